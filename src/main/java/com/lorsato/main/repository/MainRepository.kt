/*
 * Builds the body of the advert list request for the main screen's new-user popup and passes it to
 * MainApi, returning the response stream to the caller.
 */
package com.lorsato.main.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.main.api.MainApi
import com.lorsato.main.bean.NewUserDialogBean
import io.reactivex.Observable
import java.util.HashMap

class MainRepository(private val mainApi: MainApi) {

    fun getNewUserDialog(): Observable<HttpResponse<NewUserDialogBean>> {
        val params = HashMap<String?, Any?>()
        // The popup adverts are the "indexPopup" location, sent as a list.
        params["locationType"] = arrayListOf("indexPopup")
        params["equipmentId"] = CommonUtils.getDeviceId()
        // Retrofit sends the request only when the returned Observable is subscribed.
        return mainApi.queryAdvertList(params)
    }
}
