/*
 * List model for one message row, with display strings, a new-message flag and a click callback
 * interface; its view type is the message item layout id.
 */
package com.lorsato.message.model

import android.graphics.drawable.Drawable
import com.alvera.message.R
import com.lorsato.common.utils.CommonUtils

class MessageInfoVhModel : IMessageModelType {
    override fun getViewType(): Int = R.layout.message_item
    var newMessage: Boolean = false
    /**
     * This is evaluated at construction, so every instance loads this drawable through
     * CommonUtils.
     */
    var iconTest: Drawable? = CommonUtils.getDrawable(R.drawable.message_ic_4)
    var icon: String = ""
    var title: String = ""
    var tag: String = ""
    var desc: String = ""
    var time: String = ""
    var route: String = ""

    interface OnItemEventListener {
        fun onMessageClick(model: MessageInfoVhModel)
    }
}
