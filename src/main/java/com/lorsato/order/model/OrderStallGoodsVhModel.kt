/*
 * A goods row inside a stall block, with the price and count kept as strings and a
 * freight-insurance flag. It returns order_confirm_item_stall_goods as its view type.
 */
package com.lorsato.order.model

import android.text.SpannableString
import com.lorsato.order.R

class OrderStallGoodsVhModel : IOrderModelType {
    var icon: String = ""
    var title: SpannableString = SpannableString("")
    var sku = ""
    var price = ""
    var count = ""

    var hasFreightInsurance = false //是否有运费险

    override fun getViewType(): Int =
        R.layout.order_confirm_item_stall_goods
}
