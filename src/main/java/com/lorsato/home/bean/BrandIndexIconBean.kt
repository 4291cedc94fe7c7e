/*
 * One brand page icon advert; id defaults to 0L and image to null.
 */
package com.lorsato.home.bean

class BrandIndexIconBean(
    val advertId: Long = 0L, // 广告Id
    val advertImage: String? = null // 广告图片
)
