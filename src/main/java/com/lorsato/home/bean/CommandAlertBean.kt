package com.lorsato.home.bean

/**
 * Alert resolved from an app token; nothing is shown unless showFlag is true.
 */
class CommandAlertBean(
    val image: String? = null, // 图片url
    val name: String? = null, // 文本内容
    val linkUrl: String? = null, // 跳转地址
    val showFlag: Boolean = false // 是否展示提示 true展示  false不展示
)
