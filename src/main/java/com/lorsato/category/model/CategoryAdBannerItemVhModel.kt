/*
 * Row model for one advert banner image, holding its URL and router and drawn with
 * category_ad_banner_item. Clicks are reported through OnItemEventListener.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryAdBannerItemVhModel : ICategoryVhModelType {

    var bannerUrl = ""
    var router = ""

    override fun getViewType(): Int = R.layout.category_ad_banner_item

    interface OnItemEventListener {
        fun onAdBannerClick(model: CategoryAdBannerItemVhModel)
    }
}
