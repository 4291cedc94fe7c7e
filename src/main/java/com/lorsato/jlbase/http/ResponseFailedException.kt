package com.lorsato.jlbase.http

/**
 * response.isSuccessful 为 false 或 body 为空时使用
 */
class ResponseFailedException(
    message: String
) : Exception(message)
