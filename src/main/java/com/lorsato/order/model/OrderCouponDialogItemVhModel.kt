/*
 * A standalone coupon row for the dialog, not a subclass of OrderCouponModel. Every constructor
 * argument has a default, so it can be built empty and filled later. It adds couponTemplateId,
 * position and suitableCoupon, and returns the order_confirm_coupon_dialog_item layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class OrderCouponDialogItemVhModel(
    var couponId: Long = 0L,
    var couponTemplateId: Long = 0L,
    var preferentialAmount: String = "",
    var preferentialAmountPrice: Long = 0L,
    var constraintAmount: String = "",
    var constraintNote: String = "",
    var usePlaceType: Int = 0,
    var name: String = "",
    var desc: String = "",
    var useDate: String = "",
    var position: Int = 0,
    var selected: Boolean = false,//优惠券是否被选择
    var hugeSize: Boolean = false,//优惠券自己的样式，例如xl
    var suitableCoupon: Boolean = false //是否为可用优惠券
) : IOrderModelType {

    interface OnItemEventListener {
        fun onCouponItemClick(model: OrderCouponDialogItemVhModel)
    }

    override fun getViewType(): Int =
        R.layout.order_confirm_coupon_dialog_item
}
