/*
 * Backs the phone-number entry screen. Raw input in phoneInput is read with spaces removed and
 * regrouped as 3-4-4 for display, and submission is enabled once it reaches 11 digits. login
 * proceeds only when submission is enabled and the agreement box is checked. It then re-validates
 * the number, requests a verification code and runs the caller's callback on a successful reply.
 * loadGuide fetches landing guide info to choose the new- or old-user tip icon and copies the
 * isGoMain and isNormal flags into the three tracking models, while init picks layout margins by
 * screen length.
 */
package com.lorsato.login.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.login.R
import com.lorsato.login.api.LoginApi
import com.lorsato.login.bean.LandingGuideInfoBean
import com.lorsato.login.device.LongScreenUtil
import com.lorsato.login.model.track.JumpTrackModel
import com.lorsato.login.model.track.PhoneLoginTrackModel
import com.lorsato.login.repository.LoginRepository

import io.reactivex.schedulers.Schedulers

/**
 * 手机号登录 ViewModel
 */
class PhoneLoginViewModel(application: Application) : CBaseViewModel(application) {

    companion object

    private val jumpTrackModel = JumpTrackModel(1)

    private val loginRepository by lazy {
        LoginRepository(RetrofitHelper.instance.createApiService(LoginApi::class.java))
    }

    /**
     * Set in init in pixels, with larger values on long screens.
     */
    val logoMarginTop = MutableLiveData(0.0f)
    val tipMarginTop = MutableLiveData(0.0f)
    val buttonMarginTop = MutableLiveData(0.0f)

    /**
     * Starts with the new-user tip until a guide reply says otherwise.
     */
    var tipIcon = MutableLiveData(R.drawable.login_input_new_user_tip)

    // 是否可提交
    val canSubmit = ObservableBoolean()
    /**
     * Raw entered text; the phone getter and formatPhone both strip its spaces before use.
     */
    val phoneInput = MutableLiveData<String>()
    /**
     * login stops with a toast while this is false.
     */
    val agreementChecked = ObservableBoolean(false)

    // 输入的手机号(去除了空格)
    val phone: String
        get() {
            // For example, "138 0013 8000" reads as "13800138000".
            val phone = phoneInput.value ?: ""
            return phone.replace(" ", "")
        }

    // 手机号格式化后的文本显示
    val formattedPhone = MutableLiveData("")

    /**
     * Copied into all three track models only when loadGuide runs, so later changes show there
     * only after it runs again.
     */
    var isGoMain = true
    var isNormal = true

    // 登录类型上报
    val typeOneTrackModel = PhoneLoginTrackModel().apply {
        type = 1
    }

    val typeTwoTrackModel = PhoneLoginTrackModel().apply {
        type = 2
    }

    val typeThreeTrackModel = PhoneLoginTrackModel().apply {
        type = 3
    }

    /**
     * 发送验证码
     *
     * @param callback 发送成功后的回调
     */
    private fun submitLogin(callback: () -> Unit) {
        // check phone invalid
        if (isPhoneInvalid()) {
            // Checked again here because canSubmit alone does not guarantee a valid number.
            showToast(getString(R.string.login_bind_code_tip1))
            return
        }
        // Every outcome hides loading: isLoginOk on a refused reply, onLoginSuccess on an accepted
        // one, handleLoginError on a failure.
        showLoading()
        val viewModel = this
        addDisposable(
            loginRepository.sendVerifyCode(phone)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { it?.let { viewModel.isLoginOk(viewModel, it) } == true }
                .subscribe(
                    { it?.let { viewModel.onLoginSuccess(viewModel, callback, it) } },
                    { viewModel.handleLoginError(viewModel, it) },
                ),
        )
    }

    private fun isLoginOk(vm: PhoneLoginViewModel, it: HttpResponse<*>): Boolean {
        if (it.status) {
            return true
        } else {
            vm.hideLoading()
            vm.showToast(it.message)
            return false
        }
    }

    /**
     * The callback runs only for replies with a true status, after loading is hidden.
     */
    private fun onLoginSuccess(vm: PhoneLoginViewModel, callback: () -> Unit, it: HttpResponse<*>) {
        vm.hideLoading()
        callback()
    }

    private fun handleLoginError(vm: PhoneLoginViewModel, it: Throwable) {
        vm.hideLoading()
        vm.showToast(vm.getString(R.string.login_bind_verify_code_failed))
        vm.handleError(it)
    }

