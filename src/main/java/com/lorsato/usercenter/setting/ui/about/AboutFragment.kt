/*
 * Shows the About screen with the app's version name and launcher icon, both read from the
 * installed package through PackageUtil. The layout's presenter is a back listener that forwards
 * to the hosting activity. Views are bound in onActivityCreated, after onCreateView has returned
 * the lazily inflated root.
 */
package com.lorsato.usercenter.setting.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.AboutFragmentBinding
import com.lorsato.utils.pm.PackageUtil

class AboutFragment : CBaseFragment() {

    private val PAGE_NAME = "AboutFragment"
    /**
     * Inflated on first access; onCreateView returns this same instance's root.
     */
    private val binding by lazy { AboutFragmentBinding.inflate(layoutInflater) }

    private val eventListener = object : BackListener {
        override fun onBack() {
            // Does nothing once the fragment is detached, because activity is then null.
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setPresenter(eventListener)
        // The version name fills the format placeholder in the app-version string resource.
        binding.version.text =
            String.format(getString(R.string.usercenter_about_app_version), PackageUtil.getVersionName(requireContext()))

        //设置app icon
        PackageUtil.getPackageInfo(requireContext())
            ?.applicationInfo
            ?.loadIcon(requireContext().packageManager)
            ?.let {
                // Runs only when the package info, its applicationInfo and the loaded icon are all
                // non-null; otherwise the icon view keeps what the layout gives it.
                binding.icon.setImageDrawable(it)
            }

    }

    companion object {
        @JvmStatic
        fun newInstance() = AboutFragment()
    }

    interface BackListener {
        fun onBack()
    }

}
