/*
 * Binds brand icon rows, setting the constructor's listener on each created binding and the row's
 * BrandIconVhModel on each bind; these are the only two binding variables it touches.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.BrandIconVhModel

class BrandIconBinder(private val listener: BrandIconListener) : BaseBindingAdapter<BrandIconVhModel>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: BrandIconVhModel) {
        binding.setVariable(BR.model, m)
    }

    interface BrandIconListener: BrandIconVhModel.OnItemEventListener
}
