/*
 * Describes one exhibition park with its brand images, supplier links and tags; supplierId and
 * providerId are nullable with default null, while exhibitionParkId and countDownTime default to
 * 0L.
 */
package com.lorsato.home.bean

class ExhibitionParkInfo(
    val exhibitionParkName: String? = null, // 展位名称
    val exhibitionParkId: Long = 0L, // 展位Id
    val brandLogo: String? = null, // 品牌Logo
        val brandSourceImage: String? = null, // 品牌原图
    val activityDesc: String? = null, // 活动说明
    val supplierId: Long? = null, // 供应商中心id
    val providerId: Long? = null, // 供应商id
    val countDownTime: Long = 0L,// 活动截止剩余时间
    val tags: List<TagBean>? = null
)
