/*
 * Holds one stall icon with its name, page id and link; taps are passed to OnItemEventListener
 * with the whole item.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class StallIconVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_item_stall_icon

    var stallIcon: String = ""
    var pageId: Long = 0
    var linkType: Int = 0
    var linkUrl: String = ""
    var stallName: String = ""

    interface OnItemEventListener { fun onStallIconClick(item: StallIconVhModel) }
}
