/*
 * Exhibition bottom row model carrying an exhibition park id, which defaults to zero.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartExhibitionBottomVhModel(
    var exhibitionParkId: Long = 0
) : IShoppingCartModelType {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_exhibition_bottom
    }
}
