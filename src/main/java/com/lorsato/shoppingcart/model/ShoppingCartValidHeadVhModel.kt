/*
 * Header row for a group of valid goods. It holds the group's selection and enabled flags, the
 * drawable id for its select icon, the exhibition name, and provider and supplier ids.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartValidHeadVhModel(var select: Boolean = false,
                                   var enable: Boolean = true,
                                   var selectDrawableID: Int = 0,
                                   var exhibitionName: String = "",
                                   var providerId: Long = 0,
                                   var supplierId: Long = 0) : IShoppingCartModelType {

    override fun getViewType(): Int = R.layout.shopping_cart_item_valid_goods_head

    /**
     * Both callbacks pass this header back, so a handler can act on the whole group by its ids.
     */
    interface OnItemEventListener {
        fun onExhibitionAllSelect(model: ShoppingCartValidHeadVhModel)
        fun gotoExhibition(model: ShoppingCartValidHeadVhModel)
    }
}
