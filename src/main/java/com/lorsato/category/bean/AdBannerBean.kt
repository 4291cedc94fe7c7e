/*
 * Wraps the categoryTopBanner advert list, which is null by default.
 */
package com.lorsato.category.bean

class AdBannerBean(
        val categoryTopBanner: List<BannerBean>? = null
)
