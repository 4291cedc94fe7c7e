/*
 * Holds the data for the user header row: name, id, avatar and four counters. Each counter has a
 * fixed UserClickModel action name, and the row also has setting and message actions.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserInfoVhModel: IUserVhModelType {

    var userName: String = ""
    var userId: String = ""
    val nameAction = UserClickModel("name")
    var headUrl: String = ""
    /**
     * Counter values are strings that default to "-" until real values are assigned.
     */
    var shopNum: String = "-"
    val shopAction = UserClickModel("shop")
    var redNum: String = "-"
    val redAction = UserClickModel("red")
    var balance: String = "-"   //余额
    val balanceAction = UserClickModel("balance")
    var favoriteNum: String = "-"
    val favoriteAction = UserClickModel("favorite")
    val settingAction = UserClickModel("setting")
    val messageAction = UserClickModel("messageAction")
    /**
     * Click callbacks for the header. Only onCopyInfoClick receives the model; the other callbacks
     * take no arguments.
     */
    interface OnItemEventListener {

        fun onCopyInfoClick(model: UserInfoVhModel)

        fun onUserInfoClick()

        fun onShopClick()

        fun onRedPackageClick()

        fun onBalanceClick()

        fun onFavoriteClick()

        fun onSettingClick()

        fun onMessageClick()

    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_info
    }
}
