/*
 * Handles each request in the OkHttp chain: if the URL lacks an equipmentId query parameter, it
 * rebuilds the request with CommonUtils.getDeviceId() appended; otherwise the request proceeds
 * unchanged.
 */
package com.lorsato.common.net

import com.lorsato.common.utils.CommonUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数：每个请求带上设备标识 equipmentId（请求已带时不重复添加）。
 */
internal class CommonParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        if (original.url.queryParameter("equipmentId") != null) {
            return chain.proceed(original)
        }
        val url = original.url.newBuilder().addQueryParameter("equipmentId", CommonUtils.getDeviceId()).build()
        return chain.proceed(original.newBuilder().url(url).build())
    }
}
