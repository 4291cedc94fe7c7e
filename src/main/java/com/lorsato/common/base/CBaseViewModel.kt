/*
 * ViewModel base where response checks, error handling, toasts and loading state run through
 * checkResponse, handleError, showToast and the loading LiveData. Most other check, error, toast
 * and string methods delegate to these unchanged. Toasts and session expiry go through a
 * main-looper Handler, and loading uses postValue, so callers on worker threads reach the main
 * thread. A failed response toasts its message, and code 401 additionally logs out a logged-in
 * user and opens login.
 */
package com.lorsato.common.base

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.R
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.InnerError
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.jlbase.base.BaseViewModel
import com.lorsato.trace.TraceManager
import com.lorsato.utils.common.LogUtil
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * 业务 ViewModel 基类：请求结果检查、错误提示、加载状态及资源读取。
 * 可在任意线程调用，提示总在主线程显示。
 */
open class CBaseViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /** 服务端的“未登录”返回码 */
        private const val CODE_NOT_LOGGED_IN = 401
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 加载框是否显示，由页面观察 */
    val loading = MutableLiveData<Boolean>()

    fun addSubscription(d: Disposable?) {
        d?.let { addDisposable(it) }
    }

    /** 请求成功返回 true；失败时提示服务端返回的信息 */
    fun checkResponse(response: HttpResponse<*>?): Boolean {
        // A null response, or a status other than true, fails, and its message is toasted only if
        // it is non-empty.
        if (response?.status == true) return true
        showToast(response?.message)
        // Posted to the main thread, so it runs after this method has already returned false, even
        // when called from a worker thread.
        if (response?.responseCode == CODE_NOT_LOGGED_IN) mainHandler.post { onSessionExpired() }
        return false
    }

    /** 登录态已失效：本地注销并重新登录（只对仍以为已登录的用户做一次） */
    private fun onSessionExpired() {
        val user = ServiceLocator.getAppUserInfo()
        // Several 401 responses in a row each post a run. The first logs out and navigates to
        // login, and later runs return here once logout has cleared the login state.
        if (user?.isLogin() != true) return
        user.logout()
        RouterHelper.navigateToLoginWithOperate(reLogin = true, fromPage = "SessionExpired")
    }

    fun checkMoreResponse(response: HttpResponse<*>?) = checkResponse(response)
    fun checkLoadMoreResponse(response: HttpResponse<*>?) = checkResponse(response)
    /**
     * True only when checkResponse passes and entry is non-null. A successful response with a null
     * entry returns false without any toast.
     */
    fun checkResponseWithEntry(response: HttpResponse<*>?) = checkResponse(response) && response?.entry != null
    fun checkResponseEntry(response: HttpResponse<*>?) = checkResponseWithEntry(response)
    fun checkHttpResponse(response: HttpResponse<*>?) = checkResponse(response)
    fun checkHttpResult(response: HttpResponse<*>?) = checkResponse(response)
    fun checkDataResponse(response: HttpResponse<*>?) = checkResponse(response)
    fun checkFetchResponse(response: HttpResponse<*>?) = checkResponse(response)
    fun checkResponseOk(response: HttpResponse<*>?) = checkResponse(response)
    fun isOkResponse(response: HttpResponse<*>?) = checkResponse(response)
    fun isSuccess(response: HttpResponse<*>?) = checkResponse(response)
    fun checkSuccess(response: HttpResponse<*>?) = checkResponse(response)
    fun parseStatus(response: HttpResponse<*>?) = checkResponse(response)

    /** 请求异常：网络问题提示网络异常，其他提示异常信息 */
    fun handleError(throwable: Throwable?) {
        LogUtil.e(throwable)
        // Both IOException and HttpException are reported to tracing. Only IOException gets the
        // generic network-error string; HttpException and all other throwables toast their own
        // message, and nothing is shown if that message is null or empty.
        if (throwable is IOException || throwable is HttpException) reportNetworkError(throwable)
        if (throwable is IOException) showToastRes(R.string.common_net_error) else showToast(throwable?.message)
    }

    fun handleThrowable(throwable: Throwable?) = handleError(throwable)
    fun showRequestError(throwable: Throwable?) = handleError(throwable)
    fun showLoadError(throwable: Throwable?) = handleError(throwable)
    fun showError(throwable: Throwable?) = handleError(throwable)
    fun showPayError(throwable: Throwable?) = handleError(throwable)
    fun onPageLoadError(throwable: Throwable?) = handleError(throwable)
    fun onLoadError(throwable: Throwable?) = handleError(throwable)
    fun showErrorView(throwable: Throwable?) {
        dismissFullLoadingView()
        handleError(throwable)
    }

    /** 网络异常上报监控：连接失败或服务返回错误码 */
    private fun reportNetworkError(throwable: Throwable) {
        // Only an HttpException carries a raw request. An IOException reports an empty URL and
        // method with DEFAULT_ERROR and its code, and an HttpException reports REQUEST_ERROR with
        // the HTTP status code.
        val request = (throwable as? HttpException)?.response()?.raw()?.request
        val error = if (request == null) InnerError.DEFAULT_ERROR else InnerError.REQUEST_ERROR
        TraceManager.reportExceptionNetwork(request?.url?.toString() ?: "", request?.method ?: "", "",
            "${error.message}: ${throwable.message}", (throwable as? HttpException)?.code() ?: error.code)
    }

    /** 静默处理：只记录日志 */
    fun silentThrowable(throwable: Throwable?) = LogUtil.e(throwable)
    fun handleSilentError(throwable: Throwable?) = silentThrowable(throwable)

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        mainHandler.post { Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(@StringRes resId: Int) = showToast(getString(resId))
    fun showToastRes(@StringRes resId: Int) = showToast(resId)
    fun showMessage(message: String?) = showToast(message)

    /**
     * postValue works from any thread, but if several posts arrive before the main thread runs,
     * observers see only the last value.
     */
    fun showLoading() = loading.postValue(true)
    fun hideLoading() = loading.postValue(false)
    fun showFullLoadingView() = showLoading()
    fun dismissFullLoadingView() = hideLoading()

    /**
     * With no args the plain lookup is used, so a string containing % is not passed through the
     * formatter.
     */
    fun getString(@StringRes resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) getApplication<Application>().getString(resId)
        else getApplication<Application>().getString(resId, *args)

    fun formatString(@StringRes resId: Int, vararg args: Any?) = getString(resId, *args)
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?) = getString(resId, *args)
    fun getFormatString(@StringRes resId: Int, vararg args: Any?) = getString(resId, *args)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(getApplication(), resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(getApplication(), resId)

    /**
     * Null, empty and whitespace-only URLs all count as having no jump URL.
     */
    fun hasJumpUrl(url: String?): Boolean = !url.isNullOrBlank()

    /**
     * Open so subclasses can replace the check; a missing user counts as not logged in.
     */
    open fun isLogin(): Boolean = ServiceLocator.getAppUserInfo()?.isLogin() == true
}
