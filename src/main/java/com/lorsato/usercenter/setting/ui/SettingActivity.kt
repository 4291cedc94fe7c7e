/*
 * Shows the settings layout. On a fresh start it adds one first fragment, chosen from the router
 * target carried in the launching Intent.
 */
package com.lorsato.usercenter.setting.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.usercenter.R
import com.lorsato.usercenter.setting.ui.home.SettingHomeFragment
import com.lorsato.usercenter.setting.ui.info.UserInfoFragment

/** Host of the settings pages (route /setting/module): target goUserInfoEdit opens user info, any other the settings home. */
@Route(path = "/setting/module", name = "设置模块")
class SettingActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_setting_activity)
        // On recreation the fragment manager restores the fragments it already had, so adding one
        // again would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = when (RouterHelper.getTarget(intent)) {
            "goUserInfoEdit" -> UserInfoFragment.newInstance()
            else -> SettingHomeFragment.newInstance()
        }
        addFragment(R.id.fragment_container, fragment)
    }
}
