/* Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodChannel): a plain stand-in; no Dart code runs here. */
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * A named channel between native code and Dart on an engine's DartExecutor. The handler set here
 * answers calls "from Dart" (DartExecutor.callFromDart); invokeMethod hands a call to Dart, which
 * here only records it (DartExecutor.getCallsToDart).
 */
public class MethodChannel {
    private final DartExecutor messenger;
    private final String name;

    public MethodChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.sendToDart(name, new MethodCall(method, arguments));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
