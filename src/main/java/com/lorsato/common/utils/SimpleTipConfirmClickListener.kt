/*
 * Wraps an optional confirm handler so that a click runs it first and then dismisses the dialog.
 */
package com.lorsato.common.utils

import android.app.Dialog
import android.view.View

/**
 * 提示信息确认点击事件
 */
internal class SimpleTipConfirmClickListener(private val onConfirmClick: View.OnClickListener?,
                                             private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null handler only closes the dialog.
        onConfirmClick?.onClick(v)
        dialog.dismiss()
    }
}
