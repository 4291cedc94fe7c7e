/*
 * Home config from queryConfig; activities and parkBanners both use Activities, and all fields
 * default to null.
 */
package com.lorsato.home.bean

class ConfigBean(
    val keywords: List<String>? = null, // 关键词
        val advertInfos: AdvertInfo? = null, // 广告
        val activities: List<Activities>? = null, //首页活动
        val parkBanners: List<Activities>? = null, // 展位banner
    val serviceUrl: String? = null
)
