/*
 * Builds the advert request for the top banner slot and passes it to MessageAdvertApi.
 */
package com.lorsato.message.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.utils.CommonUtils
import com.lorsato.message.api.MessageAdvertApi
import com.lorsato.message.bean.MessageAdvertBean
import io.reactivex.Observable

class MessageAdvertRepository(private val api: MessageAdvertApi) {

    /**
     * 获取广告
     */
    fun loadAdverts(): Observable<HttpResponse<MessageAdvertBean>> {
        val map = hashMapOf<String, Any?>()
        // Requests only the messageTopBanner location, which has the same name as the field in
        // MessageAdvertBean.
        map["locationType"] = arrayListOf("messageTopBanner")
        map["equipmentId"] = CommonUtils.getDeviceId()
        return api.fetchAdverts(map)
    }
}
