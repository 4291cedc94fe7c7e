package com.lorsato.web;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.config.AppConfig;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager;
import com.lorsato.webview.R;
import com.lorsato.webview.dsbrige.DWebView;

import java.util.Collections;

import okhttp3.Cookie;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page (/webview/module): loads its URL, answers the page's bridge calls; the domain whitelist gates the cookie. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Before
    public void session() {
        AppDriver.waitUntil("the domain whitelist", () -> !DomainWhitelistManager.getDomains().isEmpty());
        RetrofitHelper.getInstance().setCookies(Collections.singletonList(
                new Cookie.Builder().name("_us").value("session-1").domain("127.0.0.1").build()));
    }

    @Test
    public void loadsTheBackendPageAndTheBridgeAnswers() throws Exception {
        String url = AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html?type=goods";
        DWebView web = open(url);
        assertEquals(url, web.getUrl());

        assertEquals("2.25.0", call(web, "getAppVersion").getString("data"));
        assertEquals("session-1", call(web, "getAppCookie").getString("data"));
    }

    @Test
    public void aPageOutsideTheWhitelistGetsNoCookie() throws Exception {
        DWebView web = open("http://10.1.2.3/notice/index.html");
        assertEquals("", call(web, "getAppCookie").getString("data"));
    }

    private static DWebView open(String url) throws Exception {
        String params = new JSONObject().put("url", url).put("app_name", "wsale").toString();
        Intent intent = new Intent(AppDriver.app(), WebActivity.class).putExtra("params", params);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return activity.findViewById(R.id.web_view);
    }

    /** What the page's _dsbridge.call(method) gets back. */
    private static JSONObject call(DWebView web, String method) throws Exception {
        JSONObject answer = new JSONObject(web.callFromJavascript(method, "{\"data\":null}"));
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        return answer;
    }
}
