package com.lorsato.shoppingcart.bean

//商品维度
class ExhibitionPromotionItemBean(
        val itemId: Long, //商品ID
        val itemNum: Long, //商品数量
        val pitemId: Long, //商品组合ID
        val preferentialPrice: Long, //商品优惠后单价,单位元
        val promotionAmount: Long, //商品活动优惠总额,单位元
        val canUseCouponFlag: Boolean //是否可以使用优惠券
)
