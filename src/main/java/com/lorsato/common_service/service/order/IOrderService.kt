/*
 * ARouter provider contract for checking an order before it is placed. checkOrder takes an
 * OrderCheckBean and reports a Boolean result or a Throwable through the two callbacks. It returns
 * a Disposable the caller can dispose to stop waiting for the result. Both beans are Serializable,
 * so they can travel in Intents.
 */
package com.lorsato.common_service.service.order

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * 订单对外服务（/order/service）。
 */
interface IOrderService : IProvider {
    fun checkOrder(
        checkBean: OrderCheckBean,
        callback: (Boolean) -> Unit,
        throwableCallBack: (throwable: Throwable) -> Unit
    ): Disposable

    /** 下单前校验及确认页的参数 */
    class OrderCheckBean : Serializable {
        var itemInfoList: MutableList<ExhibitionItemBean> = ArrayList()
        var provinceCode: Long? = null
        var cityCode: Long? = null
        var openId: String? = null
    }

    class ExhibitionItemBean : Serializable {
        var itemId: Long = 0
        var itemNum: Long = 0
    }
}
