/*
 * Row model for the confirm page's delivery address. getViewType ties it to its layout, and the
 * nested listener reports edit clicks with a Long id.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class ConfirmAddressVhModel : IOrderModelType {
    var name: String = ""
    var tel: String = ""  //无展示用
    var showTel: String = ""
    var address: String = ""
    var partAddress: String = ""
    var provinceCode = 0L
    var areaCode = 0L
    var cityCode = 0L
    var deliveryAddressId: Long = 0L

    override fun getViewType() = R.layout.order_confirm_item_address


    interface OnItemEventListener {
        fun onEditAddressClick(id: Long)
    }
}
