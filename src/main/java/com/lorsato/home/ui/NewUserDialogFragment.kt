/*
 * Shows a full-screen popup with one banner image. newInstance packs the image URL, route, type
 * and advert id into the arguments. onCreateView binds the click listener, then loads the image
 * and stores the route from those arguments. A banner tap routes to the stored URL and then
 * dismisses the dialog. Each resume reapplies the window layout and shows the fragment again
 * through a transaction.
 */
package com.lorsato.home.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.R
import com.lorsato.home.binding.HomeNewUserDialogFragmentBinding
import com.lorsato.utils.image.ImageLoader

class NewUserDialogFragment : CBaseDialogFragment() {

    companion object {
        private const val NEW_USER_IMG = "newUserImg"
        private const val NEW_USER_ROUTE = "newUserRoute"
        private const val TYPE = "type"
        private const val ADVERT_ID = "advertId"

        /**
         * All four values are stored in the fragment arguments, so they are still there when the
         * fragment is recreated.
         */
        fun newInstance(type: Int, advertId: Long, newUserImg: String, newUserRoute: String): NewUserDialogFragment {
            val dialogFragment = NewUserDialogFragment()
            val bundle = Bundle()
            bundle.putString(NEW_USER_IMG, newUserImg)
            bundle.putString(NEW_USER_ROUTE, newUserRoute)
            bundle.putInt(TYPE, type)
            bundle.putLong(ADVERT_ID, advertId)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * The binding is inflated once, on first access, with the fragment's own layoutInflater, so
     * the inflater and container passed to onCreateView are not used.
     */
    private val binding by lazy {
        HomeNewUserDialogFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The route is filled in by parseArguments and stays empty when there are no arguments, so a
     * banner tap would then route an empty string.
     */
    private var imgRoute = ""

    private val eventListener = object : ClickListener {
        // Routing happens before dismissing and uses requireContext, which throws if the fragment
        // is no longer attached.
        override fun onBannerClick() {
            RouterHelper.routeUrl(
                imgRoute, "NewUserDialogPage", requireContext())
            dismiss()
        }

        override fun onCloseClick() {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set here, before the dialog is created, so the dialog picks up
        // that theme.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is set before the arguments are parsed, and both act on the same lazily
        // created binding.
        binding.setListener(eventListener)
        parseArguments()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setStyle()
        // Shown again on every resume, like the command alert (the first commit removed it here,
        // which tore the dialog down as soon as it appeared).
        val transaction = parentFragmentManager.beginTransaction()
        transaction.show(this)
        transaction.commit()
    }

    /**
     * Makes the dialog window fill the screen, anchored to the bottom and using the full-screen
     * animation, and leaves the window alone when no dialog exists.
     */
    private fun setStyle() {
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        val params = dialog?.window?.attributes
        params?.run {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        dialog?.window?.run {
            setWindowAnimations(R.style.Dialog_FullScreen)
            attributes = params
        }
    }

    private fun parseArguments() {
        arguments?.let {
            // getString falls back to an empty string when the key is absent or null, so loadOss
            // never receives null.
            val img = it.getString(NEW_USER_IMG, "")
            img.let { img -> ImageLoader.loadOss(binding.ivDialogBanner, img) }
            imgRoute = it.getString(NEW_USER_ROUTE, "")
        }
    }


    interface ClickListener {
        fun onCloseClick()
        fun onBannerClick()
    }
}
