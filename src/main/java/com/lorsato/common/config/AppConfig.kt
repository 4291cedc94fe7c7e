/*
 * Gives the app's server settings: each getter reads a system property first and falls back to a
 * string resource, on every call; the top-level base URL and the web base URL both come from
 * ApiEnvironment.getBaseUrl.
 */
package com.lorsato.common.config

import com.lorsato.common.R
import com.lorsato.common.app.LorsatoApp

/**
 * 环境配置。接口地址是一个设置：系统属性 wsale.baseUrl，否则取资源 api_base_url。
 */
object AppConfig {

    /** 小程序版本：0 正式版 */
    @JvmStatic
    fun getMiniProgramType(): Int = 0

    @JvmStatic
    fun getBaseUrl(): String = ApiEnvironment.getBaseUrl()

    object ApiEnvironment {
        @JvmStatic
        fun getBaseUrl(): String = System.getProperty("wsale.baseUrl")
            ?: LorsatoApp.getAppContext().getString(R.string.api_base_url)

        /** 环境名：系统属性 wsale.env，否则取资源 api_environment；official 为线上环境。 */
        @JvmStatic
        fun getName(): String = System.getProperty("wsale.env")
            ?: LorsatoApp.getAppContext().getString(R.string.api_environment)

        /** H5 页面地址 */
        @JvmStatic
        fun getWebBaseUrl(): String = getBaseUrl().trimEnd('/')
    }
}
