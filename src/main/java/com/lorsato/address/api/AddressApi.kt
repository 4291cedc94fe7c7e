/*
 * Retrofit POST endpoints of the address book, each taking a map as request body and returning an
 * RxJava Observable of the shared HttpResponse wrapper.
 */
package com.lorsato.address.api

import com.lorsato.address.bean.AddressInfoBean
import com.lorsato.common.net.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The address book of the logged-in user.
 */
interface AddressApi {

    @POST("/wholesale/address/list")
    fun list(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<AddressInfoBean>>>

    /**
     * add, update and recognize answer with one address.
     */
    @POST("/wholesale/address/add")
    fun add(@Body params: HashMap<String, Any>): Observable<HttpResponse<AddressInfoBean>>

    @POST("/wholesale/address/update")
    fun update(@Body params: HashMap<String, Any>): Observable<HttpResponse<AddressInfoBean>>

    /**
     * delete and setDefault answer with a whole list, as list does, which the list screen shows in
     * place of its current rows.
     */
    @POST("/wholesale/address/delete")
    fun delete(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<AddressInfoBean>>>

    @POST("/wholesale/address/setDefault")
    fun setDefault(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<AddressInfoBean>>>

    @POST("/wholesale/address/recognize")
    fun recognize(@Body params: HashMap<String, Any>): Observable<HttpResponse<AddressInfoBean>>
}
