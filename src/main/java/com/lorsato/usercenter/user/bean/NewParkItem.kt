package com.lorsato.usercenter.user.bean

/**
 * One goods row of the newest park, as the mine page's "new arrivals" block shows it.
 */
class NewParkItem(
    val headPic: String? = null,
    val pitemName: String? = null,
    val inventorySoldDesc: String? = null,
    val supplyPrice: Long = 0,
    val newParkRoute: String? = null
)
