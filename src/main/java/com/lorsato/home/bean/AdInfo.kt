package com.lorsato.home.bean

/**
 * Home advert entry; linkType decides how linkUrl is used.
 */
class AdInfo(
    val pageId: Long,
    val advertName: String, // 广告名称
        val advertImage: String, // 广告图片
        val linkType: Int, // 跳转类型
    val linkUrl: String //跳转内容
)
