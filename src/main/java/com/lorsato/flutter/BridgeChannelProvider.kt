/*
 * Opens a new MethodChannel on FlutterBoost's shared engine, named to match the handler channel
 * FlutterBridgeInit binds.
 */
package com.lorsato.flutter

import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel

object BridgeChannelProvider {
    fun createChannel(): MethodChannel {
        return MethodChannel(FlutterBoost.instance().engine.dartExecutor, "nativeFlutterBridge")
    }
}
