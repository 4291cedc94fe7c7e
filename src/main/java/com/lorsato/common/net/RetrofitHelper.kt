package com.lorsato.common.net

import android.content.Context
import com.lorsato.common.config.AppConfig
import com.lorsato.common.app.LorsatoApp
import com.lorsato.jlbase.http.AbstractRetrofitHelper
import okhttp3.OkHttpClient

/**
 * Supplies the base URL, context and interceptors that AbstractRetrofitHelper uses; the private
 * constructor leaves the companion as the only place that creates instances.
 */
class RetrofitHelper private constructor(): AbstractRetrofitHelper() {

    companion object {
        /**
         * 获取单例
         */
        @JvmStatic
        var instance: RetrofitHelper = RetrofitHelper()
            /**
             * Only resetInstance can replace the shared helper, and callers that kept an older
             * reference go on using that one.
             */
            private set
    }

    /**
     * 重置client
     */
    @Synchronized
    fun resetInstance() {
        // Cookies are removed through this helper before the new one is swapped in.
        removeCookie()
        instance = RetrofitHelper()
    }

    override fun getBaseUrl(): String {
        // Read on every call, so it reflects whichever environment AppConfig currently reports.
        return AppConfig.ApiEnvironment.getBaseUrl()
    }

    override fun getContext(): Context {
        return LorsatoApp.getApp()
    }

    override fun onAddInterceptor(builder: OkHttpClient.Builder) {
        /**
         * 线上环境不许用该插件
         */
        if (AppConfig.ApiEnvironment.getName() != "official") {
            // Added for every environment not named "official", ahead of the other interceptors.
            builder.addInterceptor(DebugInterceptor())
        }
        /**
         * a. 在onAddInterceptor，可以重写addInterceptor来添加拦截器
         */
        // 公共参数接口
        builder.addInterceptor(CommonParamInterceptor()) // 通用参数
        // OkHttp runs these in the order added: common params, then encryption, then app headers.
        builder.addInterceptor(EncryptInterceptor()) // 加密校验
        builder.addInterceptor(AppHeaderInterceptor()) // 添加 app 的相关参数
    }

}
