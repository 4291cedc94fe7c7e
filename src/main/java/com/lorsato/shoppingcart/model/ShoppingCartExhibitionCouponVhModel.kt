/*
 * Exhibition coupon row model with a description, a showMakeUp flag and a park id. Its listener
 * receives the whole model when the make-up coupon action is clicked.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartExhibitionCouponVhModel(
    var desc: String = "",
    var showMakeUp: Boolean = false,
    var exhibitionParkId: Long = 0
) : IShoppingCartModelType {

    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_exhibition_coupon
    }

    interface OnItemEventListener {
        fun onMakeUpCouponClick(m: ShoppingCartExhibitionCouponVhModel)
    }
}
