/*
 * One banner entry: image url, navigation route and advert id, plus a click callback.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartAdBannerItemVhModel : IShoppingCartModelType {
    var bannerUrl: String = ""
    var router: String = ""
    var advertId: Int = 0
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_ad_banner_item
    }

    interface OnItemEventListener {
        /**
         * The parameter is nullable, so handlers must allow a null model.
         */
        fun onAdBannerClick(bannerItemVhModel: ShoppingCartAdBannerItemVhModel?)
    }
}
