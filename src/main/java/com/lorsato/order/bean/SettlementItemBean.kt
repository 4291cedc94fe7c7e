/*
 * Holds one line of the settlement page. It carries the item, spec and booth ids, the quantity and
 * price, size and colour, availability, the supplier id used to tell brands apart, the wallet
 * promotion and the freight insurance choice.
 */
package com.lorsato.order.bean

/**
 * Every field is read-only and has a default of 0, false or null, so any argument left out reads
 * as zero, unavailable or absent.
 */
class SettlementItemBean(
    /**
     *  商品Id
     */
    val itemId: Long = 0,
    /**
     *  规格ID
     */
    val pitemId: Long = 0,
    /**
     *  展位id
     */
    val exhibitionParkId: Long = 0,
    /**
     *  购买数量
     */
    val num: Long = 0,
    /**
     *  商品价格
     */
    val itemPrice: Long = 0,
    /**
     *  尺码
     */
    val attribute1: String? = null,
    /**
     *  颜色
     */
    val attribute2: String? = null,
    /**
     *  商品名称
     */
    val spuName: String? = null,
    /**
     *  是否可用
     */
    val available: Boolean = false,
    /**
     *  品牌名称
     */
    val brandName: String? = null,
    /**
     *  商品图片
     */
    val headPicture: String? = null,
    /**
     *  supplier id 辨别是否是同个品牌
     */
    val supplierId: Long = 0,
    /**
     *  是否使用享乐钱包
     */
    val canUsePromotion: Boolean = false,
    /**
     *  享乐钱包
     */
    val promotionVO: PromotionBean? = null,
    /**
     * 是否选择了货物险
     */
    val hasFreightInsurance: Boolean = false
)
