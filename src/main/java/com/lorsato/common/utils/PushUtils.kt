/*
 * Ties the device to a user for push delivery in two independent steps. bindAlias registers the
 * alias under type "mobile" with the PushAgent. uploadDeviceToken posts the user id, mobile,
 * device token and platform "android" to the server. Both report through MessageListener.onMessage
 * with a success flag and a non-null message.
 */
package com.lorsato.common.utils

import android.app.Application
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 推送：登录后把手机号绑定为别名，并把设备 token 上报给服务端。
 */
object PushUtils {
    private const val ALIAS_TYPE = "mobile"

    interface MessageListener {
        fun onMessage(isSuccess: Boolean, message: String)
    }

    private interface PushApi {
        @POST("/member/push/uploadDeviceToken")
        fun uploadDeviceToken(@Body params: HashMap<String, Any?>): Observable<HttpResponse<Any>>
    }

    fun bindAlias(app: Application, alias: String, listener: MessageListener) {
        // The SDK callback's message may be null, so it goes through orEmpty before reaching the
        // listener.
        PushAgent.getInstance(app).setAlias(alias, ALIAS_TYPE, UTrack.ICallBack { isSuccess, message ->
            listener.onMessage(isSuccess, message.orEmpty())
        })
    }

    fun uploadDeviceToken(app: Application, userId: String, mobile: String, deviceToken: String, listener: MessageListener) {
        // An empty token fails at once with a fixed message, and no request is sent.
        if (deviceToken.isEmpty()) {
            listener.onMessage(false, "no device token")
            return
        }
        val params = hashMapOf<String, Any?>("userId" to userId, "mobile" to mobile, "deviceToken" to deviceToken, "platform" to "android")
        // The request runs on the io scheduler and the listener is called on the main thread. A
        // reply with status false still arrives through the first lambda, with status as the flag.
        // A transport or parsing error goes to the second lambda with the throwable's message.
        RetrofitHelper.instance.createApiService(PushApi::class.java).uploadDeviceToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onMessage(it.status, it.message.orEmpty()) }, { listener.onMessage(false, it.message.orEmpty()) })
    }
}
