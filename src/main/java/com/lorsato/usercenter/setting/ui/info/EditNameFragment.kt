/*
 * Lets the user change the nickname. The input starts filled with the current nickname from the
 * UserInfoVm obtained through getViewModelOfActivity, and Save checks the text before handing it
 * to that model. The page goes back only after the update succeeds, so UserInfoFragment, which
 * uses the same model, shows the saved value.
 */
package com.lorsato.usercenter.setting.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.EditNameFragmentBinding
import com.lorsato.usercenter.setting.viewmodel.UserInfoVm

/** Edit-name page (layout usercenter_edit_name_fragment): saves the trimmed nickname and goes back to user info. */
class EditNameFragment : CBaseFragment() {

    private val binding by lazy { EditNameFragmentBinding.inflate(layoutInflater) }
    /**
     * The !! turns a null result into an exception on first use.
     */
    private val vm: UserInfoVm by lazy { getViewModelOfActivity(UserInfoVm::class.java)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.etInput.setText(vm.getNickname().value)
        binding.tvBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        // Surrounding spaces are dropped, so "  ab " saves as "ab" and an entry made only of
        // spaces counts as empty.
        val name = binding.etInput.text.toString().trim()
        if (name.isEmpty()) {
            showToast(R.string.usercenter_edit_name_empty)
            return
        }
        // Back runs only in the success callback; a failed update leaves the page open with the
        // typed name.
        vm.updateName(name) { activity?.onBackPressed() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EditNameFragment()
    }
}
