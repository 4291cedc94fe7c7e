/*
 * Row model showing two goods cards, left and right, each with its own data.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartActivityInfoVhModel : IShoppingCartModelType {
    val left = ActivityGoodsInfoModel()
    val right = ActivityGoodsInfoModel()


    override fun getViewType(): Int {
        return R.layout.shopping_cart_activity_info
    }

    /**
     * Callbacks get the single card model, so handlers can tell which side was tapped.
     */
    interface OnItemEventListener {
        fun onGoodsClick(model: ActivityGoodsInfoModel)
        fun onFavoriteClick(model: ActivityGoodsInfoModel)
        fun onAddCartClick(model: ActivityGoodsInfoModel)
    }
}
