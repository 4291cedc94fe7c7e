/*
 * Holds one menu icon: image URL, gif flag, corner badge URL, label and link URL. Its click
 * callback receives the model.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserMenuItemVhModel: IUserVhModelType {

    var gif: Boolean = false
    var iconUrl: String = ""
    var cornerUrl: String = ""
    var desc: String = ""
    var linkUrl: String = ""

    interface OnItemEventListener {
        fun onMenuItemClick(model: UserMenuItemVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_menu_item
    }
}
