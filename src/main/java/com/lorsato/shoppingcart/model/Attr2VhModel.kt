/*
 * Row model for one second-level SKU option: chosen quantity, stock limit and separate enable
 * flags for each control.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class Attr2VhModel : IShoppingCartModelType {

    var selectNum = 0L
    /**
     * Upper bound that Attr2VTD caps typed quantities to.
     */
    var inventory = 0L

    var desc = "M"
    var numDesc = "0"

    var minusEnable = false
    var addEnable = false
    var editEnable = false

    override fun getViewType(): Int {
        return R.layout.shopping_cart_sku_attr2
    }

    interface OnItemEventListener {
        fun onAttr2Minus(model: Attr2VhModel)
        fun onAttr2Plus(model: Attr2VhModel)
        /**
         * Receives the value after capping.
         */
        fun onAttr2Edit(value : Long, model: Attr2VhModel)
    }

}
