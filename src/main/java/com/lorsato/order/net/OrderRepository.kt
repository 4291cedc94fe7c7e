/*
 * Wraps OrderApi for the order flow and returns each call's Observable untouched. Some calls turn
 * their arguments into request maps, and others pass request beans straight through. The map-based
 * calls add fixed fields, such as from and reqPlatform set to 30. A pay flow can call
 * createPayOrder with a PayBean, then payOrder with a PayPayOrderBean naming a bizOrderId, then
 * getOrderStatus with that bizOrderId. Nothing here enforces that order, and the calls share no
 * state.
 */
package com.lorsato.order.net

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.service.order.IOrderService.OrderCheckBean
import com.lorsato.order.api.OrderApi
import com.lorsato.order.bean.OrderStatusBean
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.bean.RecommendBean
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.bean.SubsidyInfoBean
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.bean.request.PayPayOrderBean
import io.reactivex.Observable

class OrderRepository(private val orderApi: OrderApi) {
    //检测下单校验
    fun checkOrder(checkBean: OrderCheckBean): Observable<HttpResponse<Unit>> {
        val param = HashMap<String, Any>()
        // Fixed platform markers, the same values as PayBean.reqPlatform and PayBean.from.
        param["from"] = 30
        param["reqPlatform"] = 30
        param["itemInfoList"] = checkBean.itemInfoList

        return orderApi.checkOrderBeforeSubmit(param)
    }

    // 收藏
    fun collectResource(resourceId: Long, collect: Boolean): Observable<HttpResponse<Any>> {
        val param = HashMap<String, Any>()
        param["collect"] = collect
        // resourceType is always 0, and collect is sent as given, true or false.
        param["resourceType"] = 0
        param["resourceId"] = resourceId

        return orderApi.relationResource(param)
    }

    //创建父订单
    fun createPayOrder(payBean: PayBean): Observable<HttpResponse<PayOrderBean>> {
        return orderApi.payOrder(payBean)
    }

    //拉起支付
    fun payOrder(payOrderBean: PayPayOrderBean): Observable<HttpResponse<PayOrderBean>> {
        return orderApi.pay(payOrderBean)
    }

    //订单状态查询
    fun getOrderStatus(bizOrderId: String): Observable<HttpResponse<OrderStatusBean>> {
        return orderApi.queryPayStatus(bizOrderId)
    }

    //获取猜你喜欢数据
    fun getRecommendations(): Observable<HttpResponse<RecommendBean>> {
        val params = HashMap<String, Any>()
        // Only the first page of 20 is ever requested, and no paging state is kept.
        params["pageNo"] = 1
        params["pageSize"] = 20
        return orderApi.getRecommend(params)
    }

    //获取结算页货品金额等信息
    fun getSettlement(
        queryBean: OrderCheckBean,
        useBestSuitableCoupon: Boolean,
        couponIds: List<Long>?,
    ): Observable<HttpResponse<SettlementBean>> {
        val param = HashMap<String, Any>()
        // A null openId is sent as an empty string rather than being dropped.
        param["openId"] = queryBean.openId ?: ""
        param["itemInfoList"] = queryBean.itemInfoList
        param["reqPlatform"] = 30
        param["from"] = 30
        param["useMultiCouponRule"] = true
        param["useBestSuitableCoupon"] = useBestSuitableCoupon //是否选择最优推荐
        // couponIds is added only when non-empty, and the !! relies on this check having already
        // ruled out null.
        if (CommonUtils.isNotEmpty(couponIds)) {
            // 选择的优惠券id
            param["couponIds"] = couponIds!!
        }
        // When null, the province and city codes are left out of the map entirely, unlike openId.
        queryBean.provinceCode?.let {
            param["provinceCode"] = it
        }
        queryBean.cityCode?.let {
            param["cityCode"] = it
        }

        return orderApi.getSettlement(param)
    }


    //获取补贴信息
    fun getSubsidyInfo(): Observable<HttpResponse<SubsidyInfoBean>> {
        return orderApi.getSubsidyInfo()
    }

    companion object
}
