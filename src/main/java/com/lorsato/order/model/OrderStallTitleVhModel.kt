/*
 * A stall header row that carries only the stall name, for the order_confirm_item_stall_title
 * layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class OrderStallTitleVhModel : IOrderModelType {
    var stallName = ""

    override fun getViewType(): Int =
        R.layout.order_confirm_item_stall_title
}
