/*
 * Declares Retrofit POST calls for the category tree and for adverts. Each sends its params map as
 * the request body and returns an RxJava Observable of HttpResponse.
 */
package com.lorsato.category.api

import com.lorsato.category.bean.AdBannerBean
import com.lorsato.category.bean.CategoryBean
import com.lorsato.common.net.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CategoryApi {

    @POST("/wholesale/classification/queryAllLevel")
    fun getCategoryList(
        @Body params: HashMap<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResponse<CategoryBean>>

    @POST("/wholesale/advert/list")
    fun getAdvertList(
        @Body params: HashMap<String, @JvmSuppressWildcards Any>
    ): Observable<HttpResponse<AdBannerBean>>
}
