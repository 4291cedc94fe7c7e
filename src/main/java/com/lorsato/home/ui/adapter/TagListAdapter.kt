/*
 * Shows tag items by setting each one as the binding's model; no listener is bound, so this
 * adapter gives tags no click handling.
 */
package com.lorsato.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.home.BR
import com.lorsato.home.model.IHomeModelType

class TagListAdapter : BaseBindingAdapter<IHomeModelType>() {

    override fun onBindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(BR.model, m)
    }

    override fun onCreateItem(binding: ViewDataBinding) {}
}
