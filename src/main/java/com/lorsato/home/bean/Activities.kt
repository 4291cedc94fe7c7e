/*
 * Holds one home activity or park banner: its image and link target.
 */
package com.lorsato.home.bean

class Activities(
        val linkUrl: String, // 跳转链接
    val activityImage: String // 活动图片
)
