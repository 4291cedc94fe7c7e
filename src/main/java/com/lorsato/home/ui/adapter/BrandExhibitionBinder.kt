/*
 * Binds brand exhibition rows and, on top of the base delegates, registers
 * BrandExhibitionDelegate, which gives each row a nested tag list; the listener is set on created
 * rows and each item's model on bound rows.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager
import com.lorsato.home.BR
import com.lorsato.home.model.BrandExhibitionVhModel
import com.lorsato.home.model.IHomeModelType

class BrandExhibitionBinder(private val listener: BrandExhibitionListener): BaseBindingAdapter<IHomeModelType>() {

    override fun registerDelegates(manager: ItemDelegateManager<IHomeModelType>) {
        // The base registrations run first, and then this delegate is added.
        super.registerDelegates(manager)
        manager.addDelegate(BrandExhibitionDelegate())
    }

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    interface BrandExhibitionListener: BrandExhibitionVhModel.OnItemEventListener
}
