/* Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoostDelegate): plain stand-in of the app's routing delegate. */
package com.idlefish.flutterboost;

/** Opens the pages the Flutter side asks for: native pages and Flutter pages. */
public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
