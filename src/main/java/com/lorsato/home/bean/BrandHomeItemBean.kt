/*
 * Pairs one brand exhibition park with the items listed under it.
 */
package com.lorsato.home.bean

class BrandHomeItemBean(
    val exhibitionParkInfo: BrandExhibitionParkInfoBean? = null,
    val pitemInfos: List<BrandPitemInfoBean>? = null
)
