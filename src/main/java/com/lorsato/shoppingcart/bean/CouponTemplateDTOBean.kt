package com.lorsato.shoppingcart.bean

//优惠券模板PO
class CouponTemplateDTOBean(
        val couponTemplateId: Long, //ID
        val name: String, //名字
        val preferentialAmount: Long, //优惠金额  类型:1单位元 3单位分
        val constraintAmount: Long, //约束金额  类型:1单位元 3单位分
        val rest: Long, //剩余张数
        val usePlaceBody: Long, //被限制的id
        val usePlaceType: Int, //使用场景限制
        val receiveTimeStart: Long, //领取开始时间
        val receiveTimeEnd: Long, //领取结束时间
        val gmtStart: Long, //优惠券使用开始时间
        val gmtEnd: Long, //优惠券使用结束时间
        val receiveStatus: Int, //领取状态 1已经领取 其他未领取
        val constraintType: Long, //使用场景限制类型
        /**
         * 优惠券类型1代金券 2折扣券
         */
        val preferentialType: Long, //优惠券类型1代金券 2折扣券
        val couponFlag: Long, //优惠券类型标识 1品牌券 2回购券
        val useStatus: Int, //使用状态  不能用 1 为可用 2不可用 3禁用
        val exhibitionInfos: List<ExhibitionInfoBean>, //场次id
        val itemInfos: List<ItemInfoBean> //推荐商品信息
)
