package com.lorsato.common.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common.helper.ActivityLimitManager

/**
 * 应用入口：初始化路由、网络及各子系统。
 */
open class LorsatoApp : Application() {

    /** 推送注册成功后得到的设备 token */
    @JvmField
    var mDeviceToken: String = ""

    override fun onCreate() {
        super.onCreate()
        app = this
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ActivityLimitManager)
    }

    companion object {
        private lateinit var app: LorsatoApp

        @JvmStatic
        fun getApp(): LorsatoApp = app

        @JvmStatic
        fun getInstance(): Context = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext

        @JvmStatic
        fun getApplication(): Application = app
    }
}
