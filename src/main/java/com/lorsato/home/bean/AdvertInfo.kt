package com.lorsato.home.bean

/**
 * 广告相关
 */
class AdvertInfo(
    val indexTop: List<AdInfo>, // 首页顶部banner
    val indexBanner: List<AdInfo>, // 首页轮播图
    val indexIcon: List<AdInfo>, // 首页icon
    val indexWaistBanner: List<AdInfo>, // 首页腰部轮播图
        val indexPopup: List<AdInfo> // 首页弹窗
)
