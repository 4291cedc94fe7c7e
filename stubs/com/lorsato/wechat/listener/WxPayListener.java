/* Stand-in for the app's own WeChat wrapper (com.lorsato.wechat, missing from the code): plain stand-in of the WeChat pay callback. */
package com.lorsato.wechat.listener;

/** Result of WechatPayManager.pay: onFailed gets a WeChat error code (-2 = the user cancelled). */
public interface WxPayListener {
    void onSuccess();

    void onFailed(int errorCode);
}
