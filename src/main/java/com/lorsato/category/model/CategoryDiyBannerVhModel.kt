/*
 * Row model for a banner with an image URL, a fixed width and height and a router, drawn with
 * category_diy_banner. Both sizes start at zero.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryDiyBannerVhModel : ICategoryVhModelType {

    var url = ""
    var fixWidth = 0
    var fixHeight = 0
    var router = ""

    override fun getViewType(): Int = R.layout.category_diy_banner

    interface OnItemEventListener {
        fun onDiyBannerClick(model: CategoryDiyBannerVhModel)
    }

}
