/*
 * Wraps SettingApi so that callers pass plain values instead of maps. Bind sends the code, unbind
 * sends an empty body, and each user update sends one field.
 */
package com.lorsato.usercenter.setting.repository

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.setting.api.SettingApi
import com.lorsato.usercenter.setting.bean.BindInfoBean
import com.lorsato.usercenter.setting.bean.UserUpdateBean
import io.reactivex.Observable

/** Builds the request bodies for the settings calls. */
class BindRepository(private val api: SettingApi) {

    fun loadBindInfo(): Observable<HttpResponse<BindInfoBean>> = api.bindInfo()

    fun bindWx(code: String): Observable<HttpResponse<BindInfoBean>> =
        api.bindWx(hashMapOf("code" to code))

    fun unbindWx(): Observable<HttpResponse<BindInfoBean>> = api.unbindWx(hashMapOf())

    /**
     * Name and avatar updates go to the same endpoint, and each map holds only its own key.
     */
    fun updateName(name: String): Observable<HttpResponse<UserUpdateBean>> =
        api.updateUser(hashMapOf("name" to name))

    fun updateAvatar(avatar: String): Observable<HttpResponse<UserUpdateBean>> =
        api.updateUser(hashMapOf("avatar" to avatar))
}
