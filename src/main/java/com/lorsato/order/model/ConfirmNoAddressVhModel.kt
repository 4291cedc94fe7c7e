/*
 * Empty-address row model that maps to its own layout; its listener has one add-address callback.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class ConfirmNoAddressVhModel : IOrderModelType {
    override fun getViewType() = R.layout.order_confirm_item_address_empty

    interface OnItemEventListener {
        fun onAddAddressClick()
    }
}
