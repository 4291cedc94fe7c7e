package com.lorsato.address.bean

/**
 * An address as the server sends it (list, add, update, recognize).
 */
class AddressInfoBean(
    val deliveryAddressId: Long = 0,
    val isDefault: Int = 0,
    val deliveryAddress: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val areaName: String? = null,
    val provinceCode: Long = 0,
    val cityCode: Long = 0,
    val areaCode: Long = 0,
    val partAddress: String? = null,
    val receiverName: String? = null,
    val receiverTel: String? = null
)
