/*
 * Describes one recommended item in RecommendBean.pitemVO, with its prices, sales count, flags,
 * tag lists and images.
 */
package com.lorsato.order.bean

/**
 * Numbers default to 0, flags to false and references to null, so an absent value cannot be told
 * from zero or false.
 */
class RecommendItemBean(
        val pitemId: Long = 0,
        val pitemStatus: Int = 0,
        val picture: String? = null,
        val pitemName: String? = null,
        val inventorySold: Long = 0,
        val attentionSign: Boolean = false,
        val goodsDetailRoute: String? = null,
        val itemNum: Long = 0,
        val supplyPrice: Long = 0,
        val limitPrice: Long = 0,
        val limitPriceFlag: Boolean = false,
        val limitPriceDesc: String? = null,
        val deliveryFeeInsuranceFlag: Boolean = false,
        val tagList: List<TagStyleBean>? = null,
        val activityList: List<TagStyleBean>? = null,
        val itemImages: List<String>? = null
)
