/*
 * Banner entry for the home list whose view type is its layout id; taps go to OnItemEventListener
 * with the whole item.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class BannerItemVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_item_banner_item

    var pageId: Long = 0L
    var advertImage: String = ""
    var linkType: Int = 0
    var linkUrl: String = ""

    interface OnItemEventListener { fun onBannerItemClick(item: BannerItemVhModel) }
}
