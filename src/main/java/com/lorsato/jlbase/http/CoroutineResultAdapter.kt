/*
 * Retrofit call adapter that hands the converter the success body type and wraps each call so it
 * yields a CoroutineResult.
 */
package com.lorsato.jlbase.http

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * 定义用于转换
 */
class CoroutineResultAdapter<R : Any>(
    private val responseType: Type
) : CallAdapter<R, Call<CoroutineResult<R>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Call<CoroutineResult<R>> = CoroutineResultCall(call, responseType)
}
