/*
 * Robolectric test of the message page against the shared backend. With a user logged in, the page
 * must show its entry rows and the backend's single advert. The advert and an entry must each open
 * their web page, and the banner must drop the advert once the backend takes it down and the page
 * is resumed.
 */
package com.lorsato.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvera.message.R;
import com.alvera.wsale.AppDriver;
import com.lorsato.common.config.AppConfig;
import com.lorsato.login.bean.LoginInfoBean;
import com.lorsato.login.bean.LoginInfoDTO;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.web.WebActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The message page: entries and the backend's ad banner; an entry opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void showsEntriesAndTheBackendBannerAndBothOpenTheirWebPages() throws Exception {
        // The user is set before the activity is built.
        AppUserInfoManager.Companion.getInstance().updateFromLogin(
                new LoginInfoBean("token", new LoginInfoDTO(10001L, null, "用户", 0, 13800000001L, null, null)));
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        JLInfiniteViewPager banner = activity.findViewById(R.id.viewpager_banner);
        // Waits until the pager has an adapter that holds exactly one advert.
        AppDriver.waitUntil("the banner's adverts", () -> banner.getAdapter() != null
                && ((InfinitePagerAdapter) banner.getAdapter()).getItemCount() == 1);
        AppDriver.waitUntil("the entries", () -> AppDriver.texts(root).contains("平台消息"));
        List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("在线客服", "商品消息", "平台消息")));

        // The started intent is read from the application's shadow.
        banner.getChildAt(0).performClick();
        Intent ad = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The params extra is JSON whose url field names the page; the expected value joins the
        // web base, without its trailing slash, to the path.
        assertEquals(AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html?type=platform",
                new JSONObject(ad.getStringExtra("params")).getString("url"));

        clickRowOf(root, "商品消息");
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        String url = AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html?type=goods";
        assertEquals(url, new JSONObject(next.getStringExtra("params")).getString("url"));

        // The adverts are taken down: back on the page, the banner holds none.
        AppDriver.backend().takeDownAdverts("messageTopBanner");
        // A pause and a resume stand for coming back to the page; the banner's count must then
        // fall to zero.
        controller.pause().resume();
        AppDriver.waitUntil("no adverts", () -> ((InfinitePagerAdapter) banner.getAdapter()).getItemCount() == 0);
    }

    /** Clicks the list row (the recycler's child) that shows text. */
    private static void clickRowOf(View root, String text) {
        // Walks up from the view that shows the text to the ancestor whose parent is a
        // RecyclerView, the row item that takes the click; the text must lie inside a
        // RecyclerView, or the walk runs past the root.
        View view = AppDriver.find(root, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

}
