/*
 * One SKU's pictures, id, price, attribute values, inventory and limit-price fields, read-only and
 * defaulting to zero, null or false.
 */
package com.lorsato.shoppingcart.bean

class SkuDetail(
        val headPictures: List<String>? = null,
        val itemId: Long = 0,
        val shPrice: Long = 0,
        val attribute1: String? = null,
        val attribute2: String? = null,
        val inventory: Long = 0,
        val limitPrice: Long = 0,
        val limitPriceDesc: String? = null,
        val limitPriceFlag: Boolean = false
)
