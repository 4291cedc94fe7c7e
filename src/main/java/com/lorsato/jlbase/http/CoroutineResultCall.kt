/*
 * Wraps a Retrofit call so that every outcome, whether a network failure, a non-2xx status or an
 * empty body, reaches the callback through onResponse as a CoroutineResult rather than through
 * onFailure. Only asynchronous enqueue is supported. Cancellation, timeout and request state are
 * read from the wrapped call.
 */
package com.lorsato.jlbase.http

import java.lang.reflect.Type

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoroutineResultCall<R : Any>(
    private val backingCall: Call<R>,
    private val successBodyType: Type
) : Call<CoroutineResult<R>> {

    override fun enqueue(callback: Callback<CoroutineResult<R>>) {
        backingCall.enqueue(object : Callback<R> {
            override fun onFailure(call: Call<R>, throwable: Throwable) {
                // The failure is repackaged as a successful Response carrying Error, so the
                // caller's onFailure is never invoked.
                val errorBodyResult: Response<CoroutineResult<R>> = Response.success(CoroutineResult.Error(throwable))
                callback.onResponse(this@CoroutineResultCall, errorBodyResult)
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()

                // A 2xx with a null body, such as a 204, also ends up as Error here.
                if (response.isSuccessful && body != null) {
                    val successBodyResult: Response<CoroutineResult<R>> = Response.success(CoroutineResult.Success(body))
                    callback.onResponse(this@CoroutineResultCall, successBodyResult)
                } else {
                    // The exception message is the response's string form, not the error body.
                    val errorBodyResult: Response<CoroutineResult<R>> =
                        Response.success(CoroutineResult.Error(ResponseFailedException(response.toString())))
                    callback.onResponse(this@CoroutineResultCall, errorBodyResult)
                }
            }
        })
    }

    override fun execute(): Response<CoroutineResult<R>> {
        throw UnsupportedOperationException("CoroutineResultCall Do not support synchronous call")
    }

    override fun clone(): Call<CoroutineResult<R>> {
        // The clone wraps a clone of the backing call, so it starts fresh and can be enqueued again.
        return CoroutineResultCall(backingCall.clone(), successBodyType)
    }

    /**
     * Reads and cancels take this wrapper's lock, while the wrapped call's state stays the source
     * of truth.
     */
    override fun isCanceled(): Boolean = synchronized(this) { backingCall.isCanceled }

    override fun isExecuted(): Boolean = synchronized(this) { backingCall.isExecuted }

    override fun cancel() {
        synchronized(this) { backingCall.cancel() }
    }

    override fun timeout(): Timeout = backingCall.timeout()

    override fun request(): Request = backingCall.request()
}
