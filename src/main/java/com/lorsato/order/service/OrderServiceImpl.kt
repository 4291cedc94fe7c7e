/*
 * Lets other modules check an order through IOrderService: checkOrder builds a fresh repository,
 * runs its check request through the shared scheduler transformer, maps the response to a result
 * or an error and hands that to the caller's callbacks; init does nothing.
 */
package com.lorsato.order.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.order.api.OrderApi
import com.lorsato.order.net.OrderRepository
import io.reactivex.disposables.Disposable

/**
 * 暴露给其他模块使用的功能接口
 */
@Route(path = "/order/service", name = "订单相关模块功能")
class OrderServiceImpl : IOrderService {

    /**
     * Returns true only when status is true; otherwise the thrown exception carries the response
     * message and becomes the stream's error, so the success callback only ever receives true.
     */
    private fun checkResponse(response: HttpResponse<*>): Boolean {
        if (response.status) {
            return true
        } else {
            throw Exception(response.message)
        }
    }

    private fun notifySuccess(success: (Boolean) -> Unit, result: Boolean) {
        success(result)
    }

    private fun notifyError(error: (throwable: Throwable) -> Unit, throwable: Throwable) {
        error(throwable)
    }

    /**
     * A new API service and repository are created on each call.
     */
    private fun getRepository(): OrderRepository {
        val orderApi =
            RetrofitHelper.instance.createApiService(OrderApi::class.java)
        return OrderRepository(orderApi)
    }

    override fun checkOrder(
        checkBean: IOrderService.OrderCheckBean,
        callback: (Boolean) -> Unit,
        throwableCallBack: (throwable: Throwable) -> Unit
    ): Disposable {
        // Failures from the request and from checkResponse both end in throwableCallBack;
        // disposing the returned Disposable is up to the caller.
        return getRepository()
            .checkOrder(checkBean)
            .compose(SwitchSchedulers.getSchedulerObservable())
            .map { checkResponse(it) }
            .subscribe(
                { notifySuccess(callback, it) },
                { notifyError(throwableCallBack, it) })
    }

    override fun init(context: Context?) {

    }

}
