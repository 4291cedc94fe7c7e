/*
 * A normal coupon row that only returns the order_coupon_normal layout as its view type.
 */
package com.lorsato.order.model

import com.lorsato.order.R

/**
 * 正常优惠券item Viewholder Model
 */
class OrderCouponNormalVhModel : OrderCouponModel() {
    override fun getViewType(): Int =
        R.layout.order_coupon_normal
}
