/*
 * Retrofit endpoint that posts a parameter map as the body to the advert list path and emits the
 * wrapped MessageAdvertBean as an RxJava Observable.
 */
package com.lorsato.message.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.message.bean.MessageAdvertBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageAdvertApi {
    /**
     * 广告列表接口
     */
    @POST("/wholesale/advert/list")
    fun fetchAdverts(@Body map: HashMap<String, Any?>): Observable<HttpResponse<MessageAdvertBean>>
}
