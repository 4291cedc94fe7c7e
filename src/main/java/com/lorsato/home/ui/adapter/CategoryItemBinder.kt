/*
 * Binds category item rows typed as IHomeModelType: the listener, a CategoryItemVhModel event
 * handler, is set once on each created binding, and each item becomes the binding's model when it
 * is bound.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.model.IHomeModelType

class CategoryItemBinder(private val listener: CategoryItemListener) : BaseBindingAdapter<IHomeModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    interface CategoryItemListener: CategoryItemVhModel.OnItemEventListener

}
