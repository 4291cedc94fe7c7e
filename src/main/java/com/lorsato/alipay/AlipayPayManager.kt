/*
 * Runs an Alipay payment and reports the result to a PayCallback. pay passes the order string
 * through payOrder, which calls the SDK's blocking payV2, then through wrapResult, which re-emits
 * the map unchanged, and finally into handlePayResult. Errors go to onPayError, which ignores
 * them, so the callback then gets no call at all.
 */
package com.lorsato.alipay

import android.annotation.SuppressLint
import android.app.Activity
import com.alipay.sdk.app.PayTask
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AlipayPayManager {

    @SuppressLint("CheckResult")
    fun pay(payString: String, activity: Activity, callback: PayCallback?) {
        Observable.just(payString)
                .map { payOrder(activity, payString, it) }
                .flatMap { wrapResult(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handlePayResult(callback, it)
                }, {
                    onPayError(it)
                })
    }

    private fun payOrder(activity: Activity, payString: String, it: String): Map<String, String> {
        val alipay = PayTask(activity)
        return alipay.payV2(payString, true)
    }

    private fun wrapResult(it: Map<String, String>): ObservableSource<Map<String, String>> {
        return Observable.just(it)
    }

    private fun handlePayResult(callback: PayCallback?, map: Map<String, String>) {
        val resultStatus = map["resultStatus"]
        // A map without resultStatus calls neither callback method, and only "9000" reaches
        // onSuccess.
        if (resultStatus != null) {
            if ("9000" == resultStatus) {
                callback?.onSuccess()
            } else {
                callback?.onFailure(resultStatus)
            }
        }
    }

    private fun onPayError(e: Throwable) {
        // 支付异常时不做处理
    }

}
