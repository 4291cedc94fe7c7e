/*
 * Checks MainActivity as built by Robolectric's setup(): the login button, the rule for leaving
 * with back presses, and the tabs. The login test changes the shared user through
 * AppUserInfoManager, then pauses and resumes the activity before reading the button again. The
 * tab tests read TabLayout and ViewPager directly and change the page both by selecting a tab and
 * by delivering a new intent.
 */
package com.lorsato.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvera.wsale.AppDriver;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsato.login.bean.LoginInfoBean;
import com.lorsato.login.bean.LoginInfoDTO;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.login.ui.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs from the module services, login button, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void loginButtonFollowsTheSessionAndOpensOneKeyLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View login = main.findViewById(R.id.iv_go_to_login);
        // The test expects no session at this point, so the login button shows.
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The params extra, also used as the failure message, must ask for one-key login.
        assertTrue(next.getStringExtra("params"), next.getStringExtra("params").contains("operate_phone_one_key"));

        // Stores a login for user 10001 straight into the manager, with no backend call.
        AppUserInfoManager.Companion.getInstance().updateFromLogin(
                new LoginInfoBean("token", new LoginInfoDTO(10001L, null, "用户", 0, 13800000001L, null, null)));
        // The button is read again only after pause and resume, since the test relies on resume to
        // pick up the new session.
        controller.pause().resume();
        assertEquals(View.GONE, login.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the exit toast; the second, right after, finishes the
        // activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.showedToast(main.getString(R.string.main_prompt_exit)));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndAnIntentSelectsTheTabByIndex() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // At least two tabs are needed for selecting index 1 below.
        assertTrue("category and mine tabs", tabs.getTabCount() >= 2);

        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // A new intent with index 0 in its params must move the pager and the selected tab back to
        // the first page.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("params", "{\"index\":0}"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(0).isSelected());
    }

    @Test
    public void tabsComeFromTheModuleServices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Expected tab titles in order; the tab count must match exactly, and each custom view's
        // tv_tab text must equal the string at the same position.
        int[] titles = {R.string.main_tab_home, R.string.main_tab_exhibition, R.string.main_tab_brand,
                R.string.main_tab_shopping_cart, R.string.main_tab_mine};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
            assertEquals(main.getString(titles[i]), title.getText().toString());
        }
    }
}
