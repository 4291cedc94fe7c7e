/*
 * Row model with no data that maps only to the service item layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class ConfirmServiceVhModel : IOrderModelType {
    override fun getViewType() = R.layout.order_confirm_item_service
}
