/*
 * Binds a menu row by hosting a MenuItemBinder in rvTools. onCreateVH installs it once per view
 * holder with the shared listener, and each onBindVH passes the model's iconList to that adapter.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.UserMenuConfigVhBinding
import com.lorsato.usercenter.user.ui.MenuItemBinder

class UserMenuConfigVTD(private val listener: MenuItemBinder.MenuItemListener) : ItemDelegate<UserMenuConfigVhBinding, UserMenuConfigVhModel> {

    override fun getViewType(): Int {
        return R.layout.usercenter_user_menu_config
    }

    override fun onBindVH(binding: UserMenuConfigVhBinding, m: UserMenuConfigVhModel) {
        // If rvTools holds no adapter or one of another type, the cast yields null and the update
        // is skipped.
        val adapter: MenuItemBinder? = binding.rvTools.adapter as? MenuItemBinder
        adapter?.setData(m.iconList)
    }

    override fun onCreateVH(binding: UserMenuConfigVhBinding) {
        binding.rvTools.adapter = MenuItemBinder(listener)
    }
}
