/*
 * Holds one banner page: its image URL and the route opened on click.
 * UserAdBannerVTD.BannerAdapter inflates and binds one page per model.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserAdBannerItemVhModel: IUserVhModelType {

    var bannerUrl = ""
    var router = ""

    interface OnItemEventListener {
        fun onAdBannerClick(model: UserAdBannerItemVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_ad_banner_item
    }
}
