/*
 * Header row for the invalid-goods section. It holds the count as display text and has one
 * callback that clears all invalid goods.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartInvalidHeadVhModel(var invalidGoodsNum: String = "") : IShoppingCartModelType {

    override fun getViewType(): Int = R.layout.shopping_cart_item_invalid_goods_head

    interface OnItemEventListener {
        fun onCleanAllInvalidGoods()
    }
}
