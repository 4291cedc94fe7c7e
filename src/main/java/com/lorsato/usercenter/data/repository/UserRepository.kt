/*
 * Turns each mine-page query into a UserApi call with its request map already filled in, so
 * callers pass no arguments. Both advert calls share one helper that differs only by location. The
 * count calls send maps that are either empty or hold a single key.
 */
package com.lorsato.usercenter.data.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.usercenter.data.api.UserApi
import com.lorsato.usercenter.user.bean.BalanceBean
import com.lorsato.usercenter.user.bean.CollectNumBean
import com.lorsato.usercenter.user.bean.CouponCountBean
import com.lorsato.usercenter.user.bean.NewParkItemInfo
import com.lorsato.usercenter.user.bean.NewUserCouponBean
import com.lorsato.usercenter.user.bean.OrderCountBean
import com.lorsato.usercenter.user.bean.UserAdBean
import io.reactivex.Observable

/**
 * Builds the request bodies for the mine page's calls.
 */
class UserRepository(private val api: UserApi) {

    /**
     * Puts the location into a one-item list under locationType and adds the device id. For
     * example, getTopAd sends locationType [myBanner] together with equipmentId.
     */
    private fun adverts(location: String): Observable<HttpResponse<UserAdBean>> {
        val map = hashMapOf<String, Any?>()
        map["locationType"] = arrayListOf(location)
        map["equipmentId"] = CommonUtils.getDeviceId()
        return api.getAdverts(map)
    }

    /** Top banners (entry.myBanner). */
    fun getTopAd() = adverts("myBanner")

    /** Common-tools menu (entry.myCommonTools). */
    fun getServiceList() = adverts("myCommonTools")

    fun getNewParkItem(): Observable<HttpResponse<NewParkItemInfo>> = api.getNewParkItem(hashMapOf())

    /**
     * Goods and shops share one endpoint and differ only in resourceType, which is 0 here and 1 in
     * queryShop.
     */
    fun queryGoods(): Observable<HttpResponse<CollectNumBean>> = api.queryCollectNum(hashMapOf("resourceType" to 0))

    fun queryShop(): Observable<HttpResponse<CollectNumBean>> = api.queryCollectNum(hashMapOf("resourceType" to 1))

    fun queryBalance(): Observable<HttpResponse<BalanceBean>> = api.queryBalance(hashMapOf())

    fun getCouponCount(): Observable<HttpResponse<CouponCountBean>> = api.getCouponCount(hashMapOf())

    fun getOrderCount(): Observable<HttpResponse<OrderCountBean>> = api.getOrderCount(hashMapOf())

    /**
     * Sends the same device id, under the same key, that the advert calls send.
     */
    fun queryNewUserCoupon(): Observable<HttpResponse<NewUserCouponBean>> =
        api.queryNewUserCoupon(hashMapOf("equipmentId" to CommonUtils.getDeviceId()))
}
