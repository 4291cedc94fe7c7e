/*
 * Thin layer over CartApi for the cart endpoints. Each method either forwards a request bean or
 * builds a fresh HashMap of parameters, then returns the api's Observable unchanged. The item
 * count, details, quantity update and getItemsInfo calls add the subBizType key with 331, while
 * the SKU and banner lookups add the device's equipment id instead. No threading, retries or
 * response checks happen here, so subscribers handle scheduling and HttpResponse errors.
 */
package com.lorsato.shoppingcart.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.shoppingcart.api.CartApi
import com.lorsato.shoppingcart.bean.AdBannerBean
import com.lorsato.shoppingcart.bean.CartAddItemBean
import com.lorsato.shoppingcart.bean.CartGoodsPricesBean
import com.lorsato.shoppingcart.bean.CartItemCountBean
import com.lorsato.shoppingcart.bean.CartItemDetailBean
import com.lorsato.shoppingcart.bean.SkuBean
import com.lorsato.shoppingcart.bean.request.CalculateCartInfoBean
import io.reactivex.Observable

class CartRepository(private val api: CartApi) {


    companion object {
        /**
         * Request key shared by the calls that send the sub-business type.
         */
        private const val SUBBTZTYPE = "subBizType"
    }

    /**
     * Sends the whole change list in one batch call.
     */
    fun updateItems(bean: List<IShoppingCartService.ChangeBean>): Observable<HttpResponse<List<CartAddItemBean>>> {
        return api.addCartItemBatch(bean)
    }

    fun calculatePrice(request: CalculateCartInfoBean): Observable<HttpResponse<CartGoodsPricesBean>> {
        return api.calculateCartGoodsPrices(request)
    }

    fun getItemsInfo(itemUnionIds: List<Long>): Observable<HttpResponse<Any>> {
        return api.removeCartItem(hashMapOf<String, Any>().apply {
            this[SUBBTZTYPE] = 331
            this["itemUnionIds"] = itemUnionIds
        })
    }
    /**
     * The only parameter is the sub-business type; the count comes back inside HttpResponse.
     */
    fun getItemCount(): Observable<HttpResponse<CartItemCountBean>> {
        return api.getCartItemCount(hashMapOf<String, Any>().apply {
            this[SUBBTZTYPE] = 331
        })
    }

    fun getItemDetails(): Observable<HttpResponse<CartItemDetailBean>> {
        return api.getSupplierCartDetail(hashMapOf<String, Any>().apply {
            this[SUBBTZTYPE] = 331
        })
    }
    /**
     * pitemId selects the product, and equipmentId identifies the device making the call.
     */
    fun getSku(pitemId:Long):Observable<HttpResponse<SkuBean>>{
        return api.getSkuInfo(hashMapOf<String,Any>().apply {
            this["pitemId"] = pitemId
            this["equipmentId"] = CommonUtils.getEquipmentId()
        })
    }

    fun getAdBanners(): Observable<HttpResponse<AdBannerBean>> {
        return api.fetchAdBanners(hashMapOf<String, Any>().apply {
            // locationType is sent as a list, here holding only the cart top banner position.
            this["locationType"] = listOf("cartTopBanner")
            this["equipmentId"] = CommonUtils.getEquipmentId()
        })
    }

    /**
     * epId goes out as exhibitionParkId, and targetNum is sent as given, with no check against
     * zero or stock here.
     */
    fun updateItemNum(epId:Long,itemUnionId: Long, targetNum: Long):Observable<HttpResponse<Any>>{
            return api.modifyCartItemQuantity(hashMapOf<String, Any>().apply {
            this[SUBBTZTYPE] = 331
            this["exhibitionParkId"] = epId
            this["itemUnionId"] = itemUnionId
            this["targetNum"] = targetNum
        })
    }


}
