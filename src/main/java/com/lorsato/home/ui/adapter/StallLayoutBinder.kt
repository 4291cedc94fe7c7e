/*
 * Binds stall layout rows and registers StallLayoutDelegate after the base delegates, giving it
 * the same listener so that nested goods lists report to the object that also handles the row's
 * own events.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.StallLayoutVhModel

class StallLayoutBinder(private val listener: StallLayoutListener): BaseBindingAdapter<IHomeModelType>() {

    override fun registerDelegates(manager: ItemDelegateManager<IHomeModelType>) {
        super.registerDelegates(manager)
        manager.addDelegate(StallLayoutDelegate(listener))
    }

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    /**
     * One object meets both interfaces, so it can go to the row bindings and, through the
     * delegate, to each nested StallGoodsBinder.
     */
    interface StallLayoutListener: StallLayoutVhModel.OnItemEventListener, StallGoodsBinder.StallGoodsListener
}
