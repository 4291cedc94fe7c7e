package com.lorsato.usercenter.setting.ui.info

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.databinding.UserInfoFragmentBinding
import com.lorsato.usercenter.setting.viewmodel.UserInfoVm

/** User info (layout usercenter_user_info_fragment): avatar and nickname. */
class UserInfoFragment : CBaseFragment() {

    private val binding by lazy { UserInfoFragmentBinding.inflate(layoutInflater) }
    val vm: UserInfoVm by lazy { getViewModel(UserInfoVm::class.java) }

    private val listener = object : UserInfoListener {
        override fun onBackClick() { activity?.onBackPressed() }
        // The avatar edit screen is not present yet.
        override fun onAvatarClick() {}

        /** Asks for a new nickname and saves it (/member/user/update); the page shows it once saved. */
        override fun onNameClick() {
            val input = EditText(requireContext()).apply { setText(vm.getNickname().value) }
            AlertDialog.Builder(requireContext())
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val name = input.text.toString().trim()
                    if (name.isNotEmpty()) vm.updateName(name)
                }
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setPresenter(listener)
        vm.load()
    }

    interface UserInfoListener {
        fun onBackClick()
        fun onAvatarClick()
        fun onNameClick()
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserInfoFragment()
    }
}
