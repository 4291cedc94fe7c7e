package com.lorsato.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.common_service.service.login.IAppUserInfo;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.login.ui.phone.PhoneLoginActivity;
import com.lorsato.main.MainActivity;
import com.lorsato.utils.data.SharedPreferencesUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /login/module: one-key login through the operator stand-in, else SMS login; logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Before
    public void fresh() {
        RetrofitHelper.getInstance().resetInstance();
    }

    @After
    public void clear() {
        PhoneNumberAuthHelper.setTestToken(null);
    }

    private static LoginActivity open(String params) {
        Intent intent = new Intent(AppDriver.app(), LoginActivity.class)
                .putExtra("target", "gotoLogin").putExtra("params", params);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void oneKeyTokenLogsInAndOpensTheMainScreen() {
        PhoneNumberAuthHelper.setTestToken("carrier-token-13800000009");
        LoginActivity activity = open("{\"reLogin\":false}");
        AppDriver.waitUntil("token login", activity::isFinishing);
        IAppUserInfo user = ServiceLocator.INSTANCE.getAppUserInfo();
        assertTrue(user.isLogin());
        assertEquals("13800000009", user.getMobile2());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        user.logout();
        assertFalse(user.isLogin());
        assertEquals("", SharedPreferencesUtil.getString(activity, AppUserInfoManager.SP_KEY_APP_USER_INFO, "x"));
    }

    @Test
    public void withoutAnOperatorTokenTheSmsLoginOpens() {
        LoginActivity activity = open("{\"goMain\":false,\"operate\":\"operate_phone_one_key\"}");
        AppDriver.waitUntil("fallback", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("goMain", true));
    }
}
