/* Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodCall): a plain stand-in of a channel call. */
package io.flutter.plugin.common;

/** A method name and its arguments, sent over a MethodChannel. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
