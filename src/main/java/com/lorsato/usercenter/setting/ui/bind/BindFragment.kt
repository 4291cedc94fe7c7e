/*
 * Lets the user link or unlink a WeChat account from the settings screen. The layout is bound to
 * BindVm and to a presenter whose bind click branches on the current bind status. Linking goes
 * through WeChat login, and the returned code is then passed to the view model. Unlinking first
 * asks for confirmation in BindTipDialogFragment. The bind info is loaded once the binding is
 * wired, so the layout shows it as soon as it arrives.
 */
package com.lorsato.usercenter.setting.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.BindFragmentBinding
import com.lorsato.usercenter.setting.viewmodel.BindVm
import com.lorsato.wechat.CThirdAuthManager
import com.lorsato.wechat.listener.WxLoginListener

class BindFragment : CBaseFragment() {

    private val binding by lazy { BindFragmentBinding.inflate(layoutInflater) }

    private val vm: BindVm by lazy { getViewModel(BindVm::class.java) }

    private val listener = object : BindListener {
        override fun onBack() {
            activity?.onBackPressed()
        }

        override fun onBindClick() {
            // If the bind status has not loaded yet (null), the click does nothing.
            vm.bindStatus().value?.let {
                if (it) {
                    // Already bound: show the account name (empty if unknown) and avatar, and
                    // unbind only after the user confirms.
                    BindTipDialogFragment.create(vm.wxName().value ?: "", vm.wxAvatar()).let { dialog ->
                        dialog.setConfirmListener {
                            vm.unbindWx()
                        }
                        dialog.show(childFragmentManager, "")
                    }
                } else {
                    // Not bound: start WeChat login; the result comes back through
                    // wxLoginListener.
                    CThirdAuthManager
                        .instance()
                        .loginWx(wxLoginListener)

                }
            }

        }

    }

    val wxLoginListener: WxLoginListener = object : WxLoginListener {
        override fun onSuccess(code: String?) {
            // A null code is still sent, as an empty string.
            vm.bindWx(code ?: "")
        }

        override fun onFailed(errorCode: Int) {
            // Error code -2 selects the cancel toast; any other code shows the generic failure
            // toast.
            if (errorCode == -2)
                showToast(R.string.usercenter_bind_wx_bind_error_cancel)
            else
                showToast(R.string.usercenter_bind_wx_bind_error_failed)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setPresenter(listener)
        vm.loadBindInfo()
    }


    companion object {
        @JvmStatic
        fun newInstance() = BindFragment()
    }

    interface BindListener {
        fun onBack()
        fun onBindClick()
    }
}
