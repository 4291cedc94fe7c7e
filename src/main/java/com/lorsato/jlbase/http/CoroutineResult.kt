/*
 * Outcome of a request: Success holds the body, Error holds the throwable.
 */
package com.lorsato.jlbase.http

sealed class CoroutineResult<out T : Any> {

    data class Success<T : Any>(val data: T) : CoroutineResult<T>()

    data class Error(val exception: Throwable) : CoroutineResult<Nothing>()
}
