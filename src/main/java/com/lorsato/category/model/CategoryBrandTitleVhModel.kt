/*
 * Title row model carrying only a name, drawn with category_brand_title.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryBrandTitleVhModel : ICategoryVhModelType {

    var name = ""

    override fun getViewType(): Int = R.layout.category_brand_title

}
