/*
 * Row model with three brand cells, left, mid and right. The cells are fixed vals whose fields are
 * set in place, and clicks report the tapped item.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryBrandVhModel : ICategoryVhModelType {
    override fun getViewType(): Int = R.layout.category_brand_info

    val left = CategoryBrandItem()
    val mid = CategoryBrandItem()
    val right = CategoryBrandItem()

    interface OnItemEventListener {
        fun onBrandClick(item: CategoryBrandItem)
    }
}
