/*
 * Pairs a coupon id with its usePlaceType, both defaulting to 0.
 */
package com.lorsato.order.bean

class CouponItemInfoBean(
        val id: Long = 0,
        val usePlaceType: Int = 0
)
