/*
 * Holds one brand icon with its advert id; taps reach OnItemEventListener with the whole item.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class BrandIconVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_icon_item

    var advertId: Long = 0
    var iconUrl: String = ""

    interface OnItemEventListener { fun onIconClick(item: BrandIconVhModel) }
}
