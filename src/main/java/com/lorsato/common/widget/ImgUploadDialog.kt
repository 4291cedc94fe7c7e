/*
 * Bottom-anchored dialog offering camera and album choices plus a cancel button. onCreate inflates
 * the layout, pins the window to the bottom at full width, and wires clicks through
 * ViewListenerUtil. Camera and album clicks go to the UploadListener given to setListener and do
 * nothing while none is set. The dialog stays open after those clicks; only cancel dismisses it.
 */
package com.lorsato.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.R

/**
 * @Description 底部弹窗
 */

class ImgUploadDialog(context: Context) : Dialog(context, R.style.PopupAdDialog) {


    private var listener : UploadListener?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_upload_img)
        setDialogStyle()

        ViewListenerUtil.setOnClickListener(findViewById<TextView>(R.id.tv_camera),View.OnClickListener {
            listener?.onCameraClick()
        })
        ViewListenerUtil.setOnClickListener(findViewById<TextView>(R.id.tv_album),View.OnClickListener {
            listener?.onAlbumClick()
        })
        ViewListenerUtil.setOnClickListener(findViewById<TextView>(R.id.tv_cancel),View.OnClickListener {
            dismiss()
        })
    }


    //设置底部弹出，以及宽高
    private fun setDialogStyle() {
        try {
            val dialogWindow = window ?: return
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            // -1 and -2 are the raw values of MATCH_PARENT and WRAP_CONTENT, giving a full-width
            // sheet only as tall as its content.
            lp.width = -1
            lp.height = -2
            dialogWindow.attributes = lp
            dialogWindow.setLayout(-1, -2)
        } catch (ignored: Exception) { }

    }

    interface UploadListener{
        fun onCameraClick()
        fun onAlbumClick()
    }

    fun setListener(l: UploadListener) {
        this.listener = l
    }
}
