/*
 * One Retrofit call: the caller wraps the image in a MultipartBody.Part and subscribes to the
 * Observable, which emits the parsed HttpResponse.
 */
package com.lorsato.common.net

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** 图片上传（multipart，文件部分名 file）：entry 为存好的图片地址。路径含 imgUpload，EncryptInterceptor 不签名。 */
interface ImgUploadApi {
    @Multipart
    @POST("/common/imgUpload")
    fun imgUpload(@Part file: MultipartBody.Part): Observable<HttpResponse<String>>
}
