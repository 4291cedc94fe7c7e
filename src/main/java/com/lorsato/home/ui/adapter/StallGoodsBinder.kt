/*
 * Binds stall goods rows; StallLayoutDelegate also uses it as the nested goods list inside each
 * stall layout row and passes its own listener down to it.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.StallGoodsVhModel

class StallGoodsBinder(private val listener: StallGoodsListener): BaseBindingAdapter<IHomeModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    /**
     * StallLayoutListener extends this interface, so a stall layout listener also handles goods
     * events.
     */
    interface StallGoodsListener: StallGoodsVhModel.OnItemEventListener
}
