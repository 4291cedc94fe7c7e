/*
 * Dismisses the dialog on click, then passes the click to an optional handler if one is set.
 */
package com.lorsato.common.utils

import android.app.Dialog
import android.view.View

/**
 * 上传头像第二个选项点击事件
 */
internal class UploadAvatarSecondOptionClickListener(private val dialog: Dialog,
                                                     private val onClickListener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Unlike the confirm listener, closing happens before the handler runs.
        dialog.dismiss()
        onClickListener?.onClick(v)
    }
}
