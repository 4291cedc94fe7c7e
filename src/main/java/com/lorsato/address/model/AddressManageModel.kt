package com.lorsato.address.model

import java.io.Serializable

/**
 * One address of the address book: the list row and the add/edit form's starting values.
 */
class AddressManageModel : Serializable {
    /**
     * 0 for an address not saved yet. update sends this id.
     */
    var deliveryAddressId: Long = 0L
    var receiverName: String? = null
    var receiverTel: String? = null
    var receiverTelStr: String? = null // 展示用（中间打码）
    var detailAddress: String? = null // 省市区 + 详细地址
    var partAddress: String? = null // 详细地址
    var region: String? = null // 省市区
    var provinceCode: Long = 0L
    var cityCode: Long = 0L
    var areaCode: Long = 0L
    /**
     * The server sends 1 for the default address; toModel turns that into true.
     */
    var isDefault: Boolean = false

    /**
     * Row and edit clicks get the whole model; delete and default need only the id.
     */
    interface AddressClickListener {
        fun onClickItem(data: AddressManageModel)
        fun onEditClick(data: AddressManageModel)
        fun onDeleteClick(id: Long)
        fun onDefaultClick(id: Long)
    }
}
