/*
 * Handles network calls for the one-key login flow: loading the landing-guide configuration,
 * logging in with a token, refreshing user state and fetching a jump link. Each call subscribes on
 * the IO scheduler and filters responses through checkResponse. Only the token login switches to
 * the main thread, so its Consumer<Boolean> runs there. The other results arrive on IO threads,
 * through postValue on liveLandingGuide or through a plain callback. Every request except the
 * user-state refresh is registered with addDisposable.
 */
package com.lorsato.login.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.JumpBean
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.bean.LoginInfoBean
import com.lorsato.login.repository.LoginRepository
import com.lorsato.login.service.AppUserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PhoneAutoLoginViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Receives the whole guide entry, set with postValue from an IO thread.
     */
    val liveLandingGuide = MutableLiveData<LandingGuideInfoBean>()

    private val repository: LoginRepository by lazy {
        LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))
    }

    /**
     * 请求一键登录的基本配置
     */
    fun requestAutoLogin() {
        addDisposable(
            repository.getLandingGuideInfo(CommonUtils.getDeviceId())
                .subscribeOn(Schedulers.io())
                .filter { response -> isResponseOk(response) }
                .subscribe({ response ->
                    onLandingGuideLoaded(response)
                }) { throwable ->
                    handleRequestError(throwable)
                })
    }

    private fun onLandingGuideLoaded(response: HttpResponse<LandingGuideInfoBean>) {
        // A response that passed the check is assumed to carry a non-null entry.
        liveLandingGuide.postValue(response.entry!!)
    }

    private fun handleRequestError(e: Throwable) {
        handleError(e)
    }

    private fun isResponseOk(response: HttpResponse<*>) = checkResponse(response)


    /**
     * 尝试使用token自动登录
     */
    fun requestTokenLogin(accessToken: String, login: Consumer<Boolean>) {
        // Exactly one of three paths reports the result. A response failing the check gets false
        // inside the filter and is dropped. A successful response gets true after user data is
        // stored. A stream error gets false before handleError runs.
        addDisposable(
            repository.loginByToken(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { response -> isTokenResponseOk(response).also { ok -> if (!ok) login.accept(false) } }
                .subscribe({ response ->
                    onTokenLoggedIn(login, response)
                }) { throwable ->
                    onTokenLoginError(login, throwable)
                })
    }

    private fun onTokenLoggedIn(login: Consumer<Boolean>, response: HttpResponse<LoginInfoBean>) {
        // User info is updated before login.accept(true), so the consumer already sees the
        // logged-in state.
        AppUserInfoManager.instance.updateFromLogin(response.entry!!)
        // A missing loginInfoDTO or cuserId falls back to user id 0.
        AutoTrackManager.getTracker().setUserId(response.entry!!.loginInfoDTO?.cuserId ?: 0L)
        login.accept(true)
    }

    private fun onTokenLoginError(login: Consumer<Boolean>, e: Throwable) {
        // false is reported before handleError, so the caller learns of the failure even if error
        // handling does more work.
        login.accept(false)
        handleError(e)
    }

    private fun isTokenResponseOk(response: HttpResponse<*>) = checkResponse(response)


    /**
     * 刷新用户信息
     */
    @SuppressLint("CheckResult")
    fun refreshUserInfo() {
        // A null user-info service or a non-true isLogin both count as logged out, and nothing is
        // requested.
        if (ServiceLocator.getAppUserInfo()?.isLogin() != true) {
            return
        }
        // The returned Disposable is not kept; the lint suppression covers the ignored result of
        // subscribe.
        repository.fetchExtraState()
            .subscribeOn(Schedulers.io())
            .subscribe({ response: HttpResponse<*> ->
                onRefreshDone(response)
            },
            { e: Throwable ->
                onUserInfoError(e)
            })
    }

    private fun onRefreshDone(response: HttpResponse<*>) {
    }

    private fun onUserInfoError(e: Throwable) {
        // Errors here go to handleSilentError instead of handleError, unlike the other requests in
        // this class.
        handleSilentError(e)
    }


    fun requestJumpUrl(hasJumpUrl: (url: String) -> Unit) {
        // Same flow as in LoginViewModel: callback on the IO thread, only for a link that passes
        // isValidUrl.
        addDisposable(repository.fetchJumpInfo()
            .subscribeOn(Schedulers.io())
            .filter { response -> isJumpResponseOk(response) }
            .subscribe({ response ->
                handleJumpUrl(hasJumpUrl, response)
            }) { throwable ->
                handleJumpError(throwable)
            })
    }

    private fun handleJumpUrl(hasJumpUrl: (url: String) -> Unit, response: HttpResponse<JumpBean>) {
        // entry and, after validation, linkUrl are asserted non-null.
        if (CommonUtils.isValidUrl(response.entry!!.linkUrl)) {
            hasJumpUrl(response.entry!!.linkUrl!!)
        }
    }

    private fun isJumpResponseOk(response: HttpResponse<*>) = checkResponse(response)

    private fun handleJumpError(throwable: Throwable) {
        handleError(throwable)
    }

}
