/*
 * Confirmation dialog for unbinding WeChat that shows an account name and a circular avatar passed
 * in through arguments. create packs the name and icon into the arguments, parseArguments fills
 * the views, and setConfirmListener stores the action to run. A click on tvMessage runs that
 * action and dismisses the dialog; a click on tvTitle only dismisses it. Every onResume re-applies
 * the window size, position and animation and shows the fragment again.
 */
package com.lorsato.usercenter.setting.ui.bind

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.R
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.usercenter.databinding.TipDialogFragmentBinding
import com.lorsato.utils.image.ImageLoader

class BindTipDialogFragment : CBaseDialogFragment() {

    private val binding by lazy { TipDialogFragmentBinding.inflate(layoutInflater) }

    /**
     * A no-op until setConfirmListener is called; it lives only in memory, unlike the name and
     * icon, which are kept in arguments.
     */
    private var listener: () -> Unit = {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments the views are left untouched; a missing key yields an empty string.
        parseArguments()

        ViewListenerUtil.setOnClickListener(binding.tvTitle) {
            dismissAllowingStateLoss()
        }

        ViewListenerUtil.setOnClickListener(binding.tvMessage) {
            // The listener runs before dismissing, so it still sees the dialog attached.
            listener()
            dismissAllowingStateLoss()
        }

        return binding.root
    }


    private fun parseArguments() {
        arguments?.let { bundle ->
            ImageLoader.loadCircleCrop(binding.ivIcon, bundle.getString(ICON, ""))
            binding.tvConfirm.text = bundle.getString(NAME, "")
        }
    }

    /**
     * Runs on every resume, so the window layout set in setStyle is re-applied each time.
     */
    override fun onResume() {
        super.onResume()
        setStyle()
        parentFragmentManager.beginTransaction().show(this).commit()
        AutoTrack.trackResume(this)

    }

    private fun setStyle() {
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        // Stays null if there is no dialog or window, in which case the second block below is
        // skipped too.
        var lp: WindowManager.LayoutParams? = null
        dialog?.window?.let { window ->
            lp = window.attributes
            lp?.let { lpNotNull ->
                lpNotNull.width = CommonUtils.dp2px(300f)
                lpNotNull.height = CommonUtils.dp2px(270f)
                lpNotNull.gravity = Gravity.CENTER
            }

        }
        dialog?.window?.let {
            it.setWindowAnimations(R.style.Dialog_FullScreen)
            // The window attributes are assigned back so that the changes made to the copy are
            // applied to the window.
            it.attributes = lp

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style uses the usercenter theme here; setStyle later switches to the common
        // transparent theme.
        setStyle(STYLE_NORMAL, com.lorsato.usercenter.R.style.Dialog_FullScreen)
    }

    fun setConfirmListener(confirmCb: () -> Unit) {
        listener = confirmCb

    }

    companion object {
        private const val ICON = "icon"
        private const val NAME = "name"

        /**
         * The name and icon are stored in the arguments bundle under NAME and ICON, which is where
         * parseArguments reads them.
         */
        fun create(name: String, icon: String): BindTipDialogFragment {
            return BindTipDialogFragment().apply {
                arguments = Bundle().let {
                    it.putString(NAME, name)
                    it.putString(ICON, icon)
                    it
                }
            }
        }
    }

}
