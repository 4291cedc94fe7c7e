/*
 * Field-less model whose only job is to select the empty-bottom row layout.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartEmptyBottomVhModel : IShoppingCartModelType {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_empty_bottom
    }
}
