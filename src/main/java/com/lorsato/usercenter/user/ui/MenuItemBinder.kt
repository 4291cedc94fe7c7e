/*
 * Binding adapter for menu rows. The listener is set once for each created binding, and each bind
 * puts the row in the model variable, unlike ActivityItemBinder, which uses item.
 */
package com.lorsato.usercenter.user.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.usercenter.BR
import com.lorsato.usercenter.user.model.IUserVhModelType
import com.lorsato.usercenter.user.model.UserMenuItemVhModel

/**
 * 菜单
 */
class MenuItemBinder(private val listener: MenuItemListener) : BaseBindingAdapter<IUserVhModelType>() {

    interface MenuItemListener: UserMenuItemVhModel.OnItemEventListener

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, item: IUserVhModelType) {
        binding.setVariable(BR.model, item)
    }
}
