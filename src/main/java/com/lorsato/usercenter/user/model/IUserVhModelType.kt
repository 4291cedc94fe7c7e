/*
 * Row model contract for the user center: its view type is a layout resource id.
 */
package com.lorsato.usercenter.user.model

import androidx.annotation.LayoutRes
import com.lorsato.common.base.recycler.ViewTyped

interface IUserVhModelType: ViewTyped {
    @LayoutRes
    override fun getViewType(): Int
}
