/*
 * Centred loading dialog that spins the image in base_dialog_loading while shown. The mIsShown
 * flag stops the rotation from starting twice: the first show() triggers onCreate, which starts
 * it, so the call in show() then does nothing. dismiss() cancels the animation and clears the
 * flag. The next show() does not rerun onCreate, so it restarts the rotation itself. Touching
 * outside never cancels it.
 */
package com.lorsato.common.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.lorsato.common.R
import com.lorsato.common.utils.CommonUtils

class LoadingDialog(context: Context) : AlertDialog(context, R.style.BasePopupDialog) {

    private var mIvLoading: ImageView? = null
    /**
     * True from showLoading until dismiss clears it.
     */
    private var mIsShown: Boolean = false

    private fun initData() {

    }

    /**
     * Simply use context.resources.displayMetrics.density
     */
    private fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun initView() {
        showLoading()
    }

    private fun setDialogStyle() {
        // Magic numbers here are in dp

        try {
            val dialogWindow = window ?: return
            val lp = dialogWindow.attributes

            // Fixes the width at 70 dp converted to pixels for this screen; the height is left
            // unchanged.
            lp.width = CommonUtils.dpToPx(70f, this.context)
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setBackgroundDrawableResource(R.drawable.common_dialog_bg_01)
        } catch (ignored: Exception) {
        }

    }

    private fun setLayoutId(): Int {
        return R.layout.base_dialog_loading
    }

    private fun showLoading() {
        if (!mIsShown) {
            val rotation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
            val lin = LinearInterpolator()
            rotation.interpolator = lin
            mIvLoading?.startAnimation(rotation)
            mIsShown = true
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        // Looked up before initView so that showLoading has a view to animate.
        mIvLoading = findViewById(R.id.imageView)
        initView()
        initData()
        setDialogStyle()

    }

    override fun show() {
        super.show()
        showLoading()
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        val animation = mIvLoading?.animation
        animation?.cancel()
        mIvLoading?.clearAnimation()
        mIsShown = false
        super.dismiss()
    }
}
