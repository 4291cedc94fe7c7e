/*
 * A row model with no data that renders only the empty bottom layout.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UseEmptyBottomVhModel: IUserVhModelType {
    override fun getViewType(): Int {
        return R.layout.usercenter_user_empty_bottom
    }
}
