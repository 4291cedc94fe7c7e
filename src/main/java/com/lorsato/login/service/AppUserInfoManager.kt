/*
 * Keeps one in-memory AppUserInfo for the current user and mirrors it in SharedPreferences as Gson
 * JSON under SP_KEY_APP_USER_INFO. On first access the stored JSON is restored. After that, login
 * answers (updateFromLogin) and background user-info refreshes overwrite fields and persist them,
 * while logout swaps in an empty AppUserInfo and blanks the stored value. Each restore, save and
 * logout also pushes the user's id and mobile to TraceManager and AutoTrackManager. logout,
 * saveToPrefs and the refresh callback synchronize on the manager instance.
 */
package com.lorsato.login.service

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.JsonUtil
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.LoginInfoBean
import com.lorsato.login.bean.UserInfoBean
import com.lorsato.login.model.AppUserInfo
import com.lorsato.login.repository.LoginRepository
import com.lorsato.trace.TraceManager
import com.lorsato.utils.common.CookieUtil
import com.lorsato.utils.data.SharedPreferencesUtil
import io.reactivex.disposables.Disposable

/**
 * 单例模式来管理App对用户的登录信息
 *
 */
class AppUserInfoManager private constructor() {

    /**
     * Logout replaces this whole object, while login and refresh write into it, so its identity
     * changes only on logout.
     */
    private var appUserInfo: AppUserInfo

    // 尚未收到回复的注销请求
    private var logoutCall: Disposable? = null

    fun getAppUserInfo(): AppUserInfo = appUserInfo

    /**
     * 是否有本地缓存的登录信息
     */
    fun hasCache(): Boolean = appUserInfo.hasCache

    init {
        // A null or blank stored string skips JSON parsing and yields a fresh AppUserInfo;
        // traceUser then reports the restored or empty user right away.
        val value = SharedPreferencesUtil.getString(LorsatoApp.getAppContext(), SP_KEY_APP_USER_INFO, "")
        this.appUserInfo = value?.takeIf { it.isNotBlank() }
            ?.let { JsonUtil.fromJson(value, AppUserInfo::class.java) } ?: AppUserInfo()
        traceUser(appUserInfo)
    }

    /**
     * 注销
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun logout() {
        val apiService = RetrofitHelper.instance.createApiService(LoginApi::class.java)
        logoutCall = LoginRepository(apiService)
            .fetchAuthState()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ onLogoutResponse(it) }, { onLogoutError(it) })
        // Local state is cleared right away without waiting for the logout request; the cookies
        // are cleared once it is answered (or fails), so that it still carries the session, and a
        // failed request still leaves the user logged out locally. A login before that answer
        // cancels the request (updateFromLogin): neither its answer's cookie nor the reset may
        // touch the new session.
        // Writing an empty string makes the next cold start take the blank branch in init and
        // begin with an empty AppUserInfo.
        SharedPreferencesUtil.putString(LorsatoApp.getAppContext(), SP_KEY_APP_USER_INFO, "")
        appUserInfo = AppUserInfo()
        appUserInfo.hasCache = false
        traceUser(appUserInfo)
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("CheckResult")
    fun refreshUserInfo() {
        // Hands RetrofitHelper's current cookies to CookieUtil before the refresh request is made.
        syncCookies()
        // Snapshot of the current object. The answer is applied only if appUserInfo is still this
        // same object, so a refresh that returns after a logout cannot refill the emptied user.
        val requested = synchronized(this) { appUserInfo }
        val apiService = RetrofitHelper.instance.createApiService(LoginApi::class.java)
        // Runs on the io scheduler. Answers whose status is false are dropped by the filter, and
        // errors go to onRefreshError, so an unsuccessful refresh leaves the cached user as it
        // was.
        LoginRepository(apiService)
            .fetchUserInfo(CommonUtils.getUserInfoParam())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { isSuccess(it) }
            .subscribe({ synchronized(this) { if (appUserInfo === requested) onUserInfoResponse(this, it) } }, { onRefreshError(it) })
    }

    /**
     *
     * 根据登录信息来更新用于存储的信息
     * @param loginBean 登录时的返回信息
     */
    fun updateFromLogin(loginBean: LoginInfoBean) {
        val loginInfoDTO = loginBean.loginInfoDTO ?: return
        logoutCall?.dispose()
        // Null token, nickname, avatar, openId and unionId become empty strings, so the saved JSON
        // holds no nulls for them.
        appUserInfo.token = loginBean.token ?: ""
        appUserInfo.id = loginInfoDTO.cuserId
        appUserInfo.name = loginInfoDTO.nickname ?: ""
        appUserInfo.avatar = loginInfoDTO.avatar ?: ""
        appUserInfo.mobile = loginInfoDTO.mobile.toString()
        appUserInfo.greatsale = loginInfoDTO.greatsale
        appUserInfo.payOrderOpenId = loginInfoDTO.openId ?: ""
        appUserInfo.unionId = loginInfoDTO.unionId ?: ""
        appUserInfo.hasCache = true
        saveToPrefs(appUserInfo)
    }

