/*
 * Application subclass that, on process start, stores itself as the process-wide instance and then
 * initializes routing, the activity limit callbacks, the shared Retrofit client, upgrades,
 * tracing, auto-tracking, data collection, the web domain whitelist, the debug kit, the Flutter
 * bridge and push. The same Retrofit instance goes to upgrade, trace, auto-track and data
 * collection. Push is always pre-initialized, and it is fully initialized at once only when a
 * stored consent flag is true. The companion getters read a lateinit field, so calling them before
 * onCreate throws.
 */
package com.lorsato.common.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import cn.com.priralio.UmengPushConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.common.R
import com.lorsato.common.helper.ActivityLimitManager
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.upgrade.AppUpgradeDialogFactory
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.datacollect.DataCollectManager
import com.lorsato.debugkit.DebugKitManager
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager
import com.lorsato.flutter.FlutterBridgeInit
import com.lorsato.trace.TraceManager
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.pm.PackageUtil
import com.umeng.message.entity.UMessage

/**
 * 应用入口：初始化路由、网络、升级、日志、埋点、Flutter 及推送。
 */
open class LorsatoApp : Application() {

    companion object {
        /** 应用名，用于升级包名、埋点及网页 */
        private const val APP_NAME = "wsale"

        /** 启动页记录的隐私政策同意标记 */
        private const val SP_KEY_USER_AGREED = "login_user_agreed"

        private lateinit var app: LorsatoApp

        /**
         * getApp, getInstance and getApplication return the same object under different types,
         * while getAppContext returns that object's application context.
         */
        @JvmStatic
        fun getApp(): LorsatoApp = app

        @JvmStatic
        fun getInstance(): Context = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext

        @JvmStatic
        fun getApplication(): Application = app
    }

    /** 推送注册成功后得到的设备 token */
    @JvmField
    var mDeviceToken: String = ""

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initializer runs, so code reached from the calls below already finds
        // the instance through the companion getters.
        app = this
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ActivityLimitManager)
        val retrofit = RetrofitHelper.instance.retrofit
        val version = PackageUtil.getVersionName(this)
        // The FileProvider authority is the package name plus ".fileProvider"; for package p it is
        // "p.fileProvider". The version passed here is the same version name later given to
        // auto-tracking.
        UpgradeManager.getInstance().with(this, retrofit)
            .setDeviceId(CommonUtils.getDeviceId())
            .setAppName(APP_NAME)
            .setCurrentVersion(version)
            .setFileProviderAuthority("$packageName.fileProvider")
            .setDialogFactory(AppUpgradeDialogFactory())
        TraceManager.init(this, retrofit)
        // init 即上报上次保存的行为：先带上缓存的登录用户
        AutoTrackManager.getInstance().setUserId(ServiceLocator.getAppUserInfo()?.id)
        AutoTrackManager.getInstance().init(this, retrofit, APP_NAME, version, CommonUtils.getChannel(), CommonUtils.getDeviceId())
        DataCollectManager.init(retrofit)
        // 网页域名白名单（WebViewHelper.init 的第一步）。其余的 X5 内核初始化会从腾讯服务器下载内核，
        // 这里不做：没有内核时 X5 的 WebView 用系统 WebView。
        DomainWhitelistManager.init(this, null)
        DebugKitManager.getInstance().init(this)
        FlutterBridgeInit.init(this, null)
        initPush()
    }

    /** 推送预初始化；用户此前已同意隐私政策时正式初始化 */
    private fun initPush() {
        UmengPushConfig.getInstance()
            .setAppKey(getString(R.string.umeng_app_key))
            .setAppSecret(getString(R.string.umeng_message_secret))
            .setChannel(CommonUtils.getChannel())
            .setListener(object : UmengPushConfig.PushEventListener {
                // A received message does nothing here; only custom actions and opened
                // notifications lead anywhere.
                override fun onMessageReceived(context: Context, uMessage: UMessage) {
                }

                // When a URL is present it is routed with source "Push" from the given context; a
                // null URL leaves the callback doing nothing.
                override fun onCustomAction(context: Context, uMessage: UMessage, url: String?, map: Map<String, String>?) {
                    url?.let { RouterHelper.routeUrl(it, "Push", context) }
                }

                override fun onNotificationOpened(activity: Activity, intent: Intent, uMessage: UMessage, url: String?, map: Map<String, String>?) {
                    url?.let { RouterHelper.routeUrl(it, "Push", activity) }
                }

                // mDeviceToken stays an empty string until registration succeeds, and each success
                // overwrites it.
                override fun onRegisterSuccess(deviceToken: String) {
                    mDeviceToken = deviceToken
                }
            })
            .preInit(this)
        // The flag defaults to false, so on a first launch with no stored consent, push stays only
        // pre-initialized.
        if (SharedPreferencesUtil.getBoolean(this, SP_KEY_USER_AGREED, false)) {
            UmengPushConfig.getInstance().init(this, true)
        }
    }
}
