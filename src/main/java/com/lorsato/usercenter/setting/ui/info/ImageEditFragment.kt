/*
 * Shows the current avatar and lets the user replace it. Edit opens the image picker, whose result
 * is forwarded from onActivityResult and yields a URL. That URL is saved through the shared
 * UserInfoVm. Once the save succeeds, the preview path in the fragment's ImageEditVm is copied
 * back from UserInfoVm.
 */
package com.lorsato.usercenter.setting.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.ImgUploadPicker
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.ImageEditFragmentBinding
import com.lorsato.usercenter.setting.viewmodel.ImageEditVm
import com.lorsato.usercenter.setting.viewmodel.UserInfoVm

/** Avatar page (layout usercenter_image_edit_fragment): shows the avatar; edit picks an image, uploads it and saves it as the avatar. */
class ImageEditFragment : CBaseFragment() {

    private val binding by lazy { ImageEditFragmentBinding.inflate(layoutInflater) }
    private val vm: ImageEditVm by lazy { getViewModel(ImageEditVm::class.java) }
    private val userInfoVm: UserInfoVm by lazy { getViewModelOfActivity(UserInfoVm::class.java)!! }
    /**
     * Results reach the picker only through the forwarding in onActivityResult.
     */
    private val picker = ImgUploadPicker(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(vm)
        vm.getName().value = getString(R.string.usercenter_image_edit_title)
        // The preview starts from the avatar URL that UserInfoVm already holds.
        vm.getPath().value = userInfoVm.getAvatarUrl().value
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvEdit.setOnClickListener { picker.show() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null URL changes nothing. Otherwise the preview updates only after the save succeeds,
        // reading back the URL that UserInfoVm has already passed through toImageUrl.
        picker.onActivityResult(requestCode, resultCode, data) { url ->
            if (url != null) userInfoVm.updateAvatar(url) { vm.getPath().value = userInfoVm.getAvatarUrl().value }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageEditFragment()
    }
}
