/*
 * Empty-state row model with no data, drawn with category_brand_empty.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryEmptyVhModel : ICategoryVhModelType {
    override fun getViewType(): Int = R.layout.category_brand_empty
}
