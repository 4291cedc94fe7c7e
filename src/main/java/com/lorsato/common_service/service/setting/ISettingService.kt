/*
 * Declares a service that extends ARouter's IProvider; bindWx takes a code, reports a Boolean
 * result or a Throwable through the two callbacks, and returns the Disposable so the caller can
 * cancel the work.
 */
package com.lorsato.common_service.service.setting

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable

/**
 * 我的设置对外服务（/usercenter/setting）。
 */
interface ISettingService : IProvider {
    fun bindWx(code: String, callback: (Boolean) -> Unit, throwableCallBack: (Throwable) -> Unit): Disposable
}
