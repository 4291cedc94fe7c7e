/*
 * Dialog whose content view and outside-touch behaviour are gathered by the nested Builder and
 * applied when the dialog is created. The builder inflates the layout right away, so callers can
 * read contentV and find child views before show(). onCreate then installs that same view. The
 * constructor is private, so build() is the only way to create one.
 */
package com.lorsato.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorsato.common.R

class CustomDialog : Dialog {

    var contentV: View?=null
    var cancelOnTouchOutside = true

    private constructor(builder: Builder) : super(builder.context, R.style.CustomDialogStyle) {
        contentV = builder.contentView
        this.cancelOnTouchOutside = builder.isCancelOnTouchOutside()
    }


    class Builder(
        val context:Context
    ) {

        var contentView: View? = null
            private set

        private var cancelOnTouchOutside = true

        /**
         * 是否点击外部关闭弹窗
         */
        fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean): Builder {
            this.cancelOnTouchOutside = cancelOnTouchOutside
            return this
        }

        fun setContentLayout(contentViewRes:Int): Builder {
             this.contentView = LayoutInflater.from(context).inflate(contentViewRes, null)
            return this
        }

        fun build(): CustomDialog {
            return CustomDialog(this)
        }

        fun isCancelOnTouchOutside() = cancelOnTouchOutside

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if setContentLayout was never called on the builder, because contentV is still
        // null.
        setContentView(contentV!!)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }


}
