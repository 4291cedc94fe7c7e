/* Stand-in for FlutterBoost (com.idlefish.flutterboost.containers.FlutterBoostActivity): a plain stand-in; no Flutter page can render here, so it shows a plain text view naming the page. */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity that holds one Flutter page. Its url and url parameters come from the intent made by
 * CachedEngineIntentBuilder; with no engine to draw the page, it shows the url and parameters as text.
 */
public class FlutterBoostActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Flutter page " + getUrl() + "\n" + getUrlParameters());
        setContentView(view);
    }

    /** The Flutter page's route, e.g. "/goodsDetail". */
    public String getUrl() {
        return getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParameters() {
        Serializable params = getIntent() == null ? null : getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    /** Builds the intent that opens a FlutterBoostActivity (sub)class on the shared engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.backgroundMode = mode;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        /** context may be null (no current activity yet): the application given to FlutterBoost.setup is used. */
        public Intent build(Context context) {
            // A null context falls back to the application, whereas the real builder fails on
            // null. An intent from the application context needs FLAG_ACTIVITY_NEW_TASK to start,
            // and that flag is not set.
            Context from = context != null ? context : FlutterBoost.instance().currentApplication();
            if (from == null) {
                throw new IllegalStateException("no context: FlutterBoost.setup has not run");
            }
            return new Intent(from, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, urlParams)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
        }
    }
}
