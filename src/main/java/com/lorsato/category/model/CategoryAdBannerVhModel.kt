/*
 * Row model holding a list of advert banner items and a recordPosition int, drawn with
 * category_ad_banner.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryAdBannerVhModel : ICategoryVhModelType {

    var bannerList: MutableList<CategoryAdBannerItemVhModel> = mutableListOf()
    var recordPosition = 0
    override fun getViewType(): Int = R.layout.category_ad_banner

}
