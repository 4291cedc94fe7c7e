/*
 * Shared mutable coupon state; subclasses choose only the layout. The nested listener takes this
 * base type, so one handler can cover every coupon variant.
 */
package com.lorsato.order.model

/**
 * 优惠券item Viewholder Model
 */
abstract class OrderCouponModel : IOrderModelType {
    interface OnItemEventListener {
        fun onCouponItemClick(model: OrderCouponModel)
    }
    var couponId: Long = 0L

    var preferentialAmount: String = ""
    /**
     * A Long value kept beside the display string preferentialAmount.
     */
    var preferentialAmountPrice: Long = 0L
    var constraintAmount: String = ""
    var constraintNote: String = ""
    var usePlaceType: Int = 0
    var name: String = ""
    var desc: String = ""
    var useDate: String = ""
    var hugeSize: Boolean = false //优惠券自己的样式，例如xl
    var overlay: Boolean = false //记录优惠券是否选中覆盖跨境券

    var selected: Boolean = false //优惠券是否被选择

    var showOverlay: Boolean = false //是否显示和其他券互斥
}
