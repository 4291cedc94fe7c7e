/*
 * Landing guide data: image, text, a device flag and image size.
 */
package com.lorsato.login.bean

class LandingGuideInfoBean(
    val image: String?,
    val describe: String?,
    val equipmentFlag: Boolean,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
)
