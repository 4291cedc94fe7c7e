/*
 * Keeps at most one tracked activity per getActivityName() value. When an activity that implements
 * LimitedActivity is created, earlier tracked activities with the same name are finished and the
 * new one is added. Destroyed activities leave the list, and the object does nothing until it is
 * registered as lifecycle callbacks.
 */
package com.lorsato.common.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 同名受限页面只保留最新打开的一个：新页面创建时关闭之前的同名页面。
 */
object ActivityLimitManager : Application.ActivityLifecycleCallbacks {

    private val opened = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is LimitedActivity) return
        // filter builds a new list, so finishing here does not change opened while it is iterated.
        // Only LimitedActivity instances are ever added, so the cast holds.
        opened.filter { (it as LimitedActivity).getActivityName() == activity.getActivityName() }
            .forEach { it.finish() }
        opened.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        opened.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    interface LimitedActivity {
        fun getActivityName(): String
    }

    interface Listener : LimitedActivity
}
