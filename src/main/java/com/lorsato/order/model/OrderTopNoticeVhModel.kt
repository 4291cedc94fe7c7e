/*
 * A top notice row that holds the service note text and a flag for showing it, using
 * order_confirm_item_notice.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class OrderTopNoticeVhModel : IOrderModelType {
    var showServiceNote = false
    var serviceNote = ""
    override fun getViewType(): Int =
        R.layout.order_confirm_item_notice
}
