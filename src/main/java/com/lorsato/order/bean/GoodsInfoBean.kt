/*
 * Carries one nullable itemName; OrderCouponBean lists these in itemInfos.
 */
package com.lorsato.order.bean

class GoodsInfoBean(
        val itemName: String? = ""
)
