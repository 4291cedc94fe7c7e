package com.lorsato.shoppingcart.bean

/**
 * Pairs a coupon template with whether it applies now and the spend needed.
 */
class CouponBean(
        val canuse: Boolean, //可用
        val requireAmount: Long, //达到xx后可使用  单位分
        val theNearestCanUseCoupon: Boolean, //是否最接近的
        val couponTemplateDTO: CouponTemplateDTOBean//优惠券模板信息
)
