/*
 * Exposes the settings module's WeChat binding as a routed service that other modules can call
 * without depending on this module. bindWx builds the API client, asks BindRepository for the bind
 * request, runs it on the IO scheduler and delivers the result on the main thread. The three
 * curried lambdas turn the caller's two callbacks into the filter predicate, success consumer and
 * error consumer of that stream, so each request ends in exactly one callback.
 */
package com.lorsato.usercenter.setting.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.setting.ISettingService
import com.lorsato.usercenter.setting.api.SettingApi
import com.lorsato.usercenter.setting.repository.BindRepository
import io.reactivex.disposables.Disposable

/**
 * The route path is the key that ARouter lookups use to find this service.
 */
@Route(path = "/usercenter/setting", name = "我的设置对外服务")
class SettingServiceImpl : ISettingService {

    override fun init(context: Context?) {
    }

    /**
     * Given the result callback, builds a filter predicate. For example, a response with status
     * false calls callback(false) and is then dropped, so notifySuccess never reports true for it.
     */
    private val checkStatus: ((Boolean) -> Unit) -> (HttpResponse<*>) -> Boolean = { callback ->
        { response ->
            if (!response.status) {
                callback(false)
                false
            } else
                true

        }
    }

    private val notifySuccess: ((Boolean) -> Unit) -> (HttpResponse<*>) -> Unit = { callback ->
        {
            callback(true)
        }
    }

    private val notifyError: ((Throwable) -> Unit) -> (Throwable) -> Unit = { throwableCallBack ->
        {
            throwableCallBack(it)
        }
    }

    override fun bindWx(
        code: String,
        callback: (Boolean) -> Unit,
        throwableCallBack: (Throwable) -> Unit
    ): Disposable {
        // The returned Disposable lets the caller cancel the request, for example when its screen
        // goes away.
        return RetrofitHelper.instance
            .createApiService(SettingApi::class.java)
            .let { BindRepository(it).bindWx(code) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(checkStatus(callback))
            .subscribe(notifySuccess(callback), notifyError(throwableCallBack))
    }
}
