/*
 * ARouter provider contract through which other modules obtain two Fragments from the home module.
 */
package com.lorsato.common_service.service.home;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 首页对外服务（/home/service）。
 */
public interface IHomeService extends IProvider {
    Fragment getNewHomeFragment();

    Fragment getBrandCategoryFragment();
}
