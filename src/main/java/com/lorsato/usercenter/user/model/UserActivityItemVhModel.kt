/*
 * Holds one activity entry for an activity row's nested list: its image URL, text, tag with a show
 * flag, price and route.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserActivityItemVhModel: IUserVhModelType {

    var url = ""
    var desc = ""
    var tag = ""
    var showTag = true
    var price = ""
    var router = ""

    /**
     * Click callback for a single entry; the implementer receives the clicked model.
     */
    interface OnItemEventListener {
        fun onActivityItemClick(model: UserActivityItemVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_activity_item
    }
}
