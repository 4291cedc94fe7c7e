/* Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor): a plain stand-in; there is no Dart VM here. */
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messenger of an engine's channels. With no Dart VM, calls to Dart are recorded per channel,
 * and a test plays the Dart side with callFromDart, which runs the native handler of that channel.
 */
public class DartExecutor {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<String> callChannels = new ArrayList<>();
    private final List<MethodCall> calls = new ArrayList<>();

    /**
     * Flutter's DartExecutor takes binary message handlers through setMessageHandler instead. In
     * this stub the MethodChannel handler is stored directly.
     */
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A call to Dart: recorded, nothing runs it. */
    public synchronized void sendToDart(String channel, MethodCall call) {
        callChannels.add(channel);
        calls.add(call);
    }

    /** The calls sent to Dart on channel, oldest first. */
    public synchronized List<MethodCall> getCallsToDart(String channel) {
        List<MethodCall> out = new ArrayList<>();
        for (int i = 0; i < calls.size(); i++) {
            if (callChannels.get(i).equals(channel)) {
                out.add(calls.get(i));
            }
        }
        return Collections.unmodifiableList(out);
    }

    /**
     * Test hook: Dart calls method on channel. The handler runs on the main thread (now, if this is
     * the main thread, else posted); with no handler the result gets notImplemented.
     */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        final MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        Runnable run = () -> {
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMethodCall(new MethodCall(method, arguments), result);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
