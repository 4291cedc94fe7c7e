/*
 * Loads two server-driven values for the login screen: a jump link and a landing-guide image URL.
 * Both requests subscribe on the IO scheduler and register their disposable through addDisposable.
 * Responses rejected by checkResponse are filtered out, so neither the success path nor the error
 * path runs for them. Stream errors go to handleError. The image reaches observers through
 * imageLiveData via postValue. The jump link goes to a caller-supplied callback.
 */
package com.lorsato.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.JumpBean
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.model.track.JumpTrackModel
import com.lorsato.login.model.track.OneKeyInGuideTrackModel
import com.lorsato.login.model.track.OtherWayInGuideTrackModel
import com.lorsato.login.repository.LoginRepository
import io.reactivex.schedulers.Schedulers

class LoginViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first request, from the API service that RetrofitHelper creates.
     */
    private val repository: LoginRepository by lazy {
        LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))
    }

    /**
     * Holds the image URL after toHttps conversion; it is set with postValue because the value
     * arrives on an IO thread.
     */
    val imageLiveData: MutableLiveData<String> = MutableLiveData()

    val jumpTrackModel = JumpTrackModel()

    /**
     * 一键登录引导页曝光埋点
     */
    val oneKeyInGuideTrackModel = OneKeyInGuideTrackModel()

    /**
     * 其他方式登录引导页曝光埋点
     */
    val otherWayInGuideTrackModel = OtherWayInGuideTrackModel()

    /**
     * There is no observeOn, so hasJumpUrl runs on the IO thread. It is called only when the link
     * passes isValidUrl; otherwise nothing is delivered.
     */
    fun requestJumpUrl(hasJumpUrl: (url: String) -> Unit) {
        addDisposable(repository.fetchJumpInfo()
                .subscribeOn(Schedulers.io())
                .filter { response -> isResponseOk(response) }
                .subscribe({ response ->
                    handleJumpUrl(hasJumpUrl, response)
                }) { throwable ->
                    handleRequestError(throwable)
                })
    }

    private fun handleJumpUrl(hasJumpUrl: (url: String) -> Unit, response: HttpResponse<JumpBean>) {
        // entry is asserted non-null, and linkUrl is asserted non-null once isValidUrl accepts it.
        if (CommonUtils.isValidUrl(response.entry!!.linkUrl)) {
            hasJumpUrl(response.entry!!.linkUrl!!)
        }
    }

    /**
     * Responses for which checkResponse returns false stop at the filter.
     */
    private fun isResponseOk(response: HttpResponse<*>) = checkResponse(response)

    private fun handleRequestError(e: Throwable) {
        handleError(e)
    }


    /**
     * 请求引导页配置
     */
    fun requestLandingGuide() {
        // The device id is sent as the request parameter.
        addDisposable(repository.getLandingGuideInfo(CommonUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .filter { response -> isResponseOk(response) }
            .subscribe({ response ->
                onGuideLoaded(response)
            }) { throwable ->
                handleGuideError(throwable)
            })
    }

    private fun onGuideLoaded(response: HttpResponse<LandingGuideInfoBean>) {
        // A null image becomes an empty string before toHttps, so observers receive a String
        // either way.
        imageLiveData.postValue(CommonUtils.toHttps(response.entry!!.image ?: ""))
    }

    private fun handleGuideError(e: Throwable) {
        handleError(e)
    }

}
