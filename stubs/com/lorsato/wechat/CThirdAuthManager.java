/* Stand-in for the app's own WeChat wrapper (com.lorsato.wechat.CThirdAuthManager, missing from the code): a plain sign-in stand-in; WeChat cannot sign anyone in here. */
package com.lorsato.wechat;

import android.os.Handler;
import android.os.Looper;

import com.lorsato.wechat.listener.WxLoginListener;

/**
 * WeChat login (for binding the account). No WeChat can run here, so loginWx answers the listener on
 * the main looper with failure -2 (the user cancelled), unless a test handed in an auth code with
 * {@link #setTestAuthCode(String)}: then it answers success with that code.
 */
public class CThirdAuthManager {
    public static final int ERR_USER_CANCEL = -2;

    private static final CThirdAuthManager INSTANCE = new CThirdAuthManager();
    private static volatile String testAuthCode;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CThirdAuthManager instance() {
        return INSTANCE;
    }

    /** Test hook: the auth code later logins answer with; null restores failure -2. */
    public static void setTestAuthCode(String code) {
        testAuthCode = code;
    }

    public void loginWx(WxLoginListener listener) {
        final String code = testAuthCode;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (code != null) {
                listener.onSuccess(code);
            } else {
                listener.onFailed(ERR_USER_CANCEL);
            }
        });
    }
}
