/*
 * Shows a four-box entry for a verification code, asks PhoneCodeVm to send the code once the view
 * is set up, and moves focus between boxes as digits are typed or deleted. Filling the fourth box,
 * or pressing Done, calls vm.submitCode. The view model's LiveData then drives the outcome.
 * loginSucceeded hides the keyboard, tracks the event, notifies Flutter, may open the main tab and
 * finishes the activity. verifyFailed empties all boxes and refocuses the first. The phone number
 * and the goMain flag arrive in the arguments Bundle built by newInstance.
 */
package com.lorsato.login.ui.phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.flutter.BridgeChannelProvider
import com.lorsato.login.databinding.LoginPhoneCodeFragmentBinding
import com.lorsato.login.model.track.LoginSuccessInPhonePageTrackModel
import com.lorsato.login.viewmodel.PhoneCodeVm

class PhoneCodeFragment : CBaseFragment() {

    /**
     * Inflated without a parent on first access; the same binding is used for the fragment's whole
     * lifetime.
     */
    private val binding by lazy { LoginPhoneCodeFragmentBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(PhoneCodeVm::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    companion object {
        private const val PHONE_NUMBER = "phone_number"

        @JvmStatic
        fun newInstance(number: String, goMain: Boolean): PhoneCodeFragment {
            return PhoneCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUMBER, number)
                    // Stored under the literal key "goMain", which onActivityCreated reads back
                    // with true as its default.
                    putBoolean("goMain", goMain)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        bindEvent()
        // Runs on every onActivityCreated, so a fragment recreated from its saved arguments calls
        // sendCode again. A missing number is passed as an empty string.
        arguments?.let {
            vm.sendCode(it.getString(PHONE_NUMBER).orEmpty())
            vm.isJumpAfterLogin = it.getBoolean("goMain", true)
        }
        // Only a true value acts; false emissions are ignored.
        vm.loginSucceeded.observe(viewLifecycleOwner) { success ->
            if (success) {
                clearFocusesAndHideSoftInput()
                val model = LoginSuccessInPhonePageTrackModel()
                AutoTrackManager.getInstance().track(model)
                // Tells the Flutter side, through a newly created bridge channel, that login
                // succeeded; no arguments are sent.
                BridgeChannelProvider.createChannel().invokeMethod("onLoginSuccess", null)
                if (vm.isJumpAfterLogin) {
                    RouterHelper.selectMainTab(0, "PhoneLoginPage")
                }
                // The host activity is finished whether or not the main tab was selected.
                requireActivity().finish()
            }
        }
        vm.verifyFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                // Clearing from last to first fires each box's TextWatcher: clearing box 4 focuses
                // box 3, box 3 focuses box 2, and box 2 focuses box 1. Box 1's watcher ignores
                // empty text, and the final requestFocus leaves focus on box 1 ready for a new
                // attempt.
                binding.etCode4.setText("")
                binding.etCode3.setText("")
                binding.etCode2.setText("")
                binding.etCode1.setText("")
                binding.etCode1.requestFocus()
            }
        }
    }

    private fun clearFocusesAndHideSoftInput() {
        with(binding.etCode4) {
            clearFocus()
            hideSoftInput(this)
        }
    }

    private fun hideSoftInput(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            // Uses the application window token, so the keyboard is hidden for the window
            // regardless of which box holds focus.
            inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    /**
     * Shared by all four boxes. Done submits and returns focus to box 1. Next moves forward one
     * box, and box 4 has no next box. Every action, unknown ones included, is reported as handled,
     * so the keyboard's default handling never runs.
     */
    private val actionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.submitCode()
                binding.etCode1.requestFocus()
                return true
            }

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                when (v) {
                    binding.etCode1 -> binding.etCode2.requestFocus()
                    binding.etCode2 -> binding.etCode3.requestFocus()
                    binding.etCode3 -> binding.etCode4.requestFocus()
                    else -> {
                    }
                }
                return true
            }

            return true
        }
    }

    private fun bindEvent() {
        ViewListenerUtil.setOnClickListener(binding.back) {
            activity?.onBackPressed()
        }
        binding.etCode1.requestFocus()
        // On every layout pass this forces the keyboard open for etCode1. It removes itself once
        // the input method reports etCode1 as its active view.
        binding.etCode1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                    it.showSoftInput(binding.etCode1, InputMethodManager.SHOW_FORCED)

                    if (it.isActive(binding.etCode1)) {
                        binding.etCode1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })

        // Box 1 has no empty-text branch because there is no earlier box to return to.
        binding.etCode1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 0) {
                        binding.etCode2.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etCode2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A digit moves focus forward one box, and emptying the box moves it back; for
                // example, deleting the digit in box 2 focuses box 1.
                if (s != null && s.length > 0) {
                    binding.etCode3.requestFocus()
                } else if (s.isNullOrEmpty()) {
                    binding.etCode1.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etCode3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    binding.etCode4.requestFocus()
                } else if (s.isNullOrEmpty()) {
                    binding.etCode2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etCode4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A digit in the last box submits at once, with no digits passed to submitCode.
                // Focus then returns to box 1 for a possible retry.
                if (s != null && s.length > 0) {
                    vm.submitCode()
                    binding.etCode1.requestFocus()
                } else if (s.isNullOrEmpty()) {
                    binding.etCode3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Deleting in an already empty box changes no text, so no TextWatcher fires. This DEL
        // handling moves focus back one box instead. Returning false leaves the key for the box's
        // own handling.
        binding.etCode2.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.etCode2.text.isNullOrEmpty()) {
                    binding.etCode1.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.etCode3.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.etCode3.text.isNullOrEmpty()) {
                    binding.etCode2.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.etCode4.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.etCode4.text.isNullOrEmpty()) {
                    binding.etCode3.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.etCode1.setOnEditorActionListener(actionListener)
        binding.etCode2.setOnEditorActionListener(actionListener)
        binding.etCode3.setOnEditorActionListener(actionListener)
        binding.etCode4.setOnEditorActionListener(actionListener)
        ViewListenerUtil.setOnClickListener(binding.resend) {
            vm.onResendClicked()
        }
    }
}
