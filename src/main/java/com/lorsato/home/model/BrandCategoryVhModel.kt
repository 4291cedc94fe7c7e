/*
 * Holds one brand category tab; select and index are plain mutable fields, so the code that marks
 * the chosen tab must set them itself.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class BrandCategoryVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_category_item

    var select: Boolean = false
    var index: Int = 0
    var desc: String = ""
    var key: String = ""

    interface OnItemEventListener { fun onBrandCategoryClick(item: BrandCategoryVhModel) }
}
