/*
 * Drives the login screen under Robolectric against the backend that AppDriver provides. Each test
 * sets an operator token through PhoneNumberAuthHelper.setTestToken, opens LoginActivity with a
 * JSON params extra and waits for it to finish. It then checks the stored user, the activities
 * that were started and the request lines the backend logged. The shared RetrofitHelper is reset
 * before each test and the test token is cleared after it, so one test's token does not reach the
 * next. Backend checks look only at log lines written after a recorded index, which keeps requests
 * from earlier steps out of the assertions.
 */
package com.lorsato.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alvera.wsale.AppDriver;
import com.idlefish.flutterboost.FlutterBoost;
import com.lorsato.common.app.LorsatoApp;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.common_service.service.login.IAppUserInfo;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.login.ui.phone.PhoneLoginActivity;
import com.lorsato.main.MainActivity;
import com.lorsato.order.TestLogin;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;
import com.lorsato.utils.data.SharedPreferencesUtil;
import com.lorsato.web.WebActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import cn.com.priralio.UmengPushConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /login/module: one-key login through the operator stand-in, else SMS login; a kept session; logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Called once before any test in the class runs; the returned backend is not used here.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Before
    public void fresh() {
        // Resets the shared RetrofitHelper before each test. The expired-session test later checks
        // by identity that a re-login keeps this same instance.
        RetrofitHelper.getInstance().resetInstance();
    }

    @After
    public void clear() {
        // Clears the operator token so a test that sets none, such as the SMS fallback test,
        // really runs without one.
        PhoneNumberAuthHelper.setTestToken(null);
    }

    /**
     * Builds LoginActivity with target gotoLogin and the given JSON params, and runs create, start
     * and resume through setup(). Login work may still be running after this returns, so callers
     * wait for isFinishing.
     */
    private static LoginActivity open(String params) {
        Intent intent = new Intent(AppDriver.app(), LoginActivity.class)
                .putExtra("target", "gotoLogin").putExtra("params", params);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Backend log lines of what the user with this id asked for since the line count given. */
    private static boolean asked(int since, String request, long userId) {
        // Re-reads the log on each call so it sees lines added while a waitUntil polls.
        List<String> log = AppDriver.backend().log();
        // Looks only past the caller's snapshot, and the match is exact: with since 10, request
        // "GET /x" and id 7, it is true only if a later line equals "GET /x user=7".
        return log.subList(since, log.size()).contains(request + " user=" + userId);
    }

    private static LoginActivity oneKeyLogin(String mobile) {
        // The token is built from the number, e.g. carrier-token-13800000009, so each test logs in
        // as its own account.
        PhoneNumberAuthHelper.setTestToken("carrier-token-" + mobile);
        LoginActivity activity = open("{\"reLogin\":false}");
        // The activity finishing is taken as the end of the token login; callers read the session
        // only after this.
        AppDriver.waitUntil("token login", activity::isFinishing);
        return activity;
    }

    @Test
    public void oneKeyLoginRunsTheStepsOfSmsLoginAndLogsOut() {
        // Push is set up and a non-empty device token awaited before login, so the token upload
        // after login can be checked below.
        UmengPushConfig.getInstance().init(AppDriver.app(), true);
        AppDriver.waitUntil("device token", () -> !LorsatoApp.getApp().mDeviceToken.isEmpty());
        // Log index taken before login; every asked check for the login steps looks only past it.
        int since = AppDriver.backend().log().size();
        LoginActivity activity = oneKeyLogin("13800000009");
        IAppUserInfo user = ServiceLocator.INSTANCE.getAppUserInfo();
        assertTrue(user.isLogin());
        assertEquals("13800000009", user.getMobile());
        // The main screen, and the new-user page that the jump link opens, in either order.
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes one intent per poll, so names are collected until two
        // have arrived, whatever their order.
        AppDriver.waitUntil("main and new-user page", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                started.add(next.getComponent().getClassName());
            }
            return started.size() == 2;
        });
        assertTrue(started.contains(MainActivity.class.getName()));
        assertTrue(started.contains(WebActivity.class.getName()));
        // The backend tags each logged request with a user id, so the id is read after login to
        // match those lines.
        long id = user.getId();
        // The four follow-up requests can arrive in any order and at different times, so all four
        // are polled together.
        AppDriver.waitUntil("the steps after login", () -> asked(since, "GET /wholesale/login/getUserInfo", id)
                && asked(since, "GET /wholesale/coupon/startNotify", id) && asked(since, "GET /wholesale/login/jump", id)
                && asked(since, "POST /member/push/uploadDeviceToken", id));
        // The first call sent to Dart on the nativeFlutterBridge channel must be onLoginSuccess.
        assertEquals("onLoginSuccess", FlutterBoost.instance().getEngine().getDartExecutor()
                .getCallsToDart("nativeFlutterBridge").get(0).method);

        // A new snapshot, so the logout request is looked for only after this point.
        int beforeLogout = AppDriver.backend().log().size();
        TestLogin.logOut();
        assertFalse(user.isLogin());
        // The default "x" would be returned for a missing key, so an empty result shows the stored
        // user entry was overwritten with an empty string.
        assertEquals("", SharedPreferencesUtil.getString(activity, AppUserInfoManager.SP_KEY_APP_USER_INFO, "x"));
        assertTrue(asked(beforeLogout, "GET /member/logout.do", id));
    }

    @Test
    public void aStoredSessionSkipsLoginOnTheNextLaunch() {
        // The login_user_agreed flag is stored as true before the first login, so the relaunch
        // below starts with it set.
        SharedPreferencesUtil.putBoolean(AppDriver.app(), "login_user_agreed", true);
        oneKeyLogin("13800000010");
        // With no token, the relaunch cannot log in through the operator; any session there has to
        // come from storage.
        PhoneNumberAuthHelper.setTestToken(null);
        // Waits for the goWebview start from the first login; the next line then drops every
        // queued start, so only the relaunch's starts remain.
        AppDriver.waitForStarted("goWebview");
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        long id = ServiceLocator.INSTANCE.getAppUserInfo().getId();
        // Snapshot taken before the relaunch; the log checks after it concern only the second
        // launch.
        int since = AppDriver.backend().log().size();

        AppDriver.launch();
        // After the relaunch, either an upgrade dialog shows first or an activity starts; if the
        // dialog shows, its cancel button dismisses it so startup goes on.
        AppDriver.waitUntil("the upgrade check", () -> AppDriver.latestDialog() instanceof AbstractNewVersionDialog
                || shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        if (AppDriver.latestDialog() != null) {
            AppDriver.latestDialog().findViewById(com.lorsato.common.R.id.tv_cancel).performClick();
        }
        AppDriver.waitUntil("login page", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity login = AppDriver.followStarted();
        // LoginActivity opens but is already finishing and has started MainActivity, because the
        // stored session counts as logged in.
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        AppDriver.waitUntil("user refresh", () -> asked(since, "GET /wholesale/login/getUserInfo", id));
        // No mobile login request after the snapshot shows the session came back from storage
        // rather than from a new login.
        assertFalse(AppDriver.backend().log().subList(since, AppDriver.backend().log().size()).stream()
                .anyMatch(line -> line.startsWith("POST /member/auth/mobile/login")));
        TestLogin.logOut();
    }

    /** The app logs the expired session out; the user logs in again before that logout is answered, and keeps the new session. */
    @Test
    public void anExpiredSessionLeadsBackToLogin() throws Exception {
        oneKeyLogin("13800000011");
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        // The session cookie is logged out on the server with a separate plain OkHttp client. The
        // app itself still holds a session that the server no longer accepts.
        Cookie session = RetrofitHelper.getInstance().getCookies().get(0);
        new OkHttpClient().newCall(new Request.Builder().url(AppDriver.backend().baseUrl() + "member/logout.do")
                .header("Cookie", session.name() + "=" + session.value()).build()).execute().close();
        // The app's own upcoming logout call will be answered 3000 ms late, which leaves room to
        // log in again before that answer arrives.
        AppDriver.backend().answerLate("/member/logout.do", 3000);

        // Kept to check by identity that neither the relogin nor the late logout answer replaced
        // the shared instance.
        RetrofitHelper before = RetrofitHelper.getInstance();
        // Opens the address route and follows the started activity; its requests carry the dead
        // session.
        RouterHelper.INSTANCE.navigateToAddress("test");
        AppDriver.followStarted();
        // The next start must be LoginActivity with reLogin true in its params, and the user must
        // already be logged out locally.
        AppDriver.waitUntil("back to login", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("params").contains("\"reLogin\":true"));
        assertFalse(ServiceLocator.INSTANCE.getAppUserInfo().isLogin());

        // The same number's token, so the second login returns the same account.
        PhoneNumberAuthHelper.setTestToken("carrier-token-13800000011");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppDriver.waitUntil("login again", again::isFinishing);
        // The new login must finish before the late answer is logged; otherwise the overlap this
        // test is about never happened.
        assertFalse("logged in before the logout's answer", AppDriver.backend().log().contains("late answer /member/logout.do"));
        AppDriver.waitUntil("logout answered", () -> AppDriver.backend().log().contains("late answer /member/logout.do"));
        // Gives the late logout answer 500 ms to be handled before checking that it left the new
        // session logged in.
        AppDriver.settle(500);
        assertTrue(ServiceLocator.INSTANCE.getAppUserInfo().isLogin());
        assertSame(before, RetrofitHelper.getInstance());
        long id = ServiceLocator.INSTANCE.getAppUserInfo().getId();
        int since = AppDriver.backend().log().size();
        // A fresh user refresh must reach the backend tagged with the user's id, showing that
        // requests carry the new session.
        AppUserInfoManager.Companion.getInstance().refreshUserInfo();
        AppDriver.waitUntil("a request with the new session", () -> asked(since, "GET /wholesale/login/getUserInfo", id));
        TestLogin.logOut();
    }

    @Test
    public void withoutAnOperatorTokenTheSmsLoginOpens() {
        // No token is set, so one-key login cannot run. The activity must finish and start
        // PhoneLoginActivity, passing goMain false from the params on as an extra.
        LoginActivity activity = open("{\"goMain\":false,\"operate\":\"operate_phone_one_key\"}");
        AppDriver.waitUntil("fallback", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("goMain", true));
    }
}
