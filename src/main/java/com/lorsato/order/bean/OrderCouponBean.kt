/*
 * Describes a coupon offered on an order, with the goods and exhibitions listed in itemInfos and
 * exhibitionInfos.
 */
package com.lorsato.order.bean

/**
 * Both lists default to empty but are nullable, so check before iterating.
 */
class OrderCouponBean(
        val couponId: Long = 0,
        val couponTemplateId: Long = 0,
        val preferentialAmount: Long = 0,
        val constraintAmount: Long = 0,
        val itemInfos:ArrayList<GoodsInfoBean>? = arrayListOf(),
        val exhibitionInfos:ArrayList<ExhibitionInfoBean>?  = arrayListOf(),
        val gmtStart: Long = 0,
        val gmtEnd: Long = 0,
        val usePlaceType:Int = 0
)
