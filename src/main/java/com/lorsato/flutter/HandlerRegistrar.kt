/*
 * Hook that lets callers add their own handler objects before the bridge channel is bound.
 */
package com.lorsato.flutter

interface HandlerRegistrar {
    fun attach(handler: NativeMethodHandler)
}
