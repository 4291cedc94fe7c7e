/*
 * Binds brand category rows: each binding gets the listener passed to the constructor when it is
 * created, and its own BrandCategoryVhModel when it is bound.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.BrandCategoryVhModel

class BrandCategoryBinder(private val listener: BrandCategoryListener) : BaseBindingAdapter<BrandCategoryVhModel>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: BrandCategoryVhModel) {
        binding.setVariable(BR.model, m)
    }

    /**
     * Adds nothing to the model's event interface; it only names the listener type that callers
     * supply.
     */
    interface BrandCategoryListener: BrandCategoryVhModel.OnItemEventListener
}
