/*
 * Row model for the rank row: rank text, tip text and integer progress, with its layout id as view
 * type.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserRankVhModel : IUserVhModelType {
    override fun getViewType(): Int = R.layout.usercenter_user_rank
    /**
     * 排名
     */
    var rankInfo: String = ""

    /**
     * 排名提示
     */
    var rankTip: String = ""

    /**
     * 进度
     */
    var percent = 0

    interface OnItemEventListener
}
