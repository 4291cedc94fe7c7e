/*
 * Declares the Retrofit endpoints of the order flow, from recommendations and settlement to
 * payment and status polling. Each call returns an RxJava Observable of HttpResponse, so no
 * request is sent until something subscribes.
 */
package com.lorsato.order.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.order.bean.OrderStatusBean
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.bean.RecommendBean
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.bean.SubsidyInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    /**
     * These POST calls take a loose string-keyed map as body, so key names and value types are not
     * checked at compile time.
     */
    @POST("/wholesale/order/recommend")
    fun getRecommend(@Body params: HashMap<String, Any>): Observable<HttpResponse<RecommendBean>>

    @POST("/buy/pay/ypSettlement")
    fun getSettlement(@Body params: HashMap<String, Any>): Observable<HttpResponse<SettlementBean>>

    @POST("/wholesale/collection/relationResource")
    fun relationResource(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * The only GET here; bizOrderId travels in the query string rather than a body.
     */
    @GET("/buy/pay/queryPayStatus")
    fun queryPayStatus(@Query("bizOrderId") bizOrderId: String): Observable<HttpResponse<OrderStatusBean>>

    /**
     * Both pay and payOrder accept any body object and return the same PayOrderBean.
     */
    @POST("/buy/pay/pay")
    fun pay(@Body body: Any): Observable<HttpResponse<PayOrderBean>>

    @POST("/buy/pay/payOrder")
    fun payOrder(@Body body: Any): Observable<HttpResponse<PayOrderBean>>

    /**
     * Typed Unit, so the response carries no payload.
     */
    @POST("/buy/pay/checkOrderBeforeSubmit")
    fun checkOrderBeforeSubmit(@Body params: HashMap<String, Any>): Observable<HttpResponse<Unit>>

    @POST("/wholesale/order/querySubsidy")
    fun getSubsidyInfo(): Observable<HttpResponse<SubsidyInfoBean>>

}
