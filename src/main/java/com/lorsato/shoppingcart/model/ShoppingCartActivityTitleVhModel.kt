/*
 * Section title row; name carries the heading text, and its layout id serves as the view type.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartActivityTitleVhModel : IShoppingCartModelType {

    var name : String = "今日特卖"

    override fun getViewType(): Int {
        return R.layout.shopping_cart_activity_title
    }
}
