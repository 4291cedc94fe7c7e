/*
 * Binds brand category exhibition rows whose items are typed as IHomeModelType, so any home model
 * can become the row's model, while the constructor's listener goes to every created row.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.BrandCategoryExhibitionVhModel
import com.lorsato.home.model.IHomeModelType

class BrandCategoryExhibitionBinder(private val listener: BrandCategoryExhibitionListener) : BaseBindingAdapter<IHomeModelType>() {
    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        // The Boolean from setVariable is ignored, so a layout without a model variable is simply
        // left unbound.
        binding.setVariable(BR.model, m)
    }

    interface BrandCategoryExhibitionListener: BrandCategoryExhibitionVhModel.OnItemEventListener
}
