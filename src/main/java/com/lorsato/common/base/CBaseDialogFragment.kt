/*
 * DialogFragment base that calls an optional listener after the framework's own onDismiss.
 * DismissListener adds no members, so either interface can be passed to setDismissListener.
 */
package com.lorsato.common.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * 弹窗基类：关闭时通知 [OnDismissListener]。
 */
open class CBaseDialogFragment : DialogFragment() {

    private var dismissListener: OnDismissListener? = null

    fun setDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface DismissListener : OnDismissListener
}
