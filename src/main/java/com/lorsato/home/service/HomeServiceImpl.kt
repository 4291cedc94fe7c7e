/*
 * Exposes the home module's fragments to other modules through IHomeService, registered with
 * ARouter under the /home/service path.
 */
package com.lorsato.home.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.home.ui.NewHomeFragment
import com.lorsato.home.ui.brand.BrandCategoryFragment

/**
 * 首页对外服务
 */
@Route(name = "首页对外服务", path = "/home/service")
class HomeServiceImpl : IHomeService {

    override fun getNewHomeFragment(): Fragment {
        return NewHomeFragment.newInstance()
    }

    override fun getBrandCategoryFragment(): Fragment {
        // Passes false to newInstance; what that flag changes is decided inside
        // BrandCategoryFragment.
        return BrandCategoryFragment.newInstance(false)
    }

    override fun init(context: Context?) {
    }
}
