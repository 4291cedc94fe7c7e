/*
 * Robolectric tests of app start against the backend that AppDriver starts for the class. A launch
 * shows the privacy dialog until agreement is stored under login_user_agreed in shared
 * preferences. After agreeing, or with the flag already set, the upgrade check opens the
 * new-version dialog, and cancelling it moves on to login or to a deep link's page. One test
 * checks which host the Retrofit client contacts in each environment.
 */
package com.lorsato.login.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.app.LorsatoApp;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.login.R;
import com.lorsato.login.ui.LoginActivity;
import com.lorsato.main.MainActivity;
import com.lorsato.upgrade.UpgradeManager;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;
import com.lorsato.utils.data.SharedPreferencesUtil;
import java.net.ConnectException;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import org.robolectric.shadows.ShadowDialog;

/** Start: privacy consent on first run, server switch and upgrade check, then login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** The upgrade manager is process-wide: end the check that a test left open. */
    @After
    public void endUpgradeCheck() {
        UpgradeManager.getInstance().cancelUpgrade(false);
    }

    /**
     * Returns the first dialog of the given type that was shown during the test and is still
     * showing, or null.
     */
    private static Dialog showing(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && type.isInstance(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog privacyDialog() {
        // The latest dialog counts as the privacy dialog only when it contains the tv_rule view;
        // any other dialog gives null.
        Dialog dialog = AppDriver.latestDialog();
        return dialog != null && dialog.findViewById(R.id.tv_rule) != null ? dialog : null;
    }

    /** The new-version dialog that the upgrade check opens (the backend has 2.26.0). */
    private static Dialog upgradeDialog() {
        return showing(AbstractNewVersionDialog.class);
    }

    @Test
    public void firstRunAsksConsentAndAgreeingGoesOnThroughTheUpgradeCheckToLogin() {
        Activity splash = AppDriver.launch();
        AppDriver.settle(300);
        Dialog tip = privacyDialog();
        assertNotNull("privacy dialog on first run", tip);
        String rule = ((TextView) tip.findViewById(R.id.tv_rule)).getText().toString();
        assertTrue(rule, rule.contains(splash.getString(R.string.login_service_protocol_book)));

        tip.findViewById(R.id.tv_agree).performClick();
        // Checked straight after the click, so agreeing must store the flag before anything else
        // is awaited.
        assertTrue(SharedPreferencesUtil.getBoolean(splash, "login_user_agreed", false));
        // The device token is awaited only after agreeing: push registration is expected to follow
        // consent.
        AppDriver.waitUntil("push registered after consent", () -> !LorsatoApp.getApp().mDeviceToken.isEmpty());
        AppDriver.waitUntil("upgrade dialog", () -> upgradeDialog() != null);
        assertTrue(AppDriver.texts(upgradeDialog().getWindow().getDecorView()).toString().contains("新增工厂频道"));

        upgradeDialog().findViewById(com.lorsato.common.R.id.tv_cancel).performClick();
        // peek leaves the started intent in the queue, so getNextStartedActivity below still
        // returns it.
        AppDriver.waitUntil("login started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gotoLogin", next.getStringExtra("target"));
        AppDriver.waitUntil("splash finished", splash::isFinishing);
    }

    @Test
    public void secondRunSkipsTheDialog() {
        SharedPreferencesUtil.putBoolean(AppDriver.app(), "login_user_agreed", true);
        Activity splash = AppDriver.launch();
        AppDriver.waitUntil("upgrade dialog", () -> upgradeDialog() != null);
        // Checked only once the upgrade dialog is up, by which time a privacy dialog would already
        // have been shown.
        assertNull(privacyDialog());
    }

    @Test
    public void aDeepLinkOpensItsPageInsteadOfLogin() {
        SharedPreferencesUtil.putBoolean(AppDriver.app(), "login_user_agreed", true);
        // The params query holds the URL-encoded JSON {"index":0}.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("wsale://main/module?target=tabSelect&params=%7B%22index%22:0%7D"));
        link.setClass(AppDriver.app(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        AppDriver.waitUntil("upgrade dialog", () -> upgradeDialog() != null);
        upgradeDialog().findViewById(com.lorsato.common.R.id.tv_cancel).performClick();
        AppDriver.waitUntil("deep link followed", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tabSelect", next.getStringExtra("target"));
        assertTrue(splash.isFinishing());
    }

    interface Fetch {
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    /** The switch file's host is sent to the configured server, except in the official environment. */
    @Test
    public void onlyTheOfficialEnvironmentSendsRequestsWhereTheyAreAddressed() throws Exception {
        String elsewhere = "http://127.0.0.1:9/switch-yd.json";
        // Outside the official environment the call succeeds, which means the client sent it to
        // the configured server and not to the given host.
        assertTrue(RetrofitHelper.getInstance().createApiService(Fetch.class).get(elsewhere).execute().isSuccessful());
        System.setProperty("wsale.env", "official");
        try {
            // A fresh client is built so the official environment applies; the client now connects
            // to the given host itself, and the connection fails with ConnectException.
            RetrofitHelper.getInstance().resetInstance();
            assertThrows(ConnectException.class,
                    () -> RetrofitHelper.getInstance().createApiService(Fetch.class).get(elsewhere).execute());
        } finally {
            // Cleared and rebuilt in finally, so later tests get the default client even when an
            // assertion fails.
            System.clearProperty("wsale.env");
            RetrofitHelper.getInstance().resetInstance();
        }
    }

    @Test
    public void disagreeingLeavesTheApp() {
        Activity splash = AppDriver.launch();
        AppDriver.settle(300);
        privacyDialog().findViewById(R.id.tv_disagree).performClick();
        // Refusing finishes the splash and leaves the flag unset, so the next launch asks again.
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferencesUtil.getBoolean(splash, "login_user_agreed", false));
    }
}
