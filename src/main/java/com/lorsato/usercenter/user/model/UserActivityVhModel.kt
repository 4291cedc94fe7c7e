/*
 * Holds the data for an activity row: a title, the entries shown in its nested list, and a route
 * for the more-activities click.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserActivityVhModel: IUserVhModelType {

    var activityName = ""
    /**
     * UserActivityVTD.onBindVH reads this list on every bind and hands it to the nested adapter.
     */
    var activityList: MutableList<UserActivityItemVhModel> = ArrayList()
    var router = ""

    interface OnItemEventListener {
        fun onMoreActivityClick(model: UserActivityVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_activity
    }
}
