/*
 * Phone-number entry screen of the login flow. The fragment binds its layout to
 * PhoneLoginViewModel and to a click listener through data binding, and copies the goMain and
 * normal flags from its arguments into the view model. Those flags decide whether the back or
 * close control is hidden, and they are sent with an exposure tracking event. A text watcher has
 * the view model recompute the submit state after each edit, and the view model's formatted phone
 * value is written back into the field. A successful login asks the hosting PhoneLoginActivity to
 * show the code-entry screen with the entered phone and the goMain flag.
 */
package com.lorsato.login.ui.phone

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.login.databinding.PhoneLoginBinding
import com.lorsato.login.model.track.PhoneLoginTrackModel
import com.lorsato.login.viewmodel.PhoneLoginViewModel
import com.lorsato.utils.device.StatusBarUtil

class PhoneLoginFragment : CBaseFragment() {
    companion object {
        /**
         * Both flags are kept in the arguments bundle. onActivityCreated later reads them into the
         * view model, and a missing "normal" entry reads as true.
         */
        fun newInstance(goMain: Boolean, normal: Boolean): PhoneLoginFragment {
            val fragment = PhoneLoginFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("goMain", goMain)
                putBoolean("normal", normal)
            }
            return fragment
        }
    }

    internal val vm by lazy {
        getViewModel(PhoneLoginViewModel::class.java)
    }
    /**
     * The binding is inflated once from layoutInflater, so the view that onCreateView returns is
     * the same one that onActivityCreated wires up.
     */
    private val binding: PhoneLoginBinding by lazy {
        PhoneLoginBinding.inflate(layoutInflater)
    }

    /**
     * This listener is handed to the layout through setListener, so each method here runs from a
     * click bound in the layout.
     */
    private val eventListener = object : PhoneLoginEventListener {
        override fun onCloseClick() {
            // Selects main tab index 0 before finishing the host activity, so the user lands on
            // that tab.
            RouterHelper.selectMainTab(0, "LoginPage")
            activity?.finish()
        }

        override fun onUserAgreementClick() {
            RouterHelper.openWebview("https://cdn.shop.example/activity/protocol/wholesale/user.html", "LoginPage")
        }

        override fun onPrivacyClick() {
            RouterHelper.openWebview("https://cdn.shop.example/activity/protocol/wholesale/privacy.html", "LoginPage")
        }

        override fun onLoginClick() {
            // The lambda runs only if vm.login calls it back. If the host is not a
            // PhoneLoginActivity, the safe cast gives null and nothing is shown.
            vm.login {
                (activity as? PhoneLoginActivity)?.showInputCodeFragment(vm.phone, vm.isGoMain)
            }
        }

        override fun onBackClick() {
            activity?.onBackPressed()
        }
    }

    private fun clearFocusesAndHideSoftInput() {
        binding.etPhone.clearFocus()
        hideSoftInput(binding.etPhone)
    }

    private fun hideSoftInput(view: View) {
        val im = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (im.isActive) {
            im.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    /**
     * Counts taps on entryView. It goes back to zero each time it reaches five, so every fifth tap
     * triggers the code screen.
     */
    private var entryFlagCount = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setLifecycleOwner(this)
        binding.setVm(vm)
        binding.setListener(eventListener)
        // If there are no arguments, the view model keeps whatever flag values it already holds.
        arguments?.let {
            vm.isGoMain = it.getBoolean("goMain")
            vm.isNormal = it.getBoolean("normal", true)
        }
        binding.etPhone.addTextChangedListener(textWatcher)
        BehaviourBean().apply {
            gmtCreate = System.currentTimeMillis()
            behaviorType = "exposure"
            currentObjId = "javaClass"
            features = PhoneLoginTrackModel().apply {
                goMain = vm.isGoMain
                normal = vm.isNormal
            }
        }.let {
            // The two conditions are exact opposites. For goMain=true and normal=false, back is
            // hidden and close is shown. Every other combination hides close and leaves back
            // visible.
            if (!vm.isNormal && vm.isGoMain) {
                binding.backView.visibility = View.GONE
            }
            if (!vm.isGoMain || vm.isNormal) {
                binding.closeView.visibility = View.GONE
            }
            AutoTrackManager.getInstance().track(it)
        }
        // Writing the formatted text fires the text watcher, so updateSubmitState runs again.
        // setSelection moves the cursor to the end of the new text.
        vm.formattedPhone.observe(viewLifecycleOwner) { it ->
            binding.etPhone.setText(it)
            binding.etPhone.setSelection(it.length)
        }
        vm.loadGuide()
        // Tapping this view five times opens the code input directly
        ViewListenerUtil.setOnClickListener(binding.entryView) {
            entryFlagCount++
            if (entryFlagCount >= 5) {
                entryFlagCount = 0
                (activity as? PhoneLoginActivity)?.showInputCodeFragment(vm.phone, vm.isGoMain)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The status bar colour is set before the bound root is returned for onActivityCreated to
        // populate.
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        return binding.root
    }

    interface PhoneLoginEventListener {
        //点击关闭
        fun onCloseClick()

        //点击协议
        fun onUserAgreementClick()

        //点击隐私政策
        fun onPrivacyClick()

        //点击登录
        fun onLoginClick()

        //点击返回
        fun onBackClick()
    }

    /**
     * Only afterTextChanged does any work, so the submit state is recomputed once per edit, after
     * the text has changed.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            vm.updateSubmitState()
        }

        override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
