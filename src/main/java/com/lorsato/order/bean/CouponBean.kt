/*
 * Describes a coupon with its amounts, validity window and usage flags.
 */
package com.lorsato.order.bean

/**
 * Amounts and times default to 0 and both flags to false.
 */
class CouponBean(
        val id: Long = 0,
        val name: String? = null,
        val preferentialAmount: Long =0,
        val constraintAmount: Long = 0,
        val usePlaceType: Int = 0,
        val gmtStart: Long = 0,
        val gmtEnd: Long = 0,
        val usePlaceDesc: String? = null,
        val currentUsed: Boolean = false, //是否默认选用
        val allowOverlay:Boolean =false //是否可叠加
)
