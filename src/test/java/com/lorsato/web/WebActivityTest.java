package com.lorsato.web;

import static com.alvera.wsale.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.config.AppConfig;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager;
import com.lorsato.login.ui.LoginActivity;
import com.lorsato.order.TestLogin;
import com.lorsato.webview.R;
import com.lorsato.webview.dsbrige.DWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The web page (/webview/module): loads its URL, answers the page's bridge calls; the domain whitelist gates the cookie. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Before
    public void session() {
        // Waits for the whitelist to load, so the cookie checks run against the loaded list rather
        // than an empty one.
        AppDriver.waitUntil("the domain whitelist", () -> !DomainWhitelistManager.getDomains().isEmpty());
        // "session-1" is the value the first test expects getAppCookie to return for a page on the
        // backend host.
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
        TestLogin.as(TestLogin.newMobile());
        DWebView web = open("http://10.1.2.3/notice/index.html");
        assertEquals("", call(web, "getAppCookie").getString("data"));
        // Gives queued work time to run, so the refusal toast exists before it is read.
        AppDriver.settle(50);
        assertEquals(AppDriver.app().getString(R.string.web_rule_fail), ShadowToast.getTextOfLatestToast());

        // Nor through login, though the user is logged in.
        ShadowToast.reset();
        call(web, "login", "cb");
        AppDriver.settle(50);
        // Even for a logged-in user, the callback gets exactly one answer, and it is empty.
        assertEquals(Collections.singletonList(""), answers(web, "cb"));
        assertEquals(AppDriver.app().getString(R.string.web_rule_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginAnswersTheSessionCookieAtOnceOrAfterTheLoginPage() throws Exception {
        // Logged out, the login bridge call cannot answer at once and has to open the login page
        // instead.
        ServiceLocator.INSTANCE.getAppUserInfo().logout();
        ActivityController<WebActivity> page = start(AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html");
        DWebView web = page.get().findViewById(R.id.web_view);
        call(web, "login", "cb1");
        AppDriver.settle(50);
        Intent login = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Nothing is answered while the login page is open.
        assertTrue(answers(web, "cb1").isEmpty());

        TestLogin.as(TestLogin.newMobile());
        // Reads the "_us" cookie that TestLogin installed, which replaces "session-1" and is the
        // value the answer must carry.
        String cookie = RetrofitHelper.getInstance().getCookies().stream().filter(c -> c.name().equals("_us")).findFirst().get().value();
        // Pausing and resuming the activity stands for coming back from the login page; the
        // pending callback is answered then.
        page.pause().resume();
        assertEquals(Collections.singletonList(cookie), answers(web, "cb1"));

        // Now already logged in, a second login call is answered right away with the same cookie
        // and opens no login page.
        call(web, "login", "cb2");
        AppDriver.settle(50);
        assertEquals(Collections.singletonList(cookie), answers(web, "cb2"));
    }

    @Test
    public void chooseImageUploadsTheAlbumPickAndAnswersItsUrl() throws Exception {
        TestLogin.as(TestLogin.newMobile());
        ActivityController<WebActivity> page = start(AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html");
        DWebView web = page.get().findViewById(R.id.web_view);
        call(web, "chooseImage", "cancelled");
        AppDriver.settle(50);
        // Picks the dialog button that dismisses the chooser without choosing; the callback must
        // then get one empty answer.
        click(AppDriver.latestDialog().getWindow().getDecorView(), "取消");
        AppDriver.settle(50);
        assertEquals(Collections.singletonList(""), answers(web, "cancelled"));

        call(web, "chooseImage", "picked");
        AppDriver.settle(50);
        click(AppDriver.latestDialog().getWindow().getDecorView(), "从相册选择");
        // Choosing the album starts an activity for result, which the test answers itself with a
        // 4-byte temporary file as the picked image.
        ShadowActivity.IntentForResult pick = shadowOf(page.get()).getNextStartedActivityForResult();
        File image = File.createTempFile("pick", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(page.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppDriver.waitUntil("answer", () -> !answers(web, "picked").isEmpty());
        String url = answers(web, "picked").get(0);
        // The answered URL must lie under the backend's "files/img-" path. The backend log must
        // record that file name, 4 bytes and the current user's id; a URL ending in
        // "/files/img-a.jpg" gives "imgUpload img-a.jpg 4 bytes user=…".
        assertTrue(url, url.startsWith(AppDriver.backend().baseUrl() + "files/img-"));
        assertTrue(AppDriver.backend().log().contains("imgUpload " + url.replaceAll(".*/files/", "") + " 4 bytes user="
                + ServiceLocator.INSTANCE.getAppUserInfo().getId()));
    }

    private static DWebView open(String url) throws Exception {
        return start(url).get().findViewById(R.id.web_view);
    }

    private static ActivityController<WebActivity> start(String url) throws Exception {
        // The activity reads its page address and app name from one JSON string extra named
        // "params".
        String params = new JSONObject().put("url", url).put("app_name", "wsale").toString();
        Intent intent = new Intent(AppDriver.app(), WebActivity.class).putExtra("params", params);
        // setup() takes the activity through create, start and resume, so the web view exists when
        // the caller looks it up.
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    /** What the page's _dsbridge.call(method) gets back. */
    private static JSONObject call(DWebView web, String method) throws Exception {
        return call(web, method, null);
    }

    /** An asynchronous call when callback is set: the answer comes later to window[callback]. */
    private static JSONObject call(DWebView web, String method, String callback) throws Exception {
        // Arguments have the shape {"data":null}, and with a callback
        // {"data":null,"_dscbstub":"cb"}; the "_dscbstub" key is what makes the call asynchronous.
        JSONObject args = new JSONObject().put("data", JSONObject.NULL);
        if (callback != null) args.put("_dscbstub", callback);
        JSONObject answer = new JSONObject(web.callFromJavascript(method, args.toString()));
        // Any code other than 0 fails the test, with the whole answer as the message.
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        return answer;
    }

    /** The values that the native side sent to the page's window[callback]. */
    private static List<String> answers(DWebView web, String callback) {
        List<String> out = new ArrayList<>();
        for (String script : web.getScriptsSentToPage()) {
            // The "(" after the name keeps callback "cb" from also matching scripts for "cb1" or
            // "cb2".
            if (script.startsWith("try{window." + callback + "(")) {
                // For the script try{window.cb({"data":"x"}.data);… the text between the first "("
                // and ".data);" is {"data":"x"}, which yields "x".
                String json = script.substring(script.indexOf('(') + 1, script.indexOf(".data);"));
                try {
                    out.add(new JSONObject(json).getString("data"));
                } catch (org.json.JSONException e) {
                    // A script that matches the callback but is not valid JSON fails the test and
                    // shows the script itself.
                    throw new AssertionError(script, e);
                }
            }
        }
        return out;
    }
}
