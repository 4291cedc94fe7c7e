/*
 * Shows a full-screen image popup. newInstance packs its arguments (image address, link and popup
 * type), and parseArguments reads them back. Tapping the image routes to the link, while tapping
 * close only closes the popup; both record a tracking event carrying the popup type and dismiss
 * with state loss allowed. On every resume the window is sized to match the parent and anchored at
 * the bottom, then the fragment is shown and reported to AutoTrack.
 */
package com.lorsato.common.popup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.R
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.databinding.CommonImageDialogFragmentBinding as PopupImageBinding
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.utils.image.ImageLoader

class PopupImageDialogFragment : CBaseDialogFragment() {
    companion object {
        private const val IMAGE_URL = "image_url"
        private const val LINK_URL = "link_url"
        private const val POP_TYPE = "pop_type"
        /**
         * Only the numeric type of popType is stored, so the enum itself is never recovered later.
         */
        fun newInstance(url: String, link: String, popType: PopImageType): PopupImageDialogFragment {
            val dialog = PopupImageDialogFragment()
            val bundle = Bundle()
            bundle.putString(IMAGE_URL, url)
            bundle.putString(LINK_URL, link)
            bundle.putInt(POP_TYPE, popType.type)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * The type number is both bundled as an argument and sent as the type of each tracking
         * event.
         */
        enum class PopImageType(val type: Int, val desc: String) {
            /**
             * 首页补券弹窗
             */
            MAIN_COUPON(type = 1, desc = "首页补券弹窗"),

            /**
             * 个人中心账户新人券
             */
            USER_CENTER_COUPON(type = 2, desc = "个人中心，账户新人券")
        }
    }

    private val binding: PopupImageBinding by lazy { PopupImageBinding.inflate(layoutInflater) }
    /**
     * Stays empty until parseArguments runs.
     */
    private var linkUrl = ""

    //补券弹窗类型
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The listeners read linkUrl and type at click time, so wiring them before parseArguments
        // fills those fields still works.
        ViewListenerUtil.setOnClickListener(binding.ivImage) {
            RouterHelper.routeUrl(
                linkUrl,
                "",
                requireContext()
            )
            //点击
            AutoTrackManager.getInstance().track(PopupImageTrackModel(type = type))
            dismissAllowingStateLoss()
        }
        ViewListenerUtil.setOnClickListener(binding.ivClose) {
            AutoTrackManager.getInstance().track(PopupCloseTrackModel(type = type))
            dismissAllowingStateLoss()

        }
        parseArguments()
        return binding.root
    }

    private fun parseArguments() {
        arguments?.run {
            val imageUrl = getString(IMAGE_URL, "")
            ImageLoader.loadOss(binding.ivImage, imageUrl)
            linkUrl = getString(LINK_URL, "")
            // A missing pop_type argument leaves type at 0, which matches no PopImageType.
            type = getInt(POP_TYPE)
        }
    }


    private fun setStyle() {
        var params: WindowManager.LayoutParams? = null
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        // Width and height become MATCH_PARENT with bottom gravity; these attributes are then
        // reapplied to the window together with the animation style.
        dialog?.window?.attributes?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            params = this
        }
        dialog?.window?.run {
            //设置动画
            setWindowAnimations(R.style.Dialog_FullScreen)
            attributes = params
        }
    }

    override fun onResume() {
        super.onResume()
        // Window sizing happens here, after the dialog's window exists, and it repeats on every
        // resume.
        setStyle()
        //noinspection RestrictedApi
        parentFragmentManager.beginTransaction().show(this).commit()
        AutoTrack.onFragmentResume(this)
    }
}
