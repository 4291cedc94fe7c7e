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

import io.reactivex.m

import java.util.HashMap

import retrofit2.y.o

/**
 * Retrofit service for the home screen; every call is a POST whose body is the params map, and
 * each returns an RxJava stream of the wrapped response.
 */
interface HomeApi {
    /**
     * Config, stall and brand lists, coupons and categories are all fetched through the same
     * map-in, wrapped-bean-out pattern.
     */
    @o("/wholesale/index/queryConfig")
    fun queryConfig(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<ConfigBean>>

    @o("/wholesale/advert/list")
    fun queryAdvertList(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<NewUserDialogBean>>

    @o("/wholesale/index/exhibition/stallHomeList")
    fun queryStallHomeList(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<StallListBean>>

    @o("/wholesale/coupon/newUserFloating")
    fun queryNewUserFloating(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<NewUserFloatingBean>>

    @o("/wholesale/coupon/queryAutoCoupon")
    fun queryAutoCoupon(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<AutoCouponBean>>

    @o("/wholesale/index/exhibition/brandHomeList")
    fun queryBrandHomeList(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<BrandHomeBean>>

    @o("/wholesale/coupon/newUserReissue")
    fun queryNewUserReissue(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<UserReissueBean>>

    @o("/wholesale/index/category/queryHomeCategory")
    fun queryHomeCategory(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<BrandCategoryBean>>

    /**
     * Unlike the other calls, this map allows null values, so absent keys can be passed through as
     * nulls in the body.
     */
    @o("/wholesale/appToken/resolve")
    fun resolveAppToken(@retrofit2.y.a params: HashMap<String, Any?>): m<HttpResponse<CommandAlertBean>>

    @o("/wholesale/index/queryBrandConfig")
    fun queryBrandConfig(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<BrandConfigBean>>

    /**
     * Shares the StallListBean response type with the stall list, so both lists must keep the same
     * shape.
     */
    @o("/wholesale/index/exhibition/factoryHomeList")
    fun queryFactoryHomeList(@retrofit2.y.a params: HashMap<String, Any>): m<HttpResponse<StallListBean>>

}
