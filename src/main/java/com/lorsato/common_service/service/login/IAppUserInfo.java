/*
 * ARouter provider contract for reading the signed-in user's id, name, mobile, avatar and
 * pay-order open id, and for refreshing and logging out.
 */
package com.lorsato.common_service.service.login;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登录用户信息服务（/app/user）。
 */
public interface IAppUserInfo extends IProvider {
    long getId();

    boolean isLogin();

    String getName();

    String getMobile();

    String getAvatar();

    void refresh();

    void logout();

    String getPayOrderOpenId();
}
