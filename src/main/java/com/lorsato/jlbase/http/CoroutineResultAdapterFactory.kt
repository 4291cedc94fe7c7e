/*
 * Picks the adapter for service methods whose return type is Call<CoroutineResult<X>>, and returns
 * null for every other type so Retrofit tries its other factories. The inner X is the type the
 * body converter parses.
 */
package com.lorsato.jlbase.http

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CoroutineResultAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        //类型判断
        if (CallAdapter.Factory.getRawType(returnType) != Call::class.java) return null
        if (returnType !is ParameterizedType) return null

        //获取与第一个类型参数相对应的Type，go CoroutineResult
        val resultType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
        // A raw CoroutineResult with no type argument is not a ParameterizedType, so it is
        // declined here.
        if (resultType !is ParameterizedType) return null

        //判断是否为CoroutineResult
        if (resultType.rawType != CoroutineResult::class.java) return null

        //success body Type
        val successBodyType = CallAdapter.Factory.getParameterUpperBound(0, resultType)
        return CoroutineResultAdapter<Any>(successBodyType)
    }
}
