/*
 * Declares the cart's server calls for Retrofit. Each method posts its argument as the request
 * body, serialized by the Retrofit instance's converter, and returns an Observable of HttpResponse
 * wrapping that call's bean. The calls cover cart count, contents, batch add, removal, quantity
 * change, price calculation, SKU details and banners. They share no state here, and no method
 * relies on another being called first.
 */
package com.lorsato.shoppingcart.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.shoppingcart.bean.AdBannerBean
import com.lorsato.shoppingcart.bean.CartAddItemBean
import com.lorsato.shoppingcart.bean.CartGoodsPricesBean
import com.lorsato.shoppingcart.bean.CartItemCountBean
import com.lorsato.shoppingcart.bean.CartItemDetailBean
import com.lorsato.shoppingcart.bean.SkuBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths start with "/", so Retrofit resolves them against the host root of the base URL and
 * drops any path the base URL has. Returning Observable needs an RxJava call adapter on the
 * Retrofit instance, and each subscription sends its own request.
 */
interface CartApi {



    /**
     * 购物车内商品数量
     */
    @POST("/cart/cartInfo/getCartItemCount")
    fun getCartItemCount(@Body params:HashMap<String, Any>):Observable<HttpResponse<CartItemCountBean>>


    /**
     * 购物车内所有商品
     */
    @POST("/cart/cartInfo/getSupplierCartDetail")
    fun getSupplierCartDetail(@Body params:HashMap<String, Any>):Observable<HttpResponse<CartItemDetailBean>>


    /**
     * 添加购物车商品
     */
    @POST("/cart/cartInfo/addCartItemBatch")
    fun addCartItemBatch(@Body params:Any):Observable<HttpResponse<List<CartAddItemBean>>>


    /**
     * 删除购物车商品
     */
    @POST("/cart/cartInfo/removeCartItem")
    fun removeCartItem(@Body params:HashMap<String, Any>):Observable<HttpResponse<Any>>


    /**
     * 修改购物车商品数量
     */
    @POST("/cart/cartInfo/modifyCartItemQuantity")
    fun modifyCartItemQuantity(@Body params:HashMap<String, Any>):Observable<HttpResponse<Any>>


    /**
     * 计算购物车商品价格
     */
    @POST("/buy/cart/calculateCartGoodsPrices")
    fun calculateCartGoodsPrices(@Body params:Any):Observable<HttpResponse<CartGoodsPricesBean>>


    /**
     *  sku信息
     */
    @POST("/wholesale/common/detail/skuInfo")
    fun getSkuInfo(@Body params:Any):Observable<HttpResponse<SkuBean>>


    /**
     * 广告banner
     */
    @POST("/wholesale/advert/list")
    fun fetchAdBanners(@Body params:HashMap<String, Any>):Observable<HttpResponse<AdBannerBean>>


}
