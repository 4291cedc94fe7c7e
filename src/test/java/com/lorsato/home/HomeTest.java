package com.lorsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvera.wsale.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.home.ui.FactoryFragment;
import com.lorsato.home.ui.HomeBrandFragment;
import com.lorsato.home.ui.brand.BrandCategoryFragment;
import com.lorsato.home.ui.brand.HomeBrandActivity;
import com.lorsato.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab (header tabs, brand and factory pages, popups, entries) and the brand category tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitUntil("brand list", () -> texts(main.getWindow().getDecorView()).contains("动力运动专场"));
        return main;
    }

    private static List<String> texts(View view) {
        return AppDriver.texts(view);
    }

    /** A page of the home tab: 0 brand, 1 factory. */
    private static Fragment homePage(MainActivity main, int index) {
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        return home.getChildFragmentManager().getFragments().get(index);
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsHeaderTabsAndTheBrandListsFromTheBackend() {
        MainActivity main = start();
        List<String> screen = texts(main.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.containsAll(List.of("档口", "品牌", "工厂", "运动", "户外", "3件99元")));
        ViewPager pages = main.findViewById(R.id.vp_home);
        assertEquals(0, pages.getCurrentItem());
        // A brand icon opens its exhibition.
        ViewGroup icons = homePage(main, 0).getView().findViewById(R.id.icon_recycler);
        icons.getChildAt(0).performClick();
        Intent exhibition = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("/exhibitionDetail", exhibition.getStringExtra("url"));
        assertTrue(String.valueOf(exhibition.getExtras().get("url_param")).contains("211"));

        main.findViewById(R.id.ll_factory).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_factory).isSelected());
        // The stall tab has no page of its own: the pager stays where it was.
        main.findViewById(R.id.ll_stall).performClick();
        assertEquals(1, pages.getCurrentItem());
        main.findViewById(R.id.ll_brand).performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void factoryTabListsTheFactoriesOfEachCategory() {
        MainActivity main = start();
        main.findViewById(R.id.ll_factory).performClick();
        FactoryFragment factory = (FactoryFragment) homePage(main, 1);
        AppDriver.waitUntil("factory lists", () -> factory.getChildFragmentManager().getFragments().size() == 2
                && texts(factory.getChildFragmentManager().getFragments().get(1).getView()).contains("新塘牛仔工厂"));
        List<String> knit = texts(factory.getChildFragmentManager().getFragments().get(0).getView());
        assertTrue(knit.toString(), knit.contains("义乌针织源头厂") && knit.contains("工厂直供"));
        assertFalse(knit.contains("新塘牛仔工厂"));
        assertTrue(texts(factory.getView()).containsAll(List.of("针织", "牛仔")));
    }

    @Test
    public void loadMoreAppendsTheNextPageOfTheBrandList() {
        MainActivity main = start();
        HomeBrandFragment brand = (HomeBrandFragment) homePage(main, 0);
        View sport = brand.getChildFragmentManager().getFragments().get(0).getView();
        assertFalse(texts(sport).contains("轻量健身专场"));

        ((SmartRefreshLayout) brand.getView()).autoLoadMore();
        AppDriver.waitUntil("second page", () -> texts(sport).contains("轻量健身专场"));
        assertTrue(texts(sport).contains("动力运动专场"));
    }

    @Test
    public void brandCategoryTabLoadsTheExhibitionsOfTheSelectedCategory() {
        MainActivity main = start();
        BrandCategoryFragment category = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrandCategoryFragment) {
                category = (BrandCategoryFragment) f;
            }
        }
        // The pager tags its pages "android:switcher:<pager id>:<position>".
        String tag = category.getTag();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1))).select();
        View detail = category.getView().findViewById(R.id.rv_detail);
        View brands = category.getView().findViewById(R.id.rv_brand);
        AppDriver.waitUntil("sport exhibitions", () -> texts(detail).contains("动力运动专场"));
        assertFalse(texts(detail).contains("山野户外专场"));

        View outdoor = withText(brands, "户外");
        while (outdoor.getParent() != brands) {
            outdoor = (View) outdoor.getParent();
        }
        outdoor.performClick();
        AppDriver.waitUntil("outdoor exhibitions", () -> texts(detail).contains("山野户外专场"));
        assertFalse(texts(detail).contains("动力运动专场"));

        // The brand page's "more brands" opens the same page on its own screen.
        withText(homePage(main, 0).getView(), "更多品牌").performClick();
        Activity more = AppDriver.followStarted();
        assertEquals(HomeBrandActivity.class, more.getClass());
        AppDriver.waitUntil("brand categories", () -> texts(more.getWindow().getDecorView()).containsAll(List.of("运动", "户外", "动力运动专场")));
    }

    @Test
    public void aCopiedShareCommandOpensItsAlertBeforeTheNewUserPopup() {
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "复制这段话￥YP8K2Q￥打开一批"));
        MainActivity main = start();
        // The clipboard is read half a second after the brand page resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.waitUntil("command alert", () -> AppDriver.latestDialog() != null);
        Dialog alert = AppDriver.latestDialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains("好友分享了「四季青·女装档」给你"));
        assertTrue(AppDriver.backend().log().contains("POST /wholesale/appToken/resolve"));
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        alert.findViewById(R.id.iv_close).performClick();
        AppDriver.waitUntil("new-user popup next", () -> AppDriver.latestDialog() != null && AppDriver.latestDialog() != alert);
    }

    @Test
    public void searchEntryOpensTheSearchPageWithTheHint() {
        MainActivity main = start();
        main.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("/search", next.getStringExtra("url"));
        assertTrue(String.valueOf(next.getExtras().get("url_param")).contains("搜索商品"));
    }
}
