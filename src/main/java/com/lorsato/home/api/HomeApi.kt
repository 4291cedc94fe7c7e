/*
 * Declares the home screen's HTTP endpoints for Retrofit. Each method POSTs a parameter map as the
 * request body to a path under /wholesale and returns an RxJava Observable of HttpResponse
 * wrapping one bean. Callers build the HashMap, subscribe to start the call, and then read the
 * bean from the wrapper. The interface keeps no state, so calls can be made in any order.
 */
package com.lorsato.home.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.home.bean.AutoCouponBean
import com.lorsato.home.bean.BrandCategoryBean
import com.lorsato.home.bean.BrandConfigBean
import com.lorsato.home.bean.BrandHomeBean
import com.lorsato.home.bean.CommandAlertBean
import com.lorsato.home.bean.ConfigBean
import com.lorsato.home.bean.NewUserDialogBean
import com.lorsato.home.bean.NewUserFloatingBean
import com.lorsato.home.bean.StallListBean
import com.lorsato.home.bean.UserReissueBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations at runtime, so parameter and return
 * types must be ones the configured converter and call adapter support.
 */
interface HomeApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the base URL's host and drops
     * any path the base URL carries.
     */
    @POST("/wholesale/index/queryConfig")
    fun queryConfig(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<ConfigBean>>

    @POST("/wholesale/advert/list")
    fun queryAdvertList(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<NewUserDialogBean>>

    /**
     * queryFactoryHomeList also returns StallListBean, so a change to that bean affects both
     * lists.
     */
    @POST("/wholesale/index/exhibition/stallHomeList")
    fun queryStallHomeList(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<StallListBean>>

    @POST("/wholesale/coupon/newUserFloating")
    fun queryNewUserFloating(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<NewUserFloatingBean>>

    @POST("/wholesale/coupon/queryAutoCoupon")
    fun queryAutoCoupon(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<AutoCouponBean>>

    @POST("/wholesale/index/exhibition/brandHomeList")
    fun queryBrandHomeList(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<BrandHomeBean>>

    @POST("/wholesale/coupon/newUserReissue")
    fun queryNewUserReissue(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<UserReissueBean>>

    @POST("/wholesale/index/category/queryHomeCategory")
    fun queryHomeCategory(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<BrandCategoryBean>>

    /**
     * The resulting CommandAlertBean's showFlag decides whether its prompt is shown.
     */
    @POST("/wholesale/appToken/resolve")
    fun resolveAppToken(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<CommandAlertBean>>

    @POST("/wholesale/index/queryBrandConfig")
    fun queryBrandConfig(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<BrandConfigBean>>

    @POST("/wholesale/index/exhibition/factoryHomeList")
    fun queryFactoryHomeList(@retrofit2.http.Body params: HashMap<String?, Any?>): Observable<HttpResponse<StallListBean>>

}
