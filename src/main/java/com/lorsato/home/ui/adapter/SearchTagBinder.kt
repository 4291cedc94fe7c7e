/*
 * Binds search tag rows by setting the constructor's SearchTagListener on each created binding and
 * the item, typed only as IHomeModelType, as its model on each bind.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.SearchTagVhModel

class SearchTagBinder(private val listener: SearchTagListener) : BaseBindingAdapter<IHomeModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    interface SearchTagListener: SearchTagVhModel.OnItemEventListener
}
