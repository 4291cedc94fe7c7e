/*
 * Item shown under a brand park; its numeric fields default to zero.
 */
package com.lorsato.home.bean

class BrandPitemInfoBean(
    val pitemId: Long = 0L,
    val pitemName: String? = null,
    val headPicture: String? = null,
    val supplyPrice: Long = 0L,
    val inventory: Long = 0L,
    val pitemStatus: Int = 0
)
