/*
 * One advert with its image, name, link, width and height.
 */
package com.lorsato.category.bean

class BannerBean(
        val width: Int = 0,
        val height: Int = 0,
        val advertName: String? = null,
        val advertImage: String? = null,
        val linkUrl: String? = null
)
