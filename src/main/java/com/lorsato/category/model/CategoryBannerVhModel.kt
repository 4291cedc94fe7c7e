/*
 * Row model for a banner with an image URL, title, description and router, drawn with
 * category_banner. Clicks are reported through onBannerClick.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryBannerVhModel : ICategoryVhModelType {

    var url = ""
    var title = ""
    var desc = ""
    var router = ""

    override fun getViewType(): Int = R.layout.category_banner

    interface OnItemEventListener {
        fun onBannerClick(model: CategoryBannerVhModel)
    }
}
