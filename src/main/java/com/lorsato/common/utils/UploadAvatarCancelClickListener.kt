/*
 * Closes the given dialog on click and runs no other action.
 */
package com.lorsato.common.utils

import android.app.Dialog
import android.view.View

/**
 * 点击按钮取消选择
 */
internal class UploadAvatarCancelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // Skips dismissing when the dialog is already hidden.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
