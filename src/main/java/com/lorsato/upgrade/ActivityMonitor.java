/*
 * Keeps a weak handle on the Activity most recently created or resumed, learned from the
 * application's lifecycle callbacks. It hands that Activity out only while it is not finishing.
 * Only the created, resumed and destroyed callbacks touch the one shared field; the other
 * callbacks are empty.
 */
package com.lorsato.upgrade;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前位于前台的 Activity，供升级弹窗使用。
 */
class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so that holding a page here never keeps it alive; it starts out empty.
     */
    private WeakReference<Activity> top = new WeakReference<>(null);

    Activity getTopActivity() {
        Activity activity = top.get();
        // A collected or finishing Activity reads as null, so a caller never gets a page on its
        // way out.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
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
        // Clears only when the destroyed Activity is the one held; destroying an older page after
        // a newer one resumed leaves the newer one in place.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
