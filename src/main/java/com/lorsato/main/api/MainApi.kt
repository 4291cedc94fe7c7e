package com.lorsato.main.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.main.bean.NewUserDialogBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

/**
 * Retrofit service of the main screen: the new-user popup adverts.
 */
interface MainApi {

    /**
     * The keys of this map become the request body fields, so they must match the names the
     * endpoint expects.
     */
    @POST("/wholesale/advert/list")
    fun queryAdvertList(@Body params: HashMap<String?, Any?>): Observable<HttpResponse<NewUserDialogBean>>
}
