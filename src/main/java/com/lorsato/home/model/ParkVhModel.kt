/*
 * Holds one park icon with its link; taps go to OnItemEventListener with the item.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class ParkVhModel : IHomeModelType {

    override fun getViewType(): Int = R.layout.home_item_park_icon

    var iconUrl: String = ""
    var linkUrl: String = ""

    interface OnItemEventListener { fun onParkIconClick(item: ParkVhModel) }
}
