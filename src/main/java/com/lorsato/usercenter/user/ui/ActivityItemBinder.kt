/*
 * Binding adapter for activity rows. The listener is set once when a row's binding is created, and
 * each bind only swaps the item variable, so the listener stays in place while views are recycled.
 */
package com.lorsato.usercenter.user.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.usercenter.BR
import com.lorsato.usercenter.user.model.IUserVhModelType
import com.lorsato.usercenter.user.model.UserActivityItemVhModel

class ActivityItemBinder(private val listener: ActivityItemListener) : BaseBindingAdapter<IUserVhModelType>() {

    interface ActivityItemListener : UserActivityItemVhModel.OnItemEventListener

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, item: IUserVhModelType) {
        binding.setVariable(BR.item, item)
    }
}
