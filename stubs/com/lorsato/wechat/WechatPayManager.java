/* Stand-in for the app's own WeChat wrapper (com.lorsato.wechat.WechatPayManager, missing from the code): a plain billing stand-in; WeChat cannot take a payment here. */
package com.lorsato.wechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorsato.wechat.bean.WechatPayBean;
import com.lorsato.wechat.listener.WxPayListener;

/**
 * WeChat app pay. No WeChat can run here, so a payment answers the listener (if any) on the main
 * looper with failure -2 (the user cancelled), unless a test set a result with
 * {@link #setTestPayResult(int)} (0 = paid). The last request is kept for tests to read.
 */
public class WechatPayManager {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    private static final WechatPayManager INSTANCE = new WechatPayManager();
    private static volatile Integer testPayResult;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile WechatPayBean lastRequest;

    public static WechatPayManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the WeChat error code later payments answer (0 = paid); null restores -2. */
    public static void setTestPayResult(Integer errCode) {
        testPayResult = errCode;
    }

    public WechatPayBean getLastRequest() {
        return lastRequest;
    }

    public void pay(WechatPayBean bean, Context context, WxPayListener listener) {
        lastRequest = bean;
        final int code = testPayResult != null ? testPayResult : ERR_USER_CANCEL;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (code == ERR_OK) {
                listener.onSuccess();
            } else {
                listener.onFailed(code);
            }
        });
    }
}
