/*
 * Binds stall icon rows, setting the StallIconListener on each created binding and the current
 * item as the model on each bind.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.StallIconVhModel

class StallIconBinder(private val listener: StallIconListener) : BaseBindingAdapter<IHomeModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    /**
     * A layout that lacks a model variable makes setVariable return false, and that result is
     * ignored here.
     */
    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    interface StallIconListener: StallIconVhModel.OnItemEventListener
}
