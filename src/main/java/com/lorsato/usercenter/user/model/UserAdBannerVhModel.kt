/*
 * Ad banner row data: the banner pages, in order, that UserAdBannerVTD passes to its pager.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserAdBannerVhModel: IUserVhModelType {

    var bannerList: MutableList<UserAdBannerItemVhModel> = ArrayList()


    override fun getViewType(): Int {
        return R.layout.usercenter_user_ad_banner
    }
}
