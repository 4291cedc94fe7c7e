/*
 * Field-less model for the empty-cart row, with a listener interface holding one click callback.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartEmptyVhModel : IShoppingCartModelType {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_empty
    }

    interface OnItemEventListener {
        fun onBuyBuyBuyClick()
    }
}
