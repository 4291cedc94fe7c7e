/*
 * Adds fixed app headers to every request that passes through this OkHttp interceptor, then
 * continues the chain with the rebuilt request.
 */
package com.lorsato.common.net

import android.os.Build
import com.lorsato.common.utils.CommonUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设置请求头参数
 */
internal class AppHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        builder.addHeader("version", "2.25.0")
        builder.addHeader("User-Agent", buildUserAgent())
        builder.addHeader("channel", CommonUtils.getChannel())
        val cookies = RetrofitHelper.instance.cookies
        if (cookies.isNotEmpty()) {
            cookies.forEach {
                // Each cookie named _us adds one more header, so duplicate cookies give repeated
                // headers; addHeader appends values rather than replacing them.
                if ("_us" == it.name) {
                    builder.addHeader("aifocus-cookie", it.value)
                }
            }
        }
        return chain.proceed(builder.build())
    }

    companion object {
        fun buildUserAgent(): String {
            // On a device reporting release 13, this yields Wholesale_Android_10/2.25.0
            // (Android13), with no space before the number.
            return "Wholesale_Android_10/2.25.0 (Android" + "${Build.VERSION.RELEASE}" + ")"
        }
    }
}
