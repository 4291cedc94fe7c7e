/*
 * Error row model drawn with category_brand_error, with a listener callback for retry clicks.
 */
package com.lorsato.category.model

import com.lorsato.category.R

class CategoryErrorVhModel : ICategoryVhModelType {
    override fun getViewType(): Int = R.layout.category_brand_error

    interface OnItemEventListener {
        fun onRetryClick(model: CategoryErrorVhModel)
    }
}
