package com.lorsato.usercenter.setting.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.databinding.UserInfoFragmentBinding
import com.lorsato.usercenter.setting.viewmodel.UserInfoVm

/** User info (layout usercenter_user_info_fragment): avatar and nickname, each opening its edit page. */
class UserInfoFragment : CBaseFragment() {

    private val binding by lazy { UserInfoFragmentBinding.inflate(layoutInflater) }
    /** Shared with the edit pages, which show what they save here. */
    val vm: UserInfoVm by lazy { getViewModelOfActivity(UserInfoVm::class.java)!! }

    /**
     * Bound into the layout as its presenter; the avatar and name rows open their edit pages on
     * top of this one.
     */
    private val listener = object : UserInfoListener {
        override fun onBackClick() { activity?.onBackPressed() }
        override fun onAvatarClick() = open(ImageEditFragment.newInstance())
        override fun onNameClick() = open(EditNameFragment.newInstance())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the layout would not follow the LiveData, and names saved on
        // an edit page would not show here.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setPresenter(listener)
        // Back from an edit page the model already holds what was saved.
        if (vm.getNickname().value == null) vm.load()
    }

    /**
     * Click callbacks the layout calls through its presenter variable.
     */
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
