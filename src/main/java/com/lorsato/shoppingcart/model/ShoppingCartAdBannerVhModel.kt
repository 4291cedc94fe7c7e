/*
 * Carousel row model whose layout id matches ShoppingCartAdBannerVTD; bannerList supplies the
 * carousel's pages.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartAdBannerVhModel : IShoppingCartModelType {
    var bannerList: MutableList<ShoppingCartAdBannerItemVhModel> = ArrayList()

    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_ad_banner
    }
}
