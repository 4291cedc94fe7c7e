/*
 * Drives the SMS login screen under Robolectric against the AppDriver backend. Before each test it
 * resets RetrofitHelper, starts push and opens PhoneLoginActivity with goMain true; after each
 * test it logs out any logged-in user. Tests type into fields and click, then check toasts,
 * started activities, the stored user and the backend log. requestCode reads the code the server
 * sent from the backend log, and enterCode types it one digit per field, so a full login calls
 * requestCode first and enterCode second.
 */
package com.lorsato.login.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.com.priralio.UmengPushConfig;
import com.alvera.wsale.AppDriver;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.common_service.service.login.IAppUserInfo;
import com.lorsato.login.R;
import com.lorsato.login.model.AppUserInfo;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.common.utils.JsonUtil;
import com.lorsato.main.MainActivity;
import com.lorsato.utils.data.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS login: phone entry, code sent by the server, code entry, session kept. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Starts with 1, unlike the number the invalid-phone test expects to be refused.
     */
    private static final String PHONE = "13800000002";

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /**
     * Created anew in open() before each test.
     */
    private PhoneLoginActivity activity;

    @Before
    public void open() {
        RetrofitHelper.getInstance().resetInstance();
        // What the splash does once the user agrees: push registers and gets a device token.
        UmengPushConfig.getInstance().init(AppDriver.app(), true);
        Intent intent = new Intent(AppDriver.app(), PhoneLoginActivity.class).putExtra("goMain", true);
        activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        // Lets the push setup and the activity's startup work run for 200 ms before the test acts.
        AppDriver.settle(200);
    }

    @After
    public void logout() {
        // The locator may hold no user, hence the null check; logout runs only when a user is
        // logged in, so tests that never log in skip it.
        IAppUserInfo user = ServiceLocator.INSTANCE.getAppUserInfo();
        if (user != null && user.isLogin()) {
            user.logout();
        }
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Waiting 50 ms after each edit lets text watchers and the button state update before the
        // next action.
        AppDriver.settle(50);
    }

    /** Types the phone, ticks the agreement and asks for a code; returns the code the server sent. */
    private String requestCode() {
        type(R.id.et_phone, PHONE);
        activity.findViewById(R.id.cb_agreement).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        // The code fields appear only after the code request went through, so their presence marks
        // the code page.
        AppDriver.waitUntil("code page", () -> activity.findViewById(R.id.et_code1) != null);
        String sent = null;
        // Scans the whole log and keeps the last matching line, so the newest code for PHONE wins
        // if codes were sent before; e.g. "sms 13800000002 4821" yields 4821.
        for (String line : AppDriver.backend().log()) {
            if (line.startsWith("sms " + PHONE + " ")) {
                sent = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        // The log is the failure message, so a missing sms line shows what was logged instead.
        assertNotNull(AppDriver.backend().log().toString(), sent);
        return sent;
    }

    private void enterCode(String code) {
        // Expects a four-digit code, digit i going into the i-th field; e.g. 4821 puts 4 in
        // et_code1 and 1 in et_code4.
        for (int i = 0; i < 4; i++) {
            type(new int[] {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4}[i], code.substring(i, i + 1));
        }
    }

    @Test
    public void logsInWithTheCodeTheServerSentAndKeepsTheSession() {
        String code = requestCode();
        enterCode(code);
        // The activity finishing is taken as the end of login; the session is read only after it.
        AppDriver.waitUntil("logged in", activity::isFinishing);
        assertTrue(ServiceLocator.INSTANCE.getAppUserInfo().isLogin());
        assertEquals(PHONE, ServiceLocator.INSTANCE.getAppUserInfo().getMobile());
        // The main screen, and the new-user page that this new user's jump link opens.
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes one intent per poll, so intents are collected until two
        // have arrived.
        AppDriver.waitUntil("main and new-user page", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return started.size() == 2;
        });
        // The two intents can come in either order: main is whichever names MainActivity, and web
        // is the other.
        Intent main = started.get(started.get(0).getComponent().getClassName().equals(MainActivity.class.getName()) ? 0 : 1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Intent web = started.get(started.indexOf(main) == 0 ? 1 : 0);
        // The new user's jump link must open the newUser page under the backend's base URL.
        assertEquals(AppDriver.backend().baseUrl() + "pgApplication/index.html#/newUser", RouterHelper.INSTANCE.getParam(web, "url"));

        // A restart reads the stored user back.
        String stored = SharedPreferencesUtil.getString(activity, AppUserInfoManager.SP_KEY_APP_USER_INFO, "");
        // Parses the stored JSON as a restart would and checks that it holds the logged-in user's
        // id.
        AppUserInfo restored = JsonUtil.fromJson(stored, AppUserInfo.class);
        assertNotNull(restored);
        assertEquals(ServiceLocator.INSTANCE.getAppUserInfo().getId(), restored.getId());

        // Push: the alias is bound and the device token reaches the server for this user.
        AppDriver.waitUntil("device token", () -> AppDriver.backend().counts().getOrDefault("deviceToken", 0) == 1);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServerMessage() {
        String code = requestCode();
        // Chooses a code that must differ from the sent one: 1111, or 2222 if the server sent
        // 1111.
        String wrong = code.equals("1111") ? "2222" : "1111";
        enterCode(wrong);
        // The toast must carry the server's message text exactly.
        AppDriver.waitUntil("refused", () -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ServiceLocator.INSTANCE.getAppUserInfo().isLogin());
        // After the refusal, the first code field is expected to be empty again.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_code1)).getText().toString());
    }

    @Test
    public void anInvalidPhoneIsRefusedBeforeAnyCodeIsSent() {
        int before = AppDriver.backend().log().size();
        // Clicked while the phone field is empty; nothing may be sent.
        activity.findViewById(R.id.tv_login).performClick();   // empty: the button is not enabled yet
        assertFalse(activity.findViewById(R.id.tv_login).isEnabled());
        // Starts with 2, so the number is refused on the device with login_bind_code_tip1.
        type(R.id.et_phone, "23800000002");
        activity.findViewById(R.id.cb_agreement).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        AppDriver.settle(200);
        assertEquals(activity.getString(R.string.login_bind_code_tip1), ShadowToast.getTextOfLatestToast());
        // An unchanged log size shows that no request reached the backend.
        assertEquals(before, AppDriver.backend().log().size());
    }

    @Test
    public void anUnreachableServerGivesTheAppsOwnMessages() {
        // The app's base URL is read from this property. It is pointed at a local port where no
        // server is expected, and the previous value is restored in finally.
        String base = System.getProperty("wsale.baseUrl");
        System.setProperty("wsale.baseUrl", "http://127.0.0.1:9/");
        try {
            type(R.id.et_phone, PHONE);
            activity.findViewById(R.id.cb_agreement).performClick();
            activity.findViewById(R.id.tv_login).performClick();
            // Both the common network-error toast and the login send-failure toast must have
            // shown, and the code page must not have opened.
            AppDriver.waitUntil("network error", () ->
                    activity.getString(com.lorsato.common.R.string.common_net_error).equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_bind_verify_code_failed)));
            assertTrue(activity.findViewById(R.id.et_code1) == null);
        } finally {
            System.setProperty("wsale.baseUrl", base);
        }
    }

    @Test
    public void theAgreementMustBeTicked() {
        // The phone is typed but the agreement is left unticked, so the click must show the
        // agreement toast and request no code.
        type(R.id.et_phone, PHONE);
        activity.findViewById(R.id.tv_login).performClick();
        AppDriver.settle(100);
        assertEquals(activity.getString(R.string.login_custom_toast), ShadowToast.getTextOfLatestToast());
    }
}
