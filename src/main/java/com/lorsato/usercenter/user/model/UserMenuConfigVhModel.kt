/*
 * Menu row data: a name plus the icon entries that UserMenuConfigVTD hands to its nested adapter.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserMenuConfigVhModel : IUserVhModelType {
    var name: String = ""
    val iconList = ArrayList<UserMenuItemVhModel>()

    override fun getViewType(): Int {
        return R.layout.usercenter_user_menu_config
    }
}
