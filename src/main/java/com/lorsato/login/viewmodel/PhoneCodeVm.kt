/*
 * Drives the four-box verification code screen. sendCode stores the phone, shows the sent tip,
 * loads a guide image and starts a resend countdown without sending a request. onResendClicked
 * works only after that countdown finishes; it sends a new code and restarts the countdown.
 * submitCode joins the four digit values and logs in with the stored phone. On success it hands
 * the login data to AppUserInfoManager, then onLoginComplete runs tracking, user refresh, push
 * alias binding and an optional jump lookup. Most requests filter out failed replies before their
 * success lambdas run.
 */
package com.lorsato.login.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.PushUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.login.R
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.JumpBean
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.bean.LoginInfoBean
import com.lorsato.login.model.track.LoginSuccessTrackModel
import com.lorsato.login.model.track.PhoneLoginCodeTrackModel
import com.lorsato.login.repository.LoginRepository
import com.lorsato.login.service.AppUserInfoManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 手机号登录 验证码 ViewModel
 */
class PhoneCodeVm(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, so the API service is only created when a request is first made.
     */
    private val loginRepository by lazy {
        LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))
    }

    val loginTrackModel = PhoneLoginCodeTrackModel()
    /**
     * Read once when the view model is built; onLoginComplete uses this snapshot for the tracking
     * user id and push binding, whereas fetchUserInfo reads the locator again.
     */
    private val userInfo = ServiceLocator.getAppUserInfo()

    // 登录后是否获取跳转信息
    var isJumpAfterLogin = false

    // 验证失败
    val verifyFailed = MutableLiveData(false)

    // 登录成功
    val loginSucceeded = MutableLiveData(false)

    // 4位验证码输入
    val digit1 = MutableLiveData("")
    /**
     * submitCode requires each of the four boxes to be non-empty and joins them in order, digit1
     * to digit4.
     */
    val digit2 = MutableLiveData("")
    val digit3 = MutableLiveData("")
    val digit4 = MutableLiveData("")

    val guideImageUrl = MutableLiveData("")
    val guideImageWidth = MutableLiveData(0)
    val guideImageHeight = MutableLiveData(0)

    /**
     * Filled by sendCode from the login_send_tip string with the phone number.
     */
    val sendTip = MutableLiveData("")
    /**
     * Shows the seconds left while counting and the resend text once done.
     */
    val countdownText = MutableLiveData("")
    /**
     * Grey while counting; onCountdownDone switches it to the active red and onResendClicked
     * resets it to grey.
     */
    val countdownColor = MutableLiveData(getColor(R.color.color_999999))

    /**
     * Kept apart from the general disposables so a restart can dispose only the previous timer.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Set by sendCode; resend and login requests read it later, so sendCode has to run first.
     */
    private var phone: String = ""
    /**
     * Gate for onResendClicked; set true when a countdown reaches its end and cleared when a
     * resend starts.
     */
    private var countdownFinished = false

    /**
     * 开始倒计时
     */
    private fun startCountdown(countdown: Long, isAuto: Boolean) {
        // A non-positive length starts nothing, neither request nor timer.
        if (countdown <= 0) return
        // The first countdown from sendCode passes isAuto true and sends no request; only a manual
        // resend asks the server for a new code here.
        if (!isAuto) {
            val vm = this
            // A reply with a false status has its message toasted and is dropped by the filter;
            // onSendCodeDone does nothing with accepted replies, and transport errors toast the
            // generic failure text.
            addDisposable(loginRepository.sendVerifyCode(phone)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { it?.let { isSendCodeOk(vm, it) } == true }
                .subscribe(
                    { vm.onSendCodeDone(it) },
                    { vm.handleSendCodeError(vm, it) },
                ),
            )
        }
        // Dispose a running timer first, otherwise two intervals would post to countdownText at
        // once.
        countdownDisposable?.dispose()
        val vm = this
        // interval emits 0, 1, 2 and so on one second apart, and takeUntil passes on the matching
        // item before completing, so a run of 60 emits 61 ticks, 0 to 60, over 61 seconds.
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil { count: Long -> vm.countEquals(countdown, count) }
            .doOnComplete { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vm.onCountdownTick(vm, it) }
        // Passed to addDisposable and also kept in countdownDisposable so the next start can
        // dispose it directly.
        addDisposable(disposable)
        countdownDisposable = disposable
    }

    /**
     * 发送验证码完成
     */
    private fun onSendCodeDone(response: HttpResponse<*>?) {
    }

    /**
     * Filter step for the resend request: true lets the reply through, false shows the server
     * message and stops it.
     */
    private fun isSendCodeOk(vm: PhoneCodeVm, it: HttpResponse<*>): Boolean {
        return if (it.status) {
            true
        } else {
            vm.showToast(it.message)
            false
        }
    }

    private fun handleSendCodeError(vm: PhoneCodeVm, it: Throwable) {
        vm.showToast(vm.getString(R.string.login_bind_verify_code_failed))
        vm.handleError(it)
    }

    /**
     * 设置手机号, 加载引导图并开始倒计时
     */
    fun sendCode(phone: String) {
        // Stored before the countdown starts because resend and submitCode both send this value.
        this.phone = phone
        sendTip.value = getString(R.string.login_send_tip, phone)
        loadGuideImage()
        // isAuto true: the timer starts with no verify-code request from this view model.
        startCountdown(60L, true)
    }

    private fun loadGuideImage() {
        val vm = this
        // No observeOn, so the success handler runs on an io thread and the image values are set
        // with postValue; only replies passing checkDataResponse get through.
        addDisposable(loginRepository.getLandingGuideInfo(CommonUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .filter { it?.let { isGuideOk(vm, it) } == true }
            .subscribe(
                { it?.let { vm.applyGuideImage(vm, it) } },
                { vm.handleGuideError(vm, it) },
            ),
        )
    }

    private fun isGuideOk(vm: PhoneCodeVm, it: HttpResponse<*>): Boolean {
        return vm.checkDataResponse(it)
    }

    private fun applyGuideImage(vm: PhoneCodeVm, it: HttpResponse<LandingGuideInfoBean>) {
        // A null image becomes an empty string before toSafeUrl; width and height are converted
        // from dp to pixels.
        vm.guideImageUrl.postValue(CommonUtils.toSafeUrl(it.entry!!.image ?: ""))
        vm.guideImageWidth.postValue(CommonUtils.dpToPx(it.entry!!.imageWidth))
        vm.guideImageHeight.postValue(CommonUtils.dpToPx(it.entry!!.imageHeight))
    }

    private fun handleGuideError(vm: PhoneCodeVm, it: Throwable) {
        vm.handleError(it)
    }

    /**
     * 提交验证码登录
     */
    fun submitCode() {
        // Any empty box blocks the request with a toast; boxes are checked only for emptiness, not
        // for length or digits.
        val isInvalid = digit1.value.isNullOrEmpty() || digit2.value.isNullOrEmpty() ||
            digit3.value.isNullOrEmpty() || digit4.value.isNullOrEmpty()
        if (isInvalid) {
            showToast("请输入正确的验证码")
            return
        }

        // For example, boxes 4, 7, 0 and 2 give the code 4702.
        val verifyCode = "${digit1.value}${digit2.value}${digit3.value}${digit4.value}"
        // Loading is hidden by handleVerifyResult when a reply arrives, or by handleLoginError on
        // failure.
        showLoading()
        val vm = this
        addDisposable(loginRepository.loginByVerifyCode(phone, verifyCode)
            .compose(SwitchSchedulers.getSchedulerObservable())
            .filter { it?.let { vm.handleVerifyResult(vm, it) } == true }
            .subscribe(
                { it?.let { vm.onLoginSuccess(vm, it) } },
                { vm.handleLoginError(vm, it) },
            ),
        )
    }

    /**
     * Runs on every reply, so loading is hidden whether or not the code is accepted; a reply
     * failing checkResponseOk posts verifyFailed true and is filtered out, so onLoginSuccess never
     * sees it.
     */
    private fun handleVerifyResult(vm: PhoneCodeVm, it: HttpResponse<*>): Boolean {
        vm.hideLoading()
        return if (vm.checkResponseOk(it)) {
            true
        } else {
            vm.verifyFailed.postValue(true)
            false
        }
    }

    private fun onLoginSuccess(vm: PhoneCodeVm, entry: HttpResponse<LoginInfoBean>) {
        // Saved before onLoginComplete so the user manager holds the new login data when the
        // follow-up steps run.
        AppUserInfoManager.instance.updateFromLogin(entry.entry!!)
        vm.onLoginComplete()
    }

    private fun handleLoginError(vm: PhoneCodeVm, it: Throwable) {
        vm.hideLoading()
        vm.handleError(it)
    }

    /**
     * 点击重新获取
     */
    fun onResendClicked() {
        // Taps during a running countdown are ignored.
        if (!countdownFinished) return
        countdownFinished = false
        countdownColor.value = getColor(R.color.color_999999)
        // isAuto false, so this restart also requests a new code.
        startCountdown(60L, false)
    }

    /**
     * 登录完成后的处理
     */
    private fun onLoginComplete() {
        // Falls back to id 0 when the snapshot is null.
        AutoTrackManager.getInstance().setUserId(userInfo?.id ?: 0L)
        // 获取用户信息
        fetchUserInfo()

        // 登录埋点
        val success = 1
        // Tracks a click behaviour stamped with the current time, whose features carry success 1.
        val properties = BehaviourBean()
        properties.gmtCreate = System.currentTimeMillis()
        properties.behaviorType = "click"
        val model = LoginSuccessTrackModel()
        model.success = success
        properties.features = model
        AutoTrackManager.getInstance().track(properties)

        // 刷新用户信息
        AppUserInfoManager.instance.refreshUserInfo()

        // deviceToken绑定
        PushUtils.bindAlias(LorsatoApp.getApplication(), userInfo?.mobile.toString(), object : PushUtils.MessageListener {
            // The device token is uploaded only after the alias binding reports success.
            override fun onMessage(isSuccess: Boolean, message: String) {
                if (isSuccess) {
                    uploadDeviceToken(userInfo?.id.toString(), userInfo?.mobile.toString())
                }
            }
        })

        // Posted before the optional jump lookup, which runs only when isJumpAfterLogin is set.
        loginSucceeded.postValue(true)
        if (isJumpAfterLogin) {
            fetchJumpTarget()
        }
    }

    /**
     * Sends the app-wide mDeviceToken with the given id and mobile; the result goes to
     * EmptyMessageListener and is ignored.
     */
    private fun uploadDeviceToken(userId: String, mobile: String) {
        PushUtils.uploadDeviceToken(
            LorsatoApp.getApplication(),
            userId,
            mobile,
            LorsatoApp.getApp().mDeviceToken,
            EmptyMessageListener(),
        )
    }

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    private fun fetchUserInfo() {
        // Reads the locator afresh rather than the userInfo snapshot, and skips the request unless
        // that user is logged in.
        val user = ServiceLocator.getAppUserInfo()
        if (user != null && user.isLogin) {
            val vm = this
            // Not added to the disposables, hence the CheckResult suppression; the reply goes to
            // onFetchUserInfoDone, which does nothing with it.
            loginRepository.fetchExtraState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { it?.let { vm.onFetchUserInfoDone(it) } },
                    { vm.handleFetchError(vm, it) },
                )
        }
    }

    private fun onFetchUserInfoDone(response: HttpResponse<*>) {
    }

    private fun handleFetchError(vm: PhoneCodeVm, it: Throwable) {
        vm.handleError(it)
    }

    /**
     * 获取跳转信息
     */
    private fun fetchJumpTarget() {
        val vm = this
        // Like the guide request this has no observeOn; replies failing checkFetchResponse are
        // dropped, and errors go to showError rather than handleError.
        addDisposable(loginRepository.fetchJumpInfo()
            .subscribeOn(Schedulers.io())
            .filter { it?.let { vm.isFetchOk(vm, it) } == true }
            .subscribe(
                { it?.let { vm.openJumpLink(vm, it) } },
                { vm.handleJumpError(vm, it) },
            ),
        )
    }

    private fun isFetchOk(vm: PhoneCodeVm, it: HttpResponse<*>): Boolean {
        return vm.checkFetchResponse(it)
    }

    private fun openJumpLink(vm: PhoneCodeVm, it: HttpResponse<JumpBean>) {
        // Routes only when the link is non-empty, tagging the source as PhoneLoginPage.
        if (CommonUtils.isNotEmpty(it.entry!!.linkUrl)) {
            val linkUrl = it.entry!!.linkUrl!!
            RouterHelper.routeUrl(linkUrl, "PhoneLoginPage", vm.getApplication<Application>())
        }
    }

    private fun handleJumpError(vm: PhoneCodeVm, it: Throwable) {
        vm.showError(it)
    }

    /**
     * Marks the countdown finished so onResendClicked is accepted, then turns the text into the
     * red resend prompt.
     */
    private fun onCountdownDone() {
        setCountdownFinished(true)
        countdownColor.postValue(getColor(R.color.color_FE2743))
        countdownText.postValue(getString(R.string.login_resend))
    }

    private fun onCountdownTick(vm: PhoneCodeVm, countdown: Long?) {
        // Tick 60 ends the countdown: the text offers a resend and its colour turns active.
        if (countdown != null && countdown == 60L) {
            onCountdownDone()
            return
        }
        // Count n shows 60 - n seconds: tick 0 shows 60, tick 59 shows 1, and tick 60 is handled
        // above.
        vm.countdownText.postValue(getString(R.string.login_resend_countdown, 60 - countdown!!))
    }

    /**
     * Writable from outside the class as well, which opens or closes the resend gate.
     */
    fun setCountdownFinished(finished: Boolean) {
        countdownFinished = finished
    }

    /**
     * Stop condition for takeUntil in startCountdown.
     */
    private fun countEquals(duration: Long, count: Long): Boolean = count == duration

}
