/* Stand-in for the app's own WeChat wrapper (com.lorsato.wechat, missing from the code): plain stand-in of the WeChat login callback. */
package com.lorsato.wechat.listener;

/** onSuccess gets the WeChat auth code; onFailed a WeChat error code (-2 = the user cancelled). */
public interface WxLoginListener {
    void onSuccess(String code);

    void onFailed(int errorCode);
}
