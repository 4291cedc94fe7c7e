package com.lorsato.shoppingcart.bean

//购物车金额优惠
class CartGoodsPromotionBean(
        val exhibitionPromotionList: List<ExhibitionPromotionBean> //活动维度信息
)
