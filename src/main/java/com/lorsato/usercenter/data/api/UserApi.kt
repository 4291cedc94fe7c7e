/*
 * Declares the mine page's backend calls for Retrofit. Each call is a POST whose JSON body is the
 * given map, and each returns an RxJava Observable of the HttpResponse wrapper around its bean.
 * UserRepository builds the maps it sends here.
 */
package com.lorsato.usercenter.data.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.user.bean.BalanceBean
import com.lorsato.usercenter.user.bean.CollectNumBean
import com.lorsato.usercenter.user.bean.CouponCountBean
import com.lorsato.usercenter.user.bean.NewParkItemInfo
import com.lorsato.usercenter.user.bean.NewUserCouponBean
import com.lorsato.usercenter.user.bean.OrderCountBean
import com.lorsato.usercenter.user.bean.UserAdBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * User-centre ("mine" page) endpoints.
 */
interface UserApi {
    /** Advert list; locationType myBanner / myCommonTools. */
    @POST("/wholesale/advert/list")
    fun getAdverts(@Body map: HashMap<String, Any?>): Observable<HttpResponse<UserAdBean>>

    /**
     * UserRepository sends an empty map here, as it also does for the balance, coupon and order
     * calls.
     */
    @POST("/wholesale/user/newParkItem")
    fun getNewParkItem(@Body map: HashMap<String, Any?>): Observable<HttpResponse<NewParkItemInfo>>

    /** resourceType 0 = goods, 1 = shops. */
    @POST("/wholesale/collection/queryCollectNum")
    fun queryCollectNum(@Body map: HashMap<String, Any?>): Observable<HttpResponse<CollectNumBean>>

    @POST("/wholesale/account/queryBalance")
    fun queryBalance(@Body map: HashMap<String, Any?>): Observable<HttpResponse<BalanceBean>>

    @POST("/wholesale/coupon/queryCouponCount")
    fun getCouponCount(@Body map: HashMap<String, Any?>): Observable<HttpResponse<CouponCountBean>>

    @POST("/wholesale/order/queryOrderCount")
    fun getOrderCount(@Body map: HashMap<String, Any?>): Observable<HttpResponse<OrderCountBean>>

    /**
     * The only body field UserRepository sends here is equipmentId, taken from
     * CommonUtils.getDeviceId.
     */
    @POST("/wholesale/coupon/newUserReissue")
    fun queryNewUserCoupon(@Body map: HashMap<String, Any?>): Observable<HttpResponse<NewUserCouponBean>>
}
