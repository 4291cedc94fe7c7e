package com.lorsato.category.model

import com.lorsato.category.R

class CategoryAdBannerVhModel : ICategoryVhModelType {

    var bannerList: List<CategoryAdBannerItemVhModel> = mutableListOf()
    /**
     * Remembers the carousel page so a rebound view can resume where it was.
     */
    var recordPosition = 0
    override val viewType: Int
        get() = R.layout.category_ad_banner

}
