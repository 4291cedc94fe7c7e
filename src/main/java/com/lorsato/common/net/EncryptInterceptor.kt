/*
 * Signs each request with an MD5 digest. For a GET the input is the URL query string; for any
 * other method it is the UTF-8 body text. The input is hashed together with a constant salt string
 * and sent as the encryptValue header. Every request also gets encryptType Android, and paths
 * containing imgUpload skip the digest.
 */
package com.lorsato.common.net

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.security.MessageDigest
import java.util.Formatter

/**
 * 加密调用参数
 */
internal class EncryptInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        //GET 取查询参数，其余取请求体
        var paramValue: String?
        paramValue = if ("GET" == original.method) {
            original.url.toUrl().query
        } else {
            val tempBuffer = Buffer()
            // A non-GET request must carry a body here; the body is copied into a buffer so that
            // its text can be hashed.
            original.body!!.writeTo(tempBuffer)
            tempBuffer.readUtf8()
        }
        if (!paramValue.isNullOrEmpty()) {
            // The digest is md5(md5(salt) + md5(params)), which is 32 lowercase hex characters
            // when hashing succeeds; null or empty params give an empty header value.
            paramValue = md5(md5("SIGN_SALT_PLACEHOLDER") + md5(paramValue))
        } else {
            paramValue = ""
        }
        //上传文件接口不添加加密值
        val resRequest = if (original.url.encodedPath.contains("imgUpload")) {
            builder.addHeader("encryptType", "Android").build()
        } else {
            builder.addHeader("encryptType", "Android").addHeader("encryptValue", paramValue).build()
        }
        return chain.proceed(resRequest)
    }

    private fun md5(str: String): String {
        var result = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.reset()
            md.update(str.toByteArray())
            val m = md.digest()
            val f = Formatter()
            for (b in m) {
                // Java's Formatter prints a negative Byte as its unsigned value, so each byte
                // gives exactly two hex digits.
                f.format("%02x", b)
            }
            result = f.toString()
            f.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns an empty string if the digest algorithm throws.
        return result
    }
}
