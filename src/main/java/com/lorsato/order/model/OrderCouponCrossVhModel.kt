/*
 * A cross-border coupon row: it adds no fields and only returns the order_coupon_cross_item
 * layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

/**
 * 跨境优惠券item Viewholder Model
 */
class OrderCouponCrossVhModel : OrderCouponModel() {
    override fun getViewType(): Int =
        R.layout.order_coupon_cross_item
}
