/*
 * Loads the new-user popup for the main screen. The request runs on the IO scheduler, and
 * responses rejected by checkHttpResult are dropped. Only the first popup entry is considered. A
 * preference flag tied to that entry's advertId is set before anything is posted, so an advert
 * whose flag is already true never reaches dialogLiveData again.
 */
package com.lorsato.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.utils.PreferenceUtil
import com.lorsato.main.api.MainApi
import com.lorsato.main.bean.NewUserDialogBean
import com.lorsato.main.model.NewUserDialogModel
import com.lorsato.main.repository.MainRepository
import io.reactivex.schedulers.Schedulers

class MainVm(application: Application) : CBaseViewModel(application) {

    private val repository: MainRepository = MainRepository(
        RetrofitHelper.instance.createApiService(
            MainApi::class.java
        )
    )
    /**
     * A value is posted here only when the first entry's flag was still unset.
     */
    val dialogLiveData = MutableLiveData<NewUserDialogModel>()

    fun loadNewUserDialog() {
        repository.getNewUserDialog()
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .subscribe({ response ->
                response.entry?.indexPopup?.run {
                    if (CommonUtils.isNotEmpty(this)) {
                        // The flag is looked up with the advertId as text, for example 1024
                        // becomes "1024", so each advert id is checked separately.
                        if (!PreferenceUtil.getBoolean(
                                PreferenceUtil.PreferenceKey.KEY_MAIN_DIALOG,
                                false,
                                get(0).advertId.toString()
                            )
                        ) {
                            // The advert is marked as shown before the value is posted, so it
                            // counts as seen even if no observer ever displays it.
                            PreferenceUtil.putBoolean(
                                PreferenceUtil.PreferenceKey.KEY_MAIN_DIALOG,
                                true,
                                get(0).advertId.toString()
                            )
                            // postValue is used because this runs on an IO thread, where setValue
                            // would throw.
                            dialogLiveData.postValue(NewUserDialogModel().apply {
                                // A null image or link becomes an empty string.
                                dialogImg = CommonUtils.getImageUrl(get(0).advertImage ?: "")
                                dialogRoute = get(0).linkUrl ?: ""
                            })
                        }
                    }
                }
            }) { handleLoadError(it) }
            .also {
                addDisposable(it)
            }
    }

    @JvmName("checkNewUserDialogResponse")
    private fun checkResponse(response: HttpResponse<NewUserDialogBean>) = checkHttpResult(response)

    /**
     * Errors are passed to handleThrowable and nothing is posted.
     */
    private fun handleLoadError(e: Throwable) = handleThrowable(e)
}
