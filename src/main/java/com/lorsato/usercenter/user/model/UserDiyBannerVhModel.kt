/*
 * Holds the data for a custom banner row: its image URL, fixed width and height (both zero until
 * set), and a click route.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserDiyBannerVhModel : IUserVhModelType {

    var url = ""
    var fixWidth = 0
    var fixHeight = 0
    var router = ""

    interface OnItemEventListener {
        fun onDiyBannerClick(model: UserDiyBannerVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_diy_banner
    }
}
