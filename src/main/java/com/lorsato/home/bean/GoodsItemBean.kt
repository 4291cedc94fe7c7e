package com.lorsato.home.bean

/**
 * limitPrice applies only when limitPriceFlag is true; prices are Long values.
 */
class GoodsItemBean(
    val pitemId: Long = 0L, // 商品id
    val pitemStatus: Int = 0, // 商品状态
    val headPicture: String? = null, // 商品封面
    val supplyPrice: Long = 0L, // 供货价
    val limitPrice: Long = 0L, // 限时秒杀价
    val limitPriceDesc: String? = null, // 秒杀价描述
    val limitPriceFlag: Boolean = false // 是否为秒杀
)
