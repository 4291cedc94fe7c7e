/*
 * Settings home page. The binding shows SettingHomeVm's nickname, cache size, mobile and avatar,
 * and one callbacks object wires the layout's clicks. A click either opens a sub-page fragment,
 * routes elsewhere through RouterHelper, or acts on the view model. Binding setup waits for
 * onActivityCreated, when the view lifecycle owner exists. The model is reloaded in onResume.
 */
package com.lorsato.usercenter.setting.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.usercenter.databinding.SettingHomeFragmentBinding
import com.lorsato.usercenter.setting.ui.about.AboutFragment
import com.lorsato.usercenter.setting.ui.bind.BindFragment
import com.lorsato.usercenter.setting.ui.info.UserInfoFragment
import com.lorsato.usercenter.setting.viewmodel.SettingHomeVm

/** Settings home (layout usercenter_setting_home_fragment); sub-pages replace it in the same container. */
class SettingHomeFragment : CBaseFragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater when onCreateView first asks for the
     * root.
     */
    private val binding by lazy { SettingHomeFragmentBinding.inflate(layoutInflater) }
    private val vm: SettingHomeVm by lazy { getViewModel(SettingHomeVm::class.java) }

    /**
     * One object serves every click target; it is handed to the binding in onActivityCreated.
     */
    private val callbacks = object : SettingHomeCallbacks {
        override fun onBackClick() { activity?.onBackPressed() }
        override fun onUserInfoClick() = open(UserInfoFragment.newInstance())
        // Address and web pages leave this screen through RouterHelper, which is passed PAGE_NAME.
        override fun onAddressClick() = RouterHelper.navigateToAddress(PAGE_NAME)
        override fun onAccountSecurityClick() = open(BindFragment.newInstance())
        override fun onPrivacySettingClick() {}
        override fun onUserAgreementClick() = RouterHelper.openWebview(USER_AGREEMENT_URL, PAGE_NAME)
        override fun onPrivacyPolicyClick() = RouterHelper.openWebview(PRIVACY_POLICY_URL, PAGE_NAME)
        override fun onAboutUsClick() = open(AboutFragment.newInstance())
        override fun onClearCacheClick() = vm.clearCache()
        override fun onFeedbackClick() {}
        // Logs the user out before finishing the Activity, so no settings page stays open
        // afterwards.
        override fun onLogoutClick() {
            vm.logout()
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the LiveData in SettingHomeVm would not update the bound
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setCallbacks(callbacks)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return so a changed nickname/avatar shows.
        vm.load()
    }

    /**
     * Each method matches one click target that callbacks handles.
     */
    interface SettingHomeCallbacks {
        fun onBackClick()
        fun onUserInfoClick()
        fun onAddressClick()
        fun onAccountSecurityClick()
        fun onPrivacySettingClick()
        fun onUserAgreementClick()
        fun onPrivacyPolicyClick()
        fun onAboutUsClick()
        fun onClearCacheClick()
        fun onFeedbackClick()
        fun onLogoutClick()
    }

    companion object {
        /**
         * Passed with every RouterHelper call on this page.
         */
        private const val PAGE_NAME = "SettingHomeFragment"
        /** The protocol pages that the privacy dialog links to. */
        private const val USER_AGREEMENT_URL = "https://cdn.shop.example/activity/protocol/wholesale/user.html"
        private const val PRIVACY_POLICY_URL = "https://cdn.shop.example/activity/protocol/wholesale/privacy.html"

        @JvmStatic
        fun newInstance() = SettingHomeFragment()
    }
}
