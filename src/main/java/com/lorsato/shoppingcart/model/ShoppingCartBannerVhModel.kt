/*
 * Single-banner row model holding an image url, a router string and a fixed width and height. Its
 * listener receives the whole model on click.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartBannerVhModel : IShoppingCartModelType {
    var url: String = ""
    var router: String = ""
    var fixHeight: Int = 0
    var fixWidth: Int = 0

    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_banner
    }

    interface OnItemEventListener {
        fun onBannerClick(model: ShoppingCartBannerVhModel)
    }
}
