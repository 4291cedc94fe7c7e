/*
 * Describes the applied coupon: id, discounted item count, amount and items.
 */
package com.lorsato.order.bean

/**
 * The item list may be null.
 */
class UseCouponInfoBean (
  /**
   * 优惠券id
   */
  val couponId: Long = 0,
  /**
   * 优惠商品数量
   */
  val useNum: Int = 0,
  /**
   * 优惠金额
   */
  val useTotalCouponAmount: Long = 0,
  /**
   * 优惠券使用商品信息
   */
  val useCouponList: List<CouponItemInfoBean>? = null
)
