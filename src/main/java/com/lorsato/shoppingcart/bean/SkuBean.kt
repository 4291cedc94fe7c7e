/*
 * Wraps one nullable PitemSkuInfo, so callers must null-check before reading product data.
 */
package com.lorsato.shoppingcart.bean

class SkuBean(
        val wxhcPitemForPage: PitemSkuInfo? = null
)
