/*
 * ARouter provider contract whose one method gives other modules the category page as a Fragment.
 */
package com.lorsato.common_service.service.category;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 分类对外服务（/category/service）。
 */
public interface ICategoryService extends IProvider {
    Fragment getFragment();
}
