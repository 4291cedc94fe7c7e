package com.lorsato.main.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common_service.router.Router
import com.lorsato.main.R
import com.lorsato.main.databinding.NewUserDialogBinding
import com.lorsato.utils.image.ImageLoader

class NewUserDialogFragment : CBaseDialogFragment() {

    companion object {
        private const val NEW_USER_IMG = "newUserImg"
        private const val NEW_USER_ROUTE = "newUserRoute"

        /**
         * Both strings travel in the arguments Bundle, so they survive fragment recreation.
         */
        fun newInstance(newUserImg: String, newUserRoute: String): NewUserDialogFragment {
            val dialogFragment = NewUserDialogFragment()
            val bundle = Bundle()
            bundle.putString(NEW_USER_IMG, newUserImg)
            bundle.putString(NEW_USER_ROUTE, newUserRoute)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    private val binding by lazy {
        NewUserDialogBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until parseArguments runs in onCreateView; clicking earlier navigates to an
     * empty route.
     */
    private var imgRoute = ""

    private val eventListener = object : EventListener {
        override fun onRouteClick() {
            // Navigation happens before dismiss, while requireContext() still has an attached
            // context.
            Router.navigate(
                imgRoute, "NewUserDialogPage", requireContext())
            dismiss()
        }

        override fun onClose() {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.eventListener = eventListener
        parseArguments()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window attributes set here only apply once the dialog window exists, hence onResume
        // rather than onCreate.
        setStyle()
        // Removing this fragment in the same resume that shows it tears the dialog down right
        // away.
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }

    private fun setStyle() {
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        val params = dialog?.window?.attributes
        params?.run {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            // Full-screen size with bottom gravity makes the window cover the screen anchored at
            // the bottom.
            gravity = Gravity.BOTTOM
        }
        dialog?.window?.run {
            setWindowAnimations(R.style.Dialog_FullScreen)
            attributes = params
        }
    }

    private fun parseArguments() {
        arguments?.let {
            // A missing key yields an empty string, so loadOss always gets a non-null value.
            val img = it.getString(NEW_USER_IMG, "")
            img.let { img -> ImageLoader.loadOss(binding.ivImage, img) }
            imgRoute = it.getString(NEW_USER_ROUTE, "")
        }
    }


    interface EventListener {
        fun onRouteClick()
        fun onClose()
    }
}
