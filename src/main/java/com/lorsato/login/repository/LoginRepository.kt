/*
 * Wraps LoginApi calls for the login flow and adds fixed arguments such as the login purpose code
 * and the device id from CommonUtils.getDeviceId. Every method except fetchServerSwitch hands back
 * the api's Observable unchanged apart from the cast in fetchJumpInfo, so subscribing, threading
 * and error handling are left to the caller. fetchServerSwitch instead suspends and returns the
 * bean directly.
 */
package com.lorsato.login.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.JumpBean
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.bean.LoginInfoBean
import com.lorsato.login.bean.ServerSwitchBean
import com.lorsato.login.bean.UserInfoBean
import io.reactivex.Observable

/**
 * 登录相关接口。
 */
class LoginRepository(private val api: LoginApi) {

    companion object {
        /** 验证码用途：登录 */
        private const val SIGN_LOGIN = 1
    }

    fun sendVerifyCode(phone: String): Observable<HttpResponse<Unit>> = api.sendAuthCode(phone, SIGN_LOGIN)

    /**
     * The device id is read each time this method is called, when the map is built.
     */
    fun loginByVerifyCode(phone: String, code: String): Observable<HttpResponse<LoginInfoBean>> =
        api.loginByMobileSecond(hashMapOf<String, Any?>("mobile" to phone, "authCode" to code, "equipmentId" to CommonUtils.getDeviceId()))

    /** 一键登录：运营商 token 换登录态 */
    fun loginByToken(token: String): Observable<HttpResponse<LoginInfoBean>> =
        api.loginByMobile(hashMapOf<String, Any?>("accessToken" to token, "equipmentId" to CommonUtils.getDeviceId()))

    fun getLandingGuideInfo(equipmentId: String): Observable<HttpResponse<LandingGuideInfoBean>> =
        api.getLandingGuide(equipmentId)

    fun fetchUserInfo(params: HashMap<String, Any?>): Observable<HttpResponse<UserInfoBean?>> = api.getUserInfo(params)

    /**
     * The cast is unchecked because of erasure, so it succeeds for any HttpResponse; a wrong
     * payload type would fail only where the data is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchJumpInfo(): Observable<HttpResponse<JumpBean>> =
        api.getJump(hashMapOf<String, Any?>("equipmentId" to CommonUtils.getDeviceId())).map { it as HttpResponse<JumpBean> }

    /** 注销登录态 */
    fun fetchAuthState(): Observable<HttpResponse<Any>> = api.logout()

    /** 登录后开启优惠券提醒 */
    fun fetchExtraState(): Observable<HttpResponse<Any>> = api.startCouponNotify()

    suspend fun fetchServerSwitch(url: String): ServerSwitchBean = api.getServerSwitch(url)
}
