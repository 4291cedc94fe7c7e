package com.lorsato.login.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.login.R
import com.lorsato.login.one_key_login.OneKeyLogin
import com.lorsato.login.ui.phone.PhoneLoginActivity
import com.lorsato.login.viewmodel.PhoneAutoLoginViewModel
import com.lorsato.utils.image.ImageLoader
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 登录入口（/login/module）：本机号码一键登录；取号失败时改用手机号验证码登录。
 * 参数 goMain：登录或跳过后进入首页；reLogin：先注销失效的登录态。
 */
@Route(path = "/login/module", name = "登录模块")
class LoginActivity : CBaseActivity() {

    companion object {
        private const val TOKEN_TIMEOUT = 5000
    }

    private lateinit var vm: PhoneAutoLoginViewModel
    private lateinit var authHelper: PhoneNumberAuthHelper
    private var oneKeyLogin: OneKeyLogin? = null
    private var goMain = true

    private val tokenListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String?) {
            val tokenRet = TokenRet.fromJson(ret) ?: return
            if (tokenRet.code == ResultCode.CODE_SUCCESS) {
                vm.requestTokenLogin(tokenRet.token) { success -> if (success) onLoggedIn() }
            }
        }

        override fun onTokenFailed(ret: String?) {
            runOnUiThread { openPhoneLogin() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        goMain = RouterHelper.getBooleanParam(intent, "goMain", true)
        if (RouterHelper.getBooleanParam(intent, "reLogin", false)) {
            ServiceLocator.getAppUserInfo()?.logout()
        }
        vm = getViewModel(PhoneAutoLoginViewModel::class.java)
        vm.liveLandingGuide.observe(this) { guide ->
            oneKeyLogin?.couponImage = guide.image
            oneKeyLogin?.couponImageView?.let { ImageLoader.load(it, CommonUtils.toFullUrl(guide.image)) }
        }
        vm.requestAutoLogin()

        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        oneKeyLogin = OneKeyLogin.create(0, this, authHelper, null, goMain).also { it.setupUi() }
        authHelper.getLoginToken(this, TOKEN_TIMEOUT)
    }

    private fun onLoggedIn() {
        authHelper.quitLoginPage()
        if (goMain) {
            RouterHelper.selectMainTab(0, "Login")
        }
        finish()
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
        oneKeyLogin?.onCleanup()
        super.onDestroy()
    }
}
