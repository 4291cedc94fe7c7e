/*
 * Exposes the user center to other modules through an ARouter route: init does nothing, and each
 * getFragment call builds a new UserFragment with an empty arguments bundle.
 */
package com.lorsato.usercenter.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.usercenter.IUsercenterService
import com.lorsato.usercenter.user.ui.UserFragment

@Route(path = "/usercenter/service", name = "我的页面对外服务")
class UsercenterServiceImpl: IUsercenterService {
    override fun init(context: Context?) {
    }

    override fun getFragment(): Fragment {
        return UserFragment.newInstance()
    }

}
