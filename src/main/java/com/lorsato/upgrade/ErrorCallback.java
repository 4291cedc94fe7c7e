/*
 * Receives an install failure together with the FileProvider authority in use.
 */
package com.lorsato.upgrade;

/**
 * Description:安装升级app时的异常回调
 */
public interface ErrorCallback {
    void onError(Throwable throwable, String authority);
}
