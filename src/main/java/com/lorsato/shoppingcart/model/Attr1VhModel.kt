/*
 * Row model for one first-level SKU option: display flags, text, prices and quantity for that
 * option, plus its second-level options kept in attr2List.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class Attr1VhModel : IShoppingCartModelType {


    /**
     * These three style flags are independent fields, and nothing here keeps exactly one of them
     * set.
     */
    var showSelectStyle = false
    var showUnSelectStyle = false
    var showUnableStyle = false

    var showPriceRange = false
    var showNum = false
    var showConcessionalRate = false
    var showConcessionalRateRange = false

    var headPic = ""
    var desc = "黑筛"
    var numDesc = "0"

    var normalPrice = ""
    var minPrice = ""
    var concessionalRateDesc = ""
    var concessionalRatePrice = ""

    var num = 0L
    var select = false
    var enable = false

    /**
     * The list reference never changes, so callers fill or clear it in place.
     */
    val attr2List = ArrayList<Attr2VhModel>()

    override fun getViewType(): Int {
        return R.layout.shopping_cart_sku_attr1
    }

    interface OnItemEventListener {
        fun onAttr1Click(model: Attr1VhModel)
    }
}
