/*
 * Sets up FlutterBoost with the application and wires the native side of the Dart bridge. Route
 * pushes from native and Flutter both go through RouterHelper. Once the engine is ready, a
 * NativeMethodHandler is built, filled with FlutterCommonApi plus whatever the optional registrar
 * attaches, and bound to the "nativeFlutterBridge" channel. BridgeChannelProvider opens that same
 * channel for native-to-Dart calls.
 */
package com.lorsato.flutter

import android.app.Application
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lorsato.common_service.router.RouterHelper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

object FlutterBridgeInit {

    fun init(application: Application,registrar: HandlerRegistrar?) {
        FlutterBoost
                .instance()
                .setup(application, object : FlutterBoostDelegate {
                    // A missing page name becomes an empty URL, and the route is resolved against
                    // FlutterBoost's current activity.
                    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                        val url = options.pageName() ?: ""
                        val activity = FlutterBoost.instance().currentActivity()
                        RouterHelper.routeUrl(url, "", activity, 0)
                    }

                    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                        val url = options.pageName() ?: ""
                        val activity = FlutterBoost.instance().currentActivity()
                        RouterHelper.routeUrl(url, "", activity, 0)
                    }

                }) { engine -> registerChannel(registrar, engine) }
    }

    private fun registerChannel(registrar: HandlerRegistrar?, engine: FlutterEngine) {
        val nativeMethodHandler = NativeMethodHandler()
        // FlutterCommonApi sits under the empty namespace key, so a registrar that registers under
        // "" replaces it, because register overwrites by key.
        nativeMethodHandler.register("", FlutterCommonApi())
        // The registrar runs before the handler is bound, so the objects it attaches are reachable
        // from the first Dart call.
        registrar?.attach(nativeMethodHandler)
        val channel = MethodChannel(engine.dartExecutor, "nativeFlutterBridge")
        channel.setMethodCallHandler(nativeMethodHandler)
    }

}