    /**
     * Applies a refresh answer. Unlike updateFromLogin, it leaves token, payOrderOpenId and
     * unionId untouched and also sets newUserFlag. A null bean changes nothing.
     */
    private fun updateFromUserInfo(bean: UserInfoBean?) {
        bean ?: return
        appUserInfo.id = bean.cuserId
        appUserInfo.name = bean.name ?: ""
        appUserInfo.avatar = bean.avatar ?: ""
        appUserInfo.mobile = bean.mobile ?: ""
        appUserInfo.greatsale = bean.greatsale
        appUserInfo.newUserFlag = bean.newUserFlag
        appUserInfo.hasCache = true
        saveToPrefs(appUserInfo)
    }

    //收到注销请求成功
    private fun onLogoutResponse(response: HttpResponse<*>) {
        // The response content is not inspected; success and error end in the same reset.
        RetrofitHelper.instance.resetInstance()
    }

    //注销失败
    private fun onLogoutError(e: Throwable) {
        RetrofitHelper.instance.resetInstance()
    }

    //获取用户信息成功后，更新本地存储的信息(单例对象)
    private fun onUserInfoResponse(manager: AppUserInfoManager, response: HttpResponse<*>) {
        val userInfoBean = response.entry as UserInfoBean?
        manager.updateFromUserInfo(userInfoBean)
    }

    /**
     * The response's status flag alone decides whether a refresh answer is applied.
     */
    private fun isSuccess(response: HttpResponse<*>): Boolean = response.status

    //刷新用户信息失败
    private fun onRefreshError(e: Throwable) {
    }

    //将用户信息保存到本地存储
    @Synchronized
    private fun saveToPrefs(info: AppUserInfo) {
        // A new Gson instance serialises the whole object, replacing any earlier stored JSON.
        val value = Gson().toJson(info)
        SharedPreferencesUtil.putString(LorsatoApp.getAppContext(), SP_KEY_APP_USER_INFO, value)
        traceUser(info)
    }

    //监控上报、行为埋点带上登录用户（未登录为空）
    private fun traceUser(info: AppUserInfo) {
        // Id 0 is reported as an empty string, meaning no user; for example 0 gives "" and 1024
        // gives "1024". AutoTrackManager receives the raw Long.
        TraceManager.setUserId(if (info.id == 0L) "" else info.id.toString())
        TraceManager.setMobile(info.mobile)
        AutoTrackManager.getInstance().setUserId(info.id)
    }

    private fun syncCookies() {
        CookieUtil.syncCookies(RetrofitHelper.instance.cookies)
    }

    companion object {
        /**
         * Built once, under a lock, on first access, which is also when init restores the user
         * from SharedPreferences.
         */
        val instance: AppUserInfoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppUserInfoManager()
        }

        const val SP_KEY_APP_USER_INFO = "sp_key_app_user_info"
    }
}
