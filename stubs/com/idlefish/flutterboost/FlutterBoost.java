/* Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost): a plain stand-in; the Flutter engine cannot run here. */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * FlutterBoost's entry. setup makes the shared engine (one with no Dart VM), starts tracking the
 * app's activities for currentActivity(), keeps the delegate and tells the callback the engine has
 * started. open(options) asks the delegate to push a Flutter page; Dart's pushNativeRoute on the
 * engine's "flutter_boost" channel asks it to push a native one. Before setup, getEngine() is null.
 */
public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Application application;
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private final List<Activity> activities = new ArrayList<>();

    /** Told once the engine is ready. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** A second setup with the same application keeps the engine and only replaces the delegate. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (this.application != application) {
            this.application = application;
            synchronized (activities) {
                activities.clear();
            }
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
            // No Dart entrypoint runs in this engine, whereas the real FlutterBoost.setup starts
            // the app's Dart code in the engine it makes.
            engine = new FlutterEngine(application);
            // The plugin's channel: Dart's pushNativeRoute (a test plays Dart with callFromDart) reaches the delegate.
            engine.getDartExecutor().setMethodCallHandler("flutter_boost", (call, result) -> {
                if ("pushNativeRoute".equals(call.method)) {
                    this.delegate.pushNativeRoute(new FlutterBoostRouteOptions.Builder().pageName((String) call.arguments).build());
                }
            });
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** The application given to setup, or null. */
    public Application currentApplication() {
        return application;
    }

    /** The activity most recently created or resumed that is not destroyed, or null. */
    public Activity currentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** Opens a Flutter page through the delegate given to setup. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null) {
            throw new IllegalStateException("FlutterBoost.setup has not run");
        }
        delegate.pushFlutterRoute(options);
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private void toTop(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
                activities.add(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            toTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            toTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    }
}
