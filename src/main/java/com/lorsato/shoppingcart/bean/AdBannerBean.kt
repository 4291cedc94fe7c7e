/*
 * Response of the banner call, wrapping an optional list of cart-top banners.
 */
package com.lorsato.shoppingcart.bean

class AdBannerBean(
        val cartTopBanner: List<BannerBean>? = null
)
