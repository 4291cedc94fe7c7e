package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.usercenter.setting.api.SettingApi
import com.lorsato.usercenter.setting.repository.BindRepository

/** User info screen: avatar URL and nickname; name updates go to /member/user/update. */
class UserInfoVm(application: Application) : CBaseViewModel(application) {
    private val repository = BindRepository(RetrofitHelper.instance.createApiService(SettingApi::class.java))
    private val avatarUrl = MutableLiveData<String>()
    private val nickname = MutableLiveData<String>()

    fun getAvatarUrl(): MutableLiveData<String> = avatarUrl
    fun getNickname(): MutableLiveData<String> = nickname

    fun load() {
        val user = ServiceLocator.getAppUserInfo()
        nickname.value = user?.name ?: ""
        avatarUrl.value = (user?.avatar2 ?: "").toImageUrl()
    }

    fun updateName(name: String) {
        val d = repository.updateName(name)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { checkResponse(it) }
            .subscribe({
                nickname.postValue(it.entry?.name ?: name)
                ServiceLocator.getAppUserInfo()?.refresh()
            }, { handleThrowable(it) })
        addSubscription(d)
    }
}
