/*
 * Moves each request whose host or port differs from the configured API base onto that base's
 * scheme, host and port. Path, query, method and body are kept, and the method and final URL are
 * logged.
 */
package com.lorsato.common.net

import com.lorsato.common.config.AppConfig
import com.lorsato.utils.common.LogUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 调试环境：所有请求（包括写死的其他域名）都发往配置的接口环境，并打印请求。
 */
internal class DebugInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Parsed on every request, so a changed environment applies to the next call; toHttpUrl
        // throws if the configured string is not a valid URL.
        val base = AppConfig.ApiEnvironment.getBaseUrl().toHttpUrl()
        val url = if (original.url.host == base.host && original.url.port == base.port) original.url
        else original.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        LogUtil.d("${original.method} $url")
        return chain.proceed(original.newBuilder().url(url).build())
    }
}
