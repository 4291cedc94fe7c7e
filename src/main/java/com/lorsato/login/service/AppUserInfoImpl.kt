/*
 * Exposes the logged-in user to other modules through IAppUserInfo, registered with ARouter under
 * "/app/user". Each getter reads the AppUserInfo held by the AppUserInfoManager singleton at call
 * time, and refresh and logout forward to that manager.
 */
package com.lorsato.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.login.IAppUserInfo

@Route(path = "/app/user", name = "登录成功后获取对相关信息")
class AppUserInfoImpl : IAppUserInfo {
    override fun init(context: Context?) {}

    override fun getId(): Long = AppUserInfoManager.instance.getAppUserInfo().id

    /**
     * Login state rests only on the id, so any user object whose id is 0 counts as logged out.
     */
    override fun isLogin(): Boolean = AppUserInfoManager.instance.getAppUserInfo().id != 0L

    override fun getName(): String = AppUserInfoManager.instance.getAppUserInfo().name

    override fun getMobile(): String = AppUserInfoManager.instance.getAppUserInfo().mobile

    override fun getAvatar(): String = AppUserInfoManager.instance.getAppUserInfo().avatar

    override fun refresh() {
        AppUserInfoManager.instance.refreshUserInfo()
    }

    override fun logout() {
        AppUserInfoManager.instance.logout()
    }

    override fun getPayOrderOpenId(): String {
        return AppUserInfoManager.instance.getAppUserInfo().payOrderOpenId
    }
}
