package com.lorsato.home.bean

/**
 * All fields are non-null, so the data must supply each one.
 */
class NewUserBanner(
    val advertId: Long, // 广告id
    val advertName: String, // 广告名称
    val advertImage: String, // 广告展示图片
    val linkType: Int, // 跳转类型
    val linkUrl: String // 跳转链接
)
