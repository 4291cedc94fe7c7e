/*
 * Retrofit declarations for the settings calls, each returning an RxJava Observable of the
 * HttpResponse-wrapped bean. BindRepository fills in the request bodies.
 */
package com.lorsato.usercenter.setting.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.setting.bean.BindInfoBean
import com.lorsato.usercenter.setting.bean.UserUpdateBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Settings endpoints: WeChat bind and user info update. */
interface SettingApi {
    /**
     * A GET with no body. Bind, unbind and this status call all answer with BindInfoBean.
     */
    @GET("/member/wx/bindInfo")
    fun bindInfo(): Observable<HttpResponse<BindInfoBean>>

    @POST("/member/wx/bind")
    fun bindWx(@Body map: HashMap<String, Any?>): Observable<HttpResponse<BindInfoBean>>

    @POST("/member/wx/unbind")
    fun unbindWx(@Body map: HashMap<String, Any?>): Observable<HttpResponse<BindInfoBean>>

    /** name and/or avatar. */
    @POST("/member/user/update")
    fun updateUser(@Body map: HashMap<String, Any?>): Observable<HttpResponse<UserUpdateBean>>
}
