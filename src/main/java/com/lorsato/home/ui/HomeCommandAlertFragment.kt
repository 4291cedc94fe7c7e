/*
 * Shows a full-screen dialog with a command name, a background image and a route to open.
 * newInstance packs the three strings into the arguments. onCreateView copies them into the views
 * and into router. On every resume, the window is stretched and anchored to the bottom, the dialog
 * is shown, click handlers are bound and the page is bound for tracking. Tapping the badge reports
 * the route, navigates to it and dismisses the dialog; tapping close only dismisses it.
 */
package com.lorsato.home.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.R
import com.lorsato.home.binding.HomeCommandAlertFragmentBinding
import com.lorsato.home.model.CommandAlertModel
import com.lorsato.utils.image.ImageLoader

/**
 * 口令弹窗
 */
class HomeCommandAlertFragment: CBaseDialogFragment() {
    private val binding by lazy { HomeCommandAlertFragmentBinding.inflate(layoutInflater) }

    /**
     * Filled from the arguments in parseArguments and read by the badge click handler.
     */
    private var router = ""

    companion object {

        private const val COMMAND_NAME = "command_name"
        private const val COMMAND_IMAGE = "command_image"
        private const val COMMAND_ROUTER = "command_router"

        fun newInstance(name: String, url: String, router: String) =
            HomeCommandAlertFragment().apply {
                arguments = Bundle().apply {
                    putString(COMMAND_NAME, name)
                    putString(COMMAND_IMAGE, url)
                    putString(COMMAND_ROUTER, router)
                }
            }
    }

    interface CommandAlertListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here, before the dialog is built, is the one its window is created with.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // parseArguments touches binding, so the layout is inflated here on first access.
        parseArguments()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setStyle()
        parentFragmentManager.beginTransaction().show(this).commit()
        // Handlers are bound on every resume, not just once.
        bindEvent()
        AutoTrack.bindPage(this)
    }



    private fun bindEvent() {
        ViewListenerUtil.setClickListener(binding.ivClose) {
            // Dismisses without throwing even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }

        ViewListenerUtil.setClickListener(binding.tvBadge) {
            // 上报点击口令弹窗事件
            AutoTrackManager.getInstance().track(CommandAlertModel().apply { linkUrl = router })
            RouterHelper.routeUrl(router, "", requireContext())
            dismissAllowingStateLoss()
        }
    }

    private fun parseArguments() {
        arguments?.let {
            // A missing key gives an empty name, image url or route rather than null.
            binding.tvName.text = it.getString(COMMAND_NAME, "")
            ImageLoader.loadOss(
                binding.ivBackground,
                it.getString(COMMAND_IMAGE, ""),
                CommonUtils.getDrawable(R.drawable.common_ic_pic_place_holder),
                CommonUtils.getDrawable(R.drawable.common_ic_pic_place_holder)
            )
            router = it.getString(COMMAND_ROUTER, "")
        }
    }

    private fun setStyle(){
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        // The attributes are read, changed and written back on the last line; only that write
        // applies the full size and bottom gravity to the window.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.BOTTOM
        dialog?.window?.setWindowAnimations(R.style.Dialog_FullScreen)
        dialog?.window?.attributes = layoutParams
    }

}
