/*
 * Purchase modes for SKU selection: add to cart, buy now, or both, each with its own integer code.
 */
package com.lorsato.shoppingcart.model

enum class SkuSelectMode(val type: Int, val desc: String) {
    ADD_CART(1, "仅仅加购进货车"),
    PURCHASE(2, "仅仅立即购买"),
    CART_PURCHASE_BOTH(3, "加购和立即购买");
}
