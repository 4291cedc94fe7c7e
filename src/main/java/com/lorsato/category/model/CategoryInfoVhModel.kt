/*
 * Category row model with a name, background and text colour ints, a text style int and a show
 * flag that starts true. It is drawn with category_type_info.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryInfoVhModel : ICategoryVhModelType {

    var name = ""
    var backColor = 0
    var textColor = 0
    var textStyle = 0
    var show = true

    override fun getViewType(): Int = R.layout.category_type_info

    interface OnItemEventListener {
        fun onCategoryClick(model: CategoryInfoVhModel)
    }

}
