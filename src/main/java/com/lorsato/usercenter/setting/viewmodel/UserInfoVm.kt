/*
 * Holds the avatar URL and nickname for the user info page and its edit pages. The values come
 * first from the app user info and then from update results. Both updates share one helper that
 * runs the request off the main thread, writes the result, refreshes the app user info and then
 * calls the caller's onSaved. Every stored avatar value passes through toImageUrl first.
 */
package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.usercenter.setting.api.SettingApi
import com.lorsato.usercenter.setting.bean.UserUpdateBean
import com.lorsato.usercenter.setting.repository.BindRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** User info screen and its edit pages (shared in the settings activity): avatar URL and nickname; updates go to /member/user/update. */
class UserInfoVm(application: Application) : CBaseViewModel(application) {
    private val repository = BindRepository(RetrofitHelper.instance.createApiService(SettingApi::class.java))
    private val avatarUrl = MutableLiveData<String>()
    private val nickname = MutableLiveData<String>()

    fun getAvatarUrl(): MutableLiveData<String> = avatarUrl
    fun getNickname(): MutableLiveData<String> = nickname

    /**
     * A missing user gives empty strings rather than null, so UserInfoFragment's null check stops
     * any further load.
     */
    fun load() {
        val user = ServiceLocator.getAppUserInfo()
        nickname.value = user?.name ?: ""
        avatarUrl.value = (user?.avatar ?: "").toImageUrl()
    }

    /** onSaved runs on the main thread once the backend has taken the name; a refusal shows its message. */
    fun updateName(name: String, onSaved: () -> Unit = {}) = update(repository.updateName(name), onSaved) {
        nickname.value = it?.name ?: name
    }

    fun updateAvatar(url: String, onSaved: () -> Unit = {}) = update(repository.updateAvatar(url), onSaved) {
        // Prefers the returned avatar as well; with a null entry, the submitted url is run through
        // toImageUrl and shown.
        avatarUrl.value = (it?.avatar ?: url).toImageUrl()
    }

    /**
     * Observes on the main thread, so show can set values directly and onSaved can touch views. A
     * response that checkResponse rejects never reaches the success block, so neither the fields
     * nor onSaved change. Errors go to handleThrowable.
     */
    private fun update(request: Observable<HttpResponse<UserUpdateBean>>, onSaved: () -> Unit, show: (UserUpdateBean?) -> Unit) {
        val d = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { checkResponse(it) }
            .subscribe({
                show(it.entry)
                // Runs after the local field is set and before onSaved.
                ServiceLocator.getAppUserInfo()?.refresh()
                onSaved()
            }, { handleThrowable(it) })
        addSubscription(d)
    }
}
