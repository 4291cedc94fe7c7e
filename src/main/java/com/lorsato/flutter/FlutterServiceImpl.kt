/*
 * ARouter service that lets native code open Flutter pages by building intents for
 * JlBoostActivity.
 */
package com.lorsato.flutter

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lorsato.common_service.service.flutter.IFlutterService
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

@Route(path = "/flutter/service", name = "Flutter")
class FlutterServiceImpl : IFlutterService {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * The intent reuses FlutterBoost's cached engine and keeps that engine alive when the activity
     * closes, since other containers share it. It is built from FlutterBoost's current activity
     * with the target URL and params.
     */
    override fun createFlutterIntent(target: String, params: Map<String, Any>): Intent {
        return FlutterBoostActivity.CachedEngineIntentBuilder(JlBoostActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url(target)
                .urlParams(params)
                .build(FlutterBoost.instance().currentActivity())
    }

}
