/*
 * Wraps a CustomDialog built from the common_dialog_common layout and exposes setters for its
 * title, description, button texts, confirm colour and click listeners. The dialog and each view
 * are created lazily on first use. The builder inflates the layout when the dialog is built, so
 * setters can run before show() and still find their views. Clicks are attached through
 * ViewListenerUtil.
 */
package com.lorsato.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.R

class CommonDialog(context: Context) {

    /**
     * Built on first access. Any setter, show() or dismissDialog() constructs it, and that also
     * inflates the layout.
     */
    private val dialog : CustomDialog by lazy {
        CustomDialog.Builder(context)
                .setContentLayout(R.layout.common_dialog_common)
                .setCancelOnTouchOutside(true)
                .build()
    }

    private val tvTitle : TextView by lazy {
        // The builder's setContentLayout fills contentV, so it is non-null here. Each lookup runs
        // once and is then cached.
        dialog.contentV!!.findViewById<TextView>(R.id.tv_title)
    }

    private val tvDesc : TextView by lazy {
        dialog.contentV!!.findViewById<TextView>(R.id.tv_desc)
    }

    private val tvConfirm : TextView by lazy {
        dialog.contentV!!.findViewById<TextView>(R.id.tv_confirm)
    }

    private val tvCancel : TextView by lazy {
        dialog.contentV!!.findViewById<TextView>(R.id.tv_cancel)
    }

    private val dividingLine : View by lazy {
        dialog.contentV!!.findViewById<View>(R.id.dividing_line)
    }

    private val viewPlaceholder : View by lazy {
        dialog.contentV!!.findViewById<View>(R.id.view_placeholder)
    }


    /**
     * Takes a string resource id, not literal text.
     */
    fun setCancelText(str: Int) {
        tvCancel.setText(str)
    }

    fun setConfirmText(str: Int) {
        tvConfirm.setText(str)
    }

    fun setConfirmTextColor(colorInt: Int) {
        tvConfirm.setTextColor(colorInt)
    }

    /**
     * Only dismisses when showing, so calling this twice or before show does nothing.
     */
    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog?.dismiss()
        }
    }

    fun setDesc(desc: String) {
        tvDesc?.setText(desc)
    }

    fun setCancelListener(cancelListener: View.OnClickListener) {
        ViewListenerUtil.setOnClickListener(tvCancel, cancelListener)
    }

    fun setConfirmListener(confirmListener: View.OnClickListener) {
        ViewListenerUtil.setOnClickListener(tvConfirm, confirmListener)
    }

    /**
     * Shows the title and hides the placeholder view.
     */
    fun setTitle(title: String) {
        tvTitle?.visibility = View.VISIBLE
        viewPlaceholder?.visibility = View.GONE
        tvTitle?.setText(title)
    }

    fun show() {
        dialog?.show()
    }

}
