/*
 * Read-only attributes shared by one product, such as supplier price bounds, name, picture, sold
 * count, two flags and activity info, defaulting to null, zero or false.
 */
package com.lorsato.shoppingcart.bean

class PitemAttrs(
        val attribute1: String? = null,
        val attribute2: String? = null,
        val parkId: Long = 0,
        val minSupplerPrice: Long = 0,
        val maxSupplerPrice: Long = 0,
        val pitemName: String? = null,
        val headPic: String? = null,
        val inventorySold: Long = 0,
        val deliveryFeeInsuranceFlag: Boolean = false,
        val support7DayFlag: Boolean = false,
        val activityInfo: ActivityInfoBean? = null
)
