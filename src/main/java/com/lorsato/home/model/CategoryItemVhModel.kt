/*
 * Holds one category chip; colors and text style are stored as plain ints, and the key may be
 * null, unlike the name.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class CategoryItemVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_item_catogory_item

    var name: String = ""
    var key: String? = null
    var solidColor: Int = 0
    var strokeColor: Int = 0
    var textColor: Int = 0
    var position: Int = 0
    var textStyle: Int = 0

    interface OnItemEventListener { fun onCategoryClick(item: CategoryItemVhModel) }
}
