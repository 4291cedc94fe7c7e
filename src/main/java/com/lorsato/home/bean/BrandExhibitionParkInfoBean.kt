package com.lorsato.home.bean

/**
 * Brand booth summary; countDownTime defaults to zero, goodsNum is kept as text.
 */
class BrandExhibitionParkInfoBean(
    val exhibitionParkId: Long = 0L, // 展位Id
    val exhibitionParkName: String? = null, // 展位名称
    val brandLogo: String? = null, // 品牌Logo
    val countDownTime: Long = 0L, // 活动倒计时
    val tags: List<TagBean>? = null, // 标签
    val goodsNum: String? = null, // 商品数
    val couponDesc: String? = null // 优惠券描述
)
