/*
 * Dismisses the dialog on click, then forwards the same view to an optional handler.
 */
package com.lorsato.common.utils

import android.app.Dialog
import android.view.View

/**
 * 上传头像第一个选项点击事件
 */
internal class UploadAvatarFirstOptionClickListener(private val dialog: Dialog,
                                                    private val onClickListener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Closing comes first, so the handler runs with the dialog already gone.
        dialog.dismiss()
        onClickListener?.onClick(v)
    }
}
