/* Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper): a plain stand-in; there is no operator gateway here, so it cannot authenticate anyone. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One-key login. The operator's gateway (which reads the number from the SIM over the cellular
 * network) cannot be reached, so checkEnvAvailable and getLoginToken answer the token listener with
 * a failure whose code says there is no usable SIM ({@link #CODE_NO_SIM}), unless a test handed in
 * a token with {@link #setTestToken(String)}: then the environment is available and getLoginToken
 * answers success ({@link #CODE_SUCCESS}) with that token. Answers are posted to the main looper.
 * No auth page is shown; the page settings and registered views are kept for tests to read.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** getLoginToken: the token is in the result. */
    public static final String CODE_SUCCESS = "600000";
    /** checkEnvAvailable: this device can use one-key login. */
    public static final String CODE_ENV_AVAILABLE = "600024";
    /** No SIM card / no operator gateway: one-key login is not available. */
    public static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper instance;
    private static String testToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();

    private PhoneNumberAuthHelper() {
    }

    /** The one helper of the process; the listener given here receives every later answer. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /**
     * Test hook: a token the "gateway" hands out. With a non-null token the environment counts as
     * available and getLoginToken succeeds with it; null (the default) makes both fail.
     */
    public static synchronized void setTestToken(String token) {
        testToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public String getAuthSDKInfo() {
        return authSDKInfo;
    }

    /**
     * serviceType is not read here, so every service type gets the same answer.
     */
    public void checkEnvAvailable(int serviceType) {
        String token = currentTestToken();
        if (token != null) {
            answer(true, CODE_ENV_AVAILABLE, "终端支持认证", null);
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡 (stand-in: no operator gateway on this machine)", null);
        }
    }

    /**
     * timeoutMillis is not used here; no answer waits on a network, so none can time out.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        String token = currentTestToken();
        if (token != null) {
            answer(true, CODE_SUCCESS, "获取token成功", token);
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡 (stand-in: no operator gateway on this machine)", null);
        }
    }

    /** There is no auth page to close. */
    public void quitLoginPage() {
    }

    /** There is no auth page whose loading spinner could show. */
    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public AuthUIControlClickListener getUIClickListener() {
        return uiClickListener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public List<AuthRegisterXmlConfig> getAuthRegisterXmlConfigs() {
        return Collections.unmodifiableList(xmlConfigs);
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        viewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public Map<String, AuthRegisterViewConfig> getAuthRegisterViewConfigs() {
        return Collections.unmodifiableMap(viewConfigs);
    }

    private static synchronized String currentTestToken() {
        return testToken;
    }

    private void answer(boolean success, String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        final String json = ret.toJsonString();
        final TokenResultListener listener = tokenListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }
}
