/*
 * Order status buckets, each pairing a numeric type code with a Chinese display label.
 */
package com.lorsato.usercenter.user.model

enum class OrderCountType(val type:Long, val desc:String){

    PAID(1L,"待支付"),
    DELIVERED(2L,"待发货"),
    RECEIVED(3L, "待收货"),
    AFTER_SALES(4L, "售后"),
    ALL(5L, "全部订单")
}