    fun loadGuide() {
        val viewModel = this
        // Subscribed on io with no observeOn, so the icon is set with postValue; replies failing
        // checkDataResponse are dropped and errors go to showError.
        addDisposable(loginRepository.getLandingGuideInfo(CommonUtils.getDeviceId())
            .subscribeOn(Schedulers.io())
            .filter { it?.let { viewModel.isGuideOk(viewModel, it) } == true }
            .subscribe(
                { it?.let { viewModel.applyUserTypeIcon(viewModel, it) } },
                { viewModel.handleGuideError(viewModel, it) },
            ),
        )

        // sync track model flags
        typeOneTrackModel.goMain = isGoMain
        // These copies run at once, not after the guide reply, so isGoMain and isNormal must be
        // set before loadGuide is called.
        typeOneTrackModel.normal = isNormal
        typeTwoTrackModel.goMain = isGoMain
        typeTwoTrackModel.normal = isNormal
        typeThreeTrackModel.goMain = isGoMain
        typeThreeTrackModel.normal = isNormal
    }

    private fun isGuideOk(vm: PhoneLoginViewModel, it: HttpResponse<*>): Boolean {
        return vm.checkDataResponse(it)
    }

    private fun applyUserTypeIcon(vm: PhoneLoginViewModel, it: HttpResponse<LandingGuideInfoBean>) {
        // equipmentFlag true keeps the new-user tip; false switches to the old-user tip.
        if (it.entry!!.equipmentFlag) {
            vm.tipIcon.postValue(R.drawable.login_input_new_user_tip)
        } else {
            vm.tipIcon.postValue(R.drawable.login_input_old_user_tip)
        }
    }

    private fun handleGuideError(vm: PhoneLoginViewModel, it: Throwable) {
        vm.showError(it)
    }

    fun updateSubmitState() {
        // Once canSubmit is true it turns false again only when the input becomes empty; lengths
        // other than 11 leave it unchanged, which is why submitLogin checks the number again.
        if (phone.isNotEmpty()) {
            formatPhone()
            if (phone.length == 11) {
                canSubmit.set(true)
            }
        } else {
            canSubmit.set(false)
        }
    }

    /**
     * 判断号码是否不正确
     */
    private fun isPhoneInvalid(): Boolean {
        val phone = phone
        // Rejects empty input, anything other than 11 characters, or a number not starting with 1;
        // for example, "23800138000" fails the last test.
        return (phone.isEmpty()
            || phone.replace(" ", "").length != 11
            || !phone.startsWith("1")
            )
    }

    /**
     * 格式化输入格式
     */
    private fun formatPhone() {
        val phone = phoneInput.value ?: ""
        val sb = StringBuffer(phone.replace(" ", ""))
        // Inserting at 7 before 3 keeps the second index valid: "13800138000" becomes "1380013
        // 8000", then "138 0013 8000"; five digits "13800" give "138 00".
        if (sb.length > 7) {
            sb.insert(7, " ")
            sb.insert(3, " ")
        } else if (sb.length > 3) {
            sb.insert(3, " ")
        }
        // Posts only when the text differs from the raw input and fits 13 characters, that is at
        // most 11 digits; a 12-digit entry gives 14 and is not shown.
        if (phone != sb.toString() && sb.toString().length <= 13) {
            formattedPhone.postValue(sb.toString())
        }
    }

    /**
     * 点击登录
     */
    @SuppressLint("CheckResult")
    fun login(callback: () -> Unit) {
        // A disabled submit state returns silently; only a missing agreement gets a toast.
        if (!canSubmit.get()) return
        if (!agreementChecked.get()) {
            showToast(R.string.login_custom_toast)
            return
        }
        submitLogin(callback)
    }

    init {
        canSubmit.set(false)
        phoneInput.value = ""
        // Values are posted, so observers get them on the main thread after construction; short
        // screens pull the logo up with a negative 2dp margin.
        if (LongScreenUtil.isLongScreen()) {
            logoMarginTop.postValue(CommonUtils.dpToPx(33.0f).toFloat())
            tipMarginTop.postValue(CommonUtils.dpToPx(40.0f).toFloat())
            buttonMarginTop.postValue(CommonUtils.dpToPx(50.0f).toFloat())
        } else {
            logoMarginTop.postValue(-CommonUtils.dpToPx(2.0f).toFloat())
            tipMarginTop.postValue(CommonUtils.dpToPx(25.0f).toFloat())
            buttonMarginTop.postValue(CommonUtils.dpToPx(20.0f).toFloat())
        }
    }
}
