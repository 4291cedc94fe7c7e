package com.lorsato.order;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.net.HttpResponse;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.login.api.LoginApi;
import com.lorsato.login.bean.LoginInfoBean;
import com.lorsato.login.service.AppUserInfoManager;

import java.util.HashMap;

/** Signs a user in through the app's own LoginApi (SMS code read from the backend's log). */
public final class TestLogin {
    private TestLogin() {
    }

    /**
     * The API is created after the reset so it is built on the instance that the reset leaves
     * current. The sign-in code is read back from the backend's log, so the backend must be
     * running.
     */
    public static void as(String mobile) {
        RetrofitHelper.getInstance().resetInstance();
        LoginApi api = RetrofitHelper.getInstance().createApiService(LoginApi.class);
        api.sendAuthCode(mobile, 0).blockingFirst();
        String code = null;
        // The last matching line wins, so after repeated sends the newest code is used. If no line
        // matches, code stays null and is posted as null.
        for (String line : AppDriver.backend().log()) {
            if (line.startsWith("sms " + mobile + " ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", code);
        HttpResponse<LoginInfoBean> answer = api.loginByMobile(params).blockingFirst();
        AppUserInfoManager.Companion.getInstance().updateFromLogin(answer.getEntry());
    }

    /** Logs out and waits for the logout's answer, after which the app clears the session's cookies. */
    public static void logOut() {
        RetrofitHelper before = RetrofitHelper.getInstance();
        ServiceLocator.INSTANCE.getAppUserInfo().logout();
        // The app swaps the RetrofitHelper instance once the logout is answered, so an identity
        // change is the signal waited on.
        AppDriver.waitUntil("logout answered", () -> RetrofitHelper.getInstance() != before);
    }

    /** A number the seed does not know: a new user (no address, no balance, the new-user coupon). */
    public static String newMobile() {
        // Microseconds modulo 10^8, zero-padded, always give 11 digits. For example, 5_123_456_789
        // µs gives "13923456789". Two calls in the same microsecond return the same number.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }
}
