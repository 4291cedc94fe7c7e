/*
 * Dispatches Dart method calls by reflection to objects registered under namespace keys. A call
 * resolves to a declared method with the call's name and a single Map parameter, and that method
 * is invoked with the call's arguments. A return value goes back as success, a thrown exception as
 * an error, and no match as notImplemented.
 */
package com.lorsato.flutter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method

class NativeMethodHandler : MethodChannel.MethodCallHandler {
    /**
     * Keyed by namespace, so registering a key again replaces the earlier object. HashMap order
     * decides which object wins when several declare the same method.
     */
    private val handlers = HashMap<String, Any>()
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        var isHandlerFound = false
        var mapper: Method? = null
        var targetObject: Any? = null
        // Use the first registered object that declares a method named like the call taking a Map
        val iterator = handlers.entries.iterator()
        while (iterator.hasNext()) {
            val handler = iterator.next()
            targetObject = handler.value
            try {
                // getDeclaredMethod sees only methods declared on the object's own class, not
                // inherited ones; a miss throws, and the loop moves on to the next object.
                mapper = targetObject.javaClass.getDeclaredMethod(call.method, Map::class.java)
                break
            } catch (ignore: Exception) {

            }
        }

        mapper?.let {
            isHandlerFound = true
            it.isAccessible = true
            try {
                val value = it.invoke(targetObject, call.arguments)
                result.success(value)
            } catch (e: Exception) {
                e.printStackTrace()
                result.error("Invoke native method failed", e.message, null)
            }
        }

        if (!isHandlerFound) {
            result.notImplemented()
        }
    }

    fun register(nameSpace: String, any: Any) {
        handlers[nameSpace] = any
    }

}
