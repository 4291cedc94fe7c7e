package com.lorsato.shoppingcart.bean

//购物车金额
class CartGoodsPricesBean(
        val totalPrice: Long, //总金额,单位元
        val totalPreferential: Long, //合计优惠金额,单位元
        val promotionPreferential: Long, //活动优惠,单位元
        val couponPreferential: Long, //优惠券优惠,单位元
        val exhibitionPreferentialList: List<ExhibitionPreferential> //按照会场维度优惠金额
)
