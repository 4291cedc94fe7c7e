/*
 * A stall footer row that holds the price and total count as display strings for
 * order_confirm_item_stall_bottom.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class OrderStallBottomVhModel : IOrderModelType {
    var price = ""
    var totalNum = ""

    override fun getViewType(): Int =
        R.layout.order_confirm_item_stall_bottom
}
