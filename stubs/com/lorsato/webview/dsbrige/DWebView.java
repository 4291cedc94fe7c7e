/* Stand-in for DSBridge's DWebView (vendored by the app as com.lorsato.webview.dsbrige, missing from the code): a plain stand-in of the JS bridge on top of Tencent X5's web view. */
package com.lorsato.webview.dsbrige;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

// The app's web fragment (webview/BaseWebViewFragment) uses Tencent X5 types, so DWebView extends X5's
// WebView (com.tencent.tbs:tbssdk). Without a downloaded X5 core (none here) X5 runs on the system one.
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with a JS bridge. The page calls native methods through the JavaScript interface
 * "_dsbridge": call("namespace.method", "{\"data\": ..., \"_dscbstub\": \"cb\"}"). The method is looked
 * up on the object added with addJavascriptObject under that namespace ("" when none): a public
 * {@code @JavascriptInterface} method taking (Object data, CompletionHandler) answers later through the
 * handler (window[cb](value)), one taking (Object data) answers at once with {"code":0,"data":value}.
 * callHandler(name, args) calls the page's handler name via window._handleMessageFromNative.
 * Scripts are run on the main thread; the last ones are kept for tests (getScriptsSentToPage).
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final int KEPT_SCRIPTS = 50;

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> scripts = new ArrayList<>();
    private int callbackId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callFromJavascript(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public boolean hasNativeMethod(Object args) throws JSONException {
                // Only "name" is read. DSBridge also checks "type" ("all", "syn", "asyn"), but
                // this stub answers true for either a sync or an async match.
                return findMethod(((JSONObject) args).getString("name"), true) != null;
            }

            // dsinit does nothing in this stub. In DSBridge it sends the callHandler calls that
            // were queued before the page was ready.
            @JavascriptInterface
            public void dsinit(Object args) {
            }
        }, "_dsb");
    }

    /** Adds the methods of object for the page under namespace (null = the default one). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            synchronized (javascriptObjects) {
                javascriptObjects.put(namespace == null ? "" : namespace, object);
            }
        }
    }

    /** Calls the page's JS handler method with args. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            synchronized (scripts) {
                message.put("callbackId", ++callbackId);
            }
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The script runs at once, with no queue before dsinit, unlike DSBridge. No handler for
        // the page's return value is taken, so any answer the page gives is dropped.
        runScript("window._handleMessageFromNative(" + message + ")");
    }

    /**
     * What the page's _dsbridge.call runs (a test may call it to play the page): invokes the named
     * method and returns {"code":0,"data":...}, or {"code":-1,...} when there is no such method.
     */
    public String callFromJavascript(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            ret.put("data", "");
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            if (data == JSONObject.NULL) {
                data = null;
            }
            final String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            Target target = findMethod(methodName, true);
            if (target == null) {
                ret.put("data", "no @JavascriptInterface method " + methodName);
                return ret.toString();
            }
            Object value;
            if (target.async) {
                value = target.method.invoke(target.object, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        answer(callback, retValue, true);
                    }

                    @Override
                    public void complete() {
                        answer(callback, null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(callback, value, false);
                    }
                });
            } else {
                value = target.method.invoke(target.object, data);
            }
            ret.put("code", 0);
            ret.put("data", value == null ? "" : value);
        } catch (InvocationTargetException e) {
            putQuietly(ret, "data", String.valueOf(e.getCause()));
        } catch (JSONException | IllegalAccessException | RuntimeException e) {
            putQuietly(ret, "data", String.valueOf(e));
        }
        return ret.toString();
    }

    /** The last scripts this view ran for the bridge (callbacks and callHandler), oldest first. */
    public List<String> getScriptsSentToPage() {
        synchronized (scripts) {
            return new ArrayList<>(scripts);
        }
    }

    private void answer(String callback, Object value, boolean complete) {
        if (callback == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        putQuietly(ret, "code", 0);
        putQuietly(ret, "data", value == null ? "" : value);
        String script = "try{window." + callback + "(" + ret + ".data);"
                + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
        runScript(script);
    }

    private void runScript(String script) {
        synchronized (scripts) {
            scripts.add(script);
            if (scripts.size() > KEPT_SCRIPTS) {
                scripts.remove(0);
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private static void putQuietly(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    private static final class Target {
        final Object object;
        final Method method;
        final boolean async;

        Target(Object object, Method method, boolean async) {
            this.object = object;
            this.method = method;
            this.async = async;
        }
    }

    private Target findMethod(String fullName, boolean allowAsync) {
        int dot = fullName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : fullName.substring(0, dot);
        String name = fullName.substring(dot + 1);
        Object object;
        synchronized (javascriptObjects) {
            object = javascriptObjects.get(namespace);
        }
        if (object == null) {
            return null;
        }
        Class<?> cls = object.getClass();
        if (allowAsync) {
            try {
                Method method = cls.getMethod(name, Object.class, CompletionHandler.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    method.setAccessible(true);
                    return new Target(object, method, true);
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        try {
            Method method = cls.getMethod(name, Object.class);
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                return new Target(object, method, false);
            }
        } catch (NoSuchMethodException ignored) {
        }
        return null;
    }
}
