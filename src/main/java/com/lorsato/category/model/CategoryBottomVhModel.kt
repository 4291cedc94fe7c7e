/*
 * Bottom row model whose fixHeight starts at zero, drawn with category_brand_bottom.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryBottomVhModel : ICategoryVhModelType {
    var fixHeight = 0

    override fun getViewType(): Int = R.layout.category_brand_bottom
}
