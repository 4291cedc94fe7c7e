/*
 * Binds park rows: every created binding receives the same ParkListener, and each bind sets the
 * current IHomeModelType item as the binding's model.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType
import com.lorsato.home.model.ParkVhModel

class ParkBinder(private val listener: ParkListener) : BaseBindingAdapter<IHomeModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    interface ParkListener: ParkVhModel.OnItemEventListener

}
