/*
 * Loads, binds and unbinds the wx account through BindRepository, and spreads each BindInfoBean
 * result over its fields. All three calls go through one subscription helper, so any accepted
 * answer replaces the whole state. Flag and title repeat the status and name values.
 */
package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.usercenter.setting.api.SettingApi
import com.lorsato.usercenter.setting.bean.BindInfoBean
import com.lorsato.usercenter.setting.repository.BindRepository
import io.reactivex.Observable

/** WeChat bind state for BindFragment: flag true = bound (second row shown), title = WeChat name. */
class BindVm(application: Application) : CBaseViewModel(application) {

    private val repository = BindRepository(RetrofitHelper.instance.createApiService(SettingApi::class.java))

    private val status = MutableLiveData<Boolean>()
    private val name = MutableLiveData<String>()
    private val flag = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String>()
    /**
     * A plain field rather than LiveData, so the avatar is read on demand and not observed; it
     * stays empty until a result arrives.
     */
    private var avatar: String = ""

    /** null until bind info has loaded. */
    fun bindStatus(): MutableLiveData<Boolean> = status
    fun wxName(): MutableLiveData<String> = name
    fun wxAvatar(): String = avatar
    fun getFlag(): MutableLiveData<Boolean> = flag
    fun getTitle(): MutableLiveData<String> = title

    fun loadBindInfo() = run(repository.loadBindInfo())

    fun bindWx(code: String) = run(repository.bindWx(code))

    fun unbindWx() = run(repository.unbindWx())

    /**
     * The request runs on the io scheduler with no switch back, which is why apply posts its
     * values. Responses that checkResponse rejects are dropped, leaving the fields as they were.
     * Errors go to handleThrowable, and the subscription is registered through addSubscription.
     */
    private fun run(call: Observable<HttpResponse<BindInfoBean>>) {
        val d = call
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { checkResponse(it) }
            .subscribe({ apply(it.entry) }, { handleThrowable(it) })
        addSubscription(d)
    }

    private fun apply(info: BindInfoBean?) {
        // A null entry reads as unbound, with an empty name and an empty avatar.
        val bound = info?.bindStatus ?: false
        avatar = info?.wxAvatar ?: ""
        name.postValue(info?.wxName ?: "")
        title.postValue(info?.wxName ?: "")
        flag.postValue(bound)
        status.postValue(bound)
    }
}
