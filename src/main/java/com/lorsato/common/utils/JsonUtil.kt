/*
 * Parses JSON text into a caller-chosen class through one Gson instance that every call shares.
 */
package com.lorsato.common.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * JSON 解析；格式错误或空串返回 null。
 */
object JsonUtil {
    private val gson = Gson()

    /**
     * Lets Java callers write JsonUtil.fromJson without going through INSTANCE.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = try {
        if (json.isNullOrEmpty()) null else gson.fromJson(json, cls)
    } catch (e: JsonSyntaxException) {
        null
    }
}
