/*
 * Entry screen for login. onCreate either leaves at once when a cached login exists, or starts
 * one-tap login: it sets up the OneKeyLogin page, observes the landing guide for a coupon image
 * and asks the auth helper for a token. A token goes to vm.requestTokenLogin, whose result leads
 * to onLoggedIn or to the phone-code screen; a token failure also leads to the phone-code screen.
 * Every exit path ends in finish(), and enterApp first opens main tab 0 when goMain is set.
 */
package com.lorsato.login.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.PushUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.flutter.BridgeChannelProvider
import com.lorsato.login.R
import com.lorsato.login.one_key_login.OneKeyLogin
import com.lorsato.login.service.AppUserInfoManager
import com.lorsato.login.ui.phone.PhoneLoginActivity
import com.lorsato.login.viewmodel.EmptyMessageListener
import com.lorsato.login.viewmodel.PhoneAutoLoginViewModel
import com.lorsato.utils.image.ImageLoader
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 登录入口（/login/module）：本机号码一键登录；取号失败时改用手机号验证码登录。
 * 参数 goMain：登录或跳过后进入首页；reLogin：先注销失效的登录态。本地已有登录信息且不是 reLogin 时直接进入。
 */
@Route(path = "/login/module", name = "登录模块")
class LoginActivity : CBaseActivity() {

    companion object {
        private const val TOKEN_TIMEOUT = 5000
    }

    private lateinit var vm: PhoneAutoLoginViewModel
    private lateinit var authHelper: PhoneNumberAuthHelper
    private var oneKeyLogin: OneKeyLogin? = null
    /**
     * Replaced from the route parameter in onCreate, then read again in onLoggedIn, enterApp and
     * openPhoneLogin.
     */
    private var goMain = true

    private val tokenListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String?) {
            val tokenRet = TokenRet.fromJson(ret) ?: return
            // Other result codes delivered here are ignored, as is a reply that TokenRet cannot
            // parse.
            if (tokenRet.code == ResultCode.CODE_SUCCESS) {
                vm.requestTokenLogin(tokenRet.token) { success -> if (success) onLoggedIn() else onTokenLoginFailed() }
            }
        }

        override fun onTokenFailed(ret: String?) {
            // Posted with runOnUiThread so the page switch and finish run on the main thread.
            runOnUiThread { openPhoneLogin() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        goMain = RouterHelper.getBooleanParam(intent, "goMain", true)
        val reLogin = RouterHelper.getBooleanParam(intent, "reLogin", false)
        // reLogin also skips the cache check below, so after this logout the one-tap flow always
        // runs.
        if (reLogin && ServiceLocator.getAppUserInfo()?.isLogin() == true) {
            ServiceLocator.getAppUserInfo()?.logout()
        }
        vm = getViewModel(PhoneAutoLoginViewModel::class.java)
        // 本地有登录信息（如重新启动后）：刷新用户信息后直接进入
        if (!reLogin && AppUserInfoManager.instance.hasCache()) {
            AppUserInfoManager.instance.refreshUserInfo()
            vm.refreshUserInfo()
            enterApp()
            return
        }
        vm.liveLandingGuide.observe(this) { guide ->
            oneKeyLogin?.couponImage = guide.image
            oneKeyLogin?.couponImageView?.let { ImageLoader.load(it, CommonUtils.toFullUrl(guide.image)) }
        }
        vm.requestAutoLogin()

        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        oneKeyLogin = OneKeyLogin.create(0, this, authHelper, null, goMain).also { it.setupUi() }
        // TOKEN_TIMEOUT (5000) is passed as the token request's timeout. The outcome arrives in
        // tokenListener.
        authHelper.getLoginToken(this, TOKEN_TIMEOUT)
    }

    /** 一键登录成功：与验证码登录成功后相同的步骤（PhoneCodeVm.onLoginComplete） */
    private fun onLoggedIn() {
        authHelper.quitLoginPage()
        val user = ServiceLocator.getAppUserInfo()
        AppUserInfoManager.instance.refreshUserInfo()
        vm.refreshUserInfo()
        val app = LorsatoApp.getApplication()
        // The push alias is the user's mobile number. The device token is uploaded only after the
        // alias binding reports success.
        PushUtils.bindAlias(app, user?.mobile.toString(), object : PushUtils.MessageListener {
            override fun onMessage(isSuccess: Boolean, message: String) {
                if (isSuccess) {
                    PushUtils.uploadDeviceToken(app, user?.id.toString(), user?.mobile.toString(),
                        LorsatoApp.getApp().mDeviceToken, EmptyMessageListener())
                }
            }
        })
        if (goMain) {
            // The jump URL is routed with the application context, not this activity, which
            // enterApp finishes right after.
            vm.requestJumpUrl { url -> RouterHelper.routeUrl(url, "LoginPage", app) }
        }
        BridgeChannelProvider.createChannel().invokeMethod("onLoginSuccess", null)
        enterApp()
    }

    private fun enterApp() {
        if (goMain) {
            RouterHelper.selectMainTab(0, "Login")
        }
        finish()
    }

    /** 一键登录失败：关掉授权页的加载，改用手机号验证码登录 */
    private fun onTokenLoginFailed() {
        // Hides the auth page's loading state; openPhoneLogin then quits that page and starts
        // PhoneLoginActivity.
        authHelper.hideLoginLoading()
        openPhoneLogin()
    }

    /** 无法一键登录：改用手机号验证码登录 */
    private fun openPhoneLogin() {
        authHelper.quitLoginPage()
        startActivity(Intent(this, PhoneLoginActivity::class.java)
            .putExtra("goMain", goMain)
            .putExtra("normal", true))
        finish()
    }

    override fun onDestroy() {
        // Null on the cached-login path, where the one-tap page was never built.
        oneKeyLogin?.onCleanup()
        super.onDestroy()
    }
}
