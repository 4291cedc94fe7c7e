/*
 * Copies OkHttp cookies into the WebView CookieManager so that web content sees the same cookies.
 * Each cookie becomes one "name=value;expires=<date>" string, which is set for the cookie's own
 * domain. syncCookiesWithCompatHost also sets that same string for a second, fixed host.
 */
package com.lorsato.utils.common;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Date;
import java.util.List;

import okhttp3.Cookie;

/**
 * Cookie相关操作
 */
public class CookieUtil {
    private CookieUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    //同步所有domain
    public static void syncCookies(List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            StringBuilder sbCookie = new StringBuilder();
            String domain = cookie.domain();
            String name = cookie.name();
            String value = cookie.value();
            // A cookie with an empty name or value contributes only its expires attribute.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                sbCookie.append(name);
                sbCookie.append("=");
                sbCookie.append(value);
                sbCookie.append(";");
            }

            // expiresAt is epoch milliseconds; HttpDateUtil turns that instant into the text of
            // the expires attribute.
            sbCookie.append("expires=").append(HttpDateUtil.format(new Date(cookie.expiresAt())));
            String cookieValue = sbCookie.toString();
            // name=value and its expires attribute are sent together in one setCookie call.
            cookieManager.setCookie(domain, cookieValue);
        }
    }

    //同步到cookie自身的domain, 以及兼容host
    public static void syncCookiesWithCompatHost(List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            StringBuilder sbCookie = new StringBuilder();
            String domain = cookie.domain();
            String name = cookie.name();
            String value = cookie.value();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                sbCookie.append(name);
                sbCookie.append("=");
                sbCookie.append(value);
                sbCookie.append(";");
            }

            sbCookie.append("expires=").append(HttpDateUtil.format(new Date(cookie.expiresAt())));
            String cookieValue = sbCookie.toString();
            // The fixed host begins with a dot and receives exactly the same string as the
            // cookie's own domain.
            String compatHost = ".compat-host.example";
            cookieManager.setCookie(domain, cookieValue);
            cookieManager.setCookie(compatHost, cookieValue);

        }
    }
}
