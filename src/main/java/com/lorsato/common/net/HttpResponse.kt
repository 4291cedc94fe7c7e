package com.lorsato.common.net

import androidx.annotation.Keep

/**
 * 接口统一返回结构；JSON 中缺少的字段保持默认值。
 */
@Keep
class HttpResponse<T>(
    val status: Boolean = false,
    val message: String? = null,
    val responseCode: Int = 0,
    val entry: T? = null,
    val count: Int = 0,
    val hasNext: Int = 0
) {
    /** True when the server says there is no further page. */
    fun noMore(): Boolean = hasNext == 0
}
