/*
 * Pairs one exhibition park's info with its goods items; either may be null.
 */
package com.lorsato.home.bean

class StallItemBean(val exhibitionParkInfo: ExhibitionParkInfo? = null, val pitemInfos: List<GoodsItemBean>? = null)
