/*
 * Retrofit endpoints for the login flow: auth codes, landing guide, mobile login, user info, jump
 * link, logout and coupon notification. Most methods return an RxJava Observable of the shared
 * HttpResponse wrapper. getServerSwitch is a suspend function that returns the bean itself.
 * Methods with @Url send to the given address instead of a path relative to the base URL.
 */
package com.lorsato.login.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.login.bean.JumpBean
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.bean.LoginInfoBean
import com.lorsato.login.bean.ServerSwitchBean
import com.lorsato.login.bean.UserInfoBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LoginApi {

    @GET("/member/sendAuthCode.do")
    fun sendAuthCode(@Query("mobile") mobile: String, @Query("sign") sign: Int): Observable<HttpResponse<Unit>>

    @GET("/wholesale/login/landingGuide")
    fun getLandingGuide(@Query("equipmentId") equipmentId: String): Observable<HttpResponse<LandingGuideInfoBean>>

    @POST("/member/auth/mobile/login")
    fun loginByMobile(@Body params: HashMap<String, Any?>): Observable<HttpResponse<LoginInfoBean>>

    /**
     * Same path, method and parameter type as loginByMobile, so both send the same request.
     */
    @POST("/member/auth/mobile/login")
    fun loginByMobileSecond(@Body params: HashMap<String, Any?>): Observable<HttpResponse<LoginInfoBean>>

    @GET
    @Headers("Cache-Control: no-cache, max-age=0")
    suspend fun getServerSwitch(@Url url: String): ServerSwitchBean

    /**
     * 以 [url] 为地址提交 POST 请求
     */
    @POST
    fun postToUrl(@Url url: String, @Body params: HashMap<String, Any?>): Observable<HttpResponse<Any>>

    @GET("/wholesale/login/getUserInfo")
    fun getUserInfo(@QueryMap params: HashMap<String, Any?>): Observable<HttpResponse<UserInfoBean?>>

    @GET("/wholesale/login/jump")
    fun getJump(@QueryMap params: HashMap<String, Any?>): Observable<HttpResponse<JumpBean?>>

    @GET("/member/logout.do")
    fun logout(): Observable<HttpResponse<Any>>

    /**
     * 开启领券通知
     */
    @GET("/wholesale/coupon/startNotify")
    fun startCouponNotify(): Observable<HttpResponse<Any>>
}
