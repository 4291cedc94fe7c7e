/*
 * Row with no data; it only supplies its layout as view type.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ServiceVhModel : IShoppingCartModelType {

    override fun getViewType(): Int {
        return R.layout.shopping_cart_service
    }

}
