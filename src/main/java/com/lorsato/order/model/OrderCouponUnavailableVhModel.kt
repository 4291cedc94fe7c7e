/*
 * An unavailable coupon row: it shares every coupon field and only returns the
 * order_coupon_unavailable layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

/**
 * 不可用优惠券item Viewholder Model
 */
class OrderCouponUnavailableVhModel : OrderCouponModel() {
    override fun getViewType(): Int =
        R.layout.order_coupon_unavailable
}
