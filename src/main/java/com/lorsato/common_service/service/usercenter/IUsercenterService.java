/*
 * Declares an ARouter provider service whose only member returns the Fragment for the user's own
 * page.
 */
package com.lorsato.common_service.service.usercenter;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 我的页面对外服务（/usercenter/service）。
 */
public interface IUsercenterService extends IProvider {
    Fragment getFragment();
}
