package com.lorsato.shoppingcart.bean

//活动维度
class ExhibitionPromotionBean(
        /**
         * 场次id
         */
        val exhibitionId:Long,
        /**
         * 是否可以使用优惠券
         */
        val exhibitionCanUseCouponFlag:Boolean,
        /**
         * 活动优惠,单位元
         */
        val promotionAmount:Long,
        /**
         * 优惠券优惠,单位元
         */
        val couponAmount:Long,
        /**
         * 场次下单优惠,单位元
         */
        val exhibitionAmount:Long,
        /**
         * 商品维度优惠信息列表
         */
        val itemList: List<ExhibitionPromotionItemBean>
)
