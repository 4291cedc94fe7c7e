/*
 * Drives the home tab of MainActivity and the brand category tab under Robolectric against the
 * backend from AppDriver. It checks what each page shows, what taps select or start, and which
 * requests reach the backend's log. start resumes the activity and waits for a stall tag to
 * appear. homePage finds a page among the child fragments of the activity's first fragment,
 * shownPage finds the resumed child of a pager host, and withText finds a view by its exact text.
 * touch and drag send raw MotionEvents to the window's decor view so that touches pass through
 * normal dispatch, and collectImages gathers image views for popups that have no iv_image.
 */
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvera.wsale.AppDriver;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.home.binding.StallLayoutItemBinding;
import com.lorsato.home.ui.FactoryFragment;
import com.lorsato.home.ui.HomeFragment;
import com.lorsato.home.ui.HomeBrandFragment;
import com.lorsato.home.ui.brand.BrandCategoryFragment;
import com.lorsato.home.ui.brand.HomeBrandActivity;
import com.lorsato.main.MainActivity;
import com.lorsato.order.TestLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab (header tabs, stall, brand and factory pages, popups, entries) and the brand category tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Calls AppDriver.backend() once before the tests of this class run; every test reads from
     * what it serves.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    private static MainActivity start() {
        // setup() creates, starts and resumes the activity before start waits on its content.
        return start(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * Takes a controller so that a test can keep it for newIntent later. It returns once the decor
     * view's texts include 满2件9折, the stall tag shown on the first page.
     */
    private static MainActivity start(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        AppDriver.waitUntil("stall list", () -> texts(main.getWindow().getDecorView()).contains("满2件9折"));
        return main;
    }

    /** Shows the brand page and waits for its lists. */
    private static void brandTab(MainActivity main) {
        // Clicking the brand entry switches the home pager, and the wait then needs the
        // HomeBrandFragment's view to show an exhibition name.
        main.findViewById(R.id.ll_brand).performClick();
        AppDriver.waitUntil("brand list", () -> texts(homePage(main, HomeBrandFragment.class).getView()).contains("动力运动专场"));
    }

    private static List<String> texts(View view) {
        return AppDriver.texts(view);
    }

    /** The home tab's page of that class (stall, brand or factory). */
    private static <T extends Fragment> T homePage(MainActivity main, Class<T> page) {
        // Treats the activity's first fragment as the home tab, and returns the first of its child
        // fragments that is an instance of the class; otherwise it throws an AssertionError naming
        // the class.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The page that a pager of this fragment shows: the one child that is resumed. */
    private static Fragment shownPage(Fragment host) {
        // Neighbouring pages can be attached as well, so the RESUMED state picks the shown one;
        // the method gives null when none is resumed, and the waits below allow for that.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                return f;
            }
        }
        return null;
    }

    /**
     * Searches depth-first in child order and returns the first match or null. contentEquals
     * compares the whole text, so a view whose text only contains the string does not match.
     */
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
        ViewPager pages = main.findViewById(R.id.vp_home);
        // The pager starts on item 0, with the stall label selected.
        assertEquals(0, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_stall).isSelected());
        brandTab(main);
        // brandTab moves the pager to item 1 and unselects the stall label.
        assertEquals(1, pages.getCurrentItem());
        assertFalse(main.findViewById(R.id.tv_stall).isSelected());
        List<String> screen = texts(main.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.containsAll(List.of("档口", "品牌", "工厂", "运动", "户外", "3件99元")));
        // A brand icon opens its exhibition.
        ViewGroup icons = homePage(main, HomeBrandFragment.class).getView().findViewById(R.id.icon_recycler);
        // The first brand icon must start the exhibitionDetail route, with a url_param that
        // mentions 211.
        icons.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the queue, so later checks see only the
        // starts that come after it.
        Intent exhibition = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("/exhibitionDetail", exhibition.getStringExtra("url"));
        assertTrue(String.valueOf(exhibition.getExtras().get("url_param")).contains("211"));

        // The factory and stall entries are clicked in turn; each moves the pager, to 2 and then
        // 0, and selects its own label.
        main.findViewById(R.id.ll_factory).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_factory).isSelected());
        main.findViewById(R.id.ll_stall).performClick();
        assertEquals(0, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_stall).isSelected());
    }

    @Test
    public void factoryTabListsTheFactoriesOfEachCategory() {
        MainActivity main = start();
        main.findViewById(R.id.ll_factory).performClick();
        FactoryFragment factory = homePage(main, FactoryFragment.class);
        // The wait needs exactly two child pages, the first showing 义乌针织源头厂 and the second 新塘牛仔工厂.
        // The size check comes first, so get(1) cannot fail.
        AppDriver.waitUntil("factory lists", () -> factory.getChildFragmentManager().getFragments().size() == 2
                && texts(factory.getChildFragmentManager().getFragments().get(0).getView()).contains("义乌针织源头厂")
                && texts(factory.getChildFragmentManager().getFragments().get(1).getView()).contains("新塘牛仔工厂"));
        List<String> knit = texts(factory.getChildFragmentManager().getFragments().get(0).getView());
        assertTrue(knit.toString(), knit.contains("义乌针织源头厂") && knit.contains("工厂直供"));
        // Each category page lists only its own factories.
        assertFalse(knit.contains("新塘牛仔工厂"));
        assertTrue(texts(factory.getView()).containsAll(List.of("针织", "牛仔")));

        // The category panel starts closed; its button opens it with the chips, and a chip opens its page and closes it.
        View panel = factory.getView().findViewById(R.id.ll_category);
        assertEquals(View.GONE, panel.getVisibility());
        AppDriver.click(factory.getView(), "分类");
        assertEquals(View.VISIBLE, panel.getVisibility());
        AppDriver.waitUntil("chips", () -> texts(panel).containsAll(List.of("针织", "牛仔")));
        AppDriver.click(panel.findViewById(R.id.rv_category), "牛仔");
        assertEquals(View.GONE, panel.getVisibility());
        // 牛仔 is the second category, so the chip moves the inner pager to item 1.
        assertEquals(1, ((ViewPager) factory.getView().findViewById(R.id.vp)).getCurrentItem());
        // After the switch the titles stay readable on the white row: the selected one red, the other dark.
        SlidingTabLayout tabs = factory.getView().findViewById(R.id.tab_layout);
        assertEquals(0xFFFE1431, tabs.getTitleView(1).getCurrentTextColor());
        assertEquals(0xFF333333, tabs.getTitleView(0).getCurrentTextColor());
    }

    @Test
    public void loadMoreAppendsTheNextPageOfTheBrandList() {
        MainActivity main = start();
        brandTab(main);
        HomeBrandFragment brand = homePage(main, HomeBrandFragment.class);
        // The first child fragment holds the sport exhibitions; its view is read both before and
        // after loading more.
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
        // The loop has no break, so the last BrandCategoryFragment among the activity's fragments
        // is the one used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrandCategoryFragment) {
                category = (BrandCategoryFragment) f;
            }
        }
        // The pager tags its pages "android:switcher:<pager id>:<position>".
        String tag = category.getTag();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The digits after the last colon give the tab index, so a tag ending in :2 selects tab 2
        // and shows the fragment.
        tabs.getTabAt(Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1))).select();
        View detail = category.getView().findViewById(R.id.rv_detail);
        View brands = category.getView().findViewById(R.id.rv_brand);
        // The first category, 运动, loads without any tap, and its exhibitions do not include the
        // outdoor one.
        AppDriver.waitUntil("sport exhibitions", () -> texts(detail).contains("动力运动专场"));
        assertFalse(texts(detail).contains("山野户外专场"));

        // withText finds the 户外 label, and climbing its parents up to the list's direct child
        // gives the row that takes the click.
        View outdoor = withText(brands, "户外");
        while (outdoor.getParent() != brands) {
            outdoor = (View) outdoor.getParent();
        }
        outdoor.performClick();
        AppDriver.waitUntil("outdoor exhibitions", () -> texts(detail).contains("山野户外专场"));
        assertFalse(texts(detail).contains("动力运动专场"));
        // The selected row shows its selected label and indicator, the others their unselected label.
        for (String name : List.of("户外", "运动")) {
            View row = withText(brands, name);
            while (row.getParent() != brands) {
                row = (View) row.getParent();
            }
            ViewGroup labels = (ViewGroup) ((ViewGroup) row).getChildAt(0);
            List<Integer> shown = List.of(labels.getChildAt(0).getVisibility(), labels.getChildAt(1).getVisibility(),
                    labels.getChildAt(2).getVisibility());
            assertEquals(name, name.equals("户外") ? List.of(View.VISIBLE, View.GONE, View.VISIBLE)
                    : List.of(View.GONE, View.VISIBLE, View.GONE), shown);
        }

        // The brand page's "more brands" opens the same page on its own screen.
        withText(homePage(main, HomeBrandFragment.class).getView(), "更多品牌").performClick();
        // followStarted turns the started intent into its activity, which must be a
        // HomeBrandActivity that loads both categories and an exhibition.
        Activity more = AppDriver.followStarted();
        assertEquals(HomeBrandActivity.class, more.getClass());
        AppDriver.waitUntil("brand categories", () -> texts(more.getWindow().getDecorView()).containsAll(List.of("运动", "户外", "动力运动专场")));
    }

    @Test
    public void aCopiedShareCommandOpensItsAlertBeforeTheNewUserPopup() {
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before start, so the text is already there when the stall page
        // reads it.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "复制这段话￥YP8K2Q￥打开一批"));
        MainActivity main = start();
        // The clipboard is read half a second after the stall page resumes; the brand page is not
        // resumed, so the command is resolved once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.waitUntil("command alert", () -> AppDriver.latestDialog() != null);
        Dialog alert = AppDriver.latestDialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains("好友分享了「四季青·女装档」给你"));
        // The backend log must hold exactly one line equal to the resolve request.
        assertEquals(1, AppDriver.backend().log().stream().filter("POST /wholesale/appToken/resolve"::equals).count());
        // Afterwards the clipboard has either no clip or a first item with empty text.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        alert.findViewById(R.id.iv_close).performClick();
        // Closing the command alert lets the next dialog show, and the wait requires it to be a
        // different dialog from the alert.
        AppDriver.waitUntil("new-user popup next", () -> AppDriver.latestDialog() != null && AppDriver.latestDialog() != alert);
    }

    @Test
    public void stallTabShowsTheStallHomeWithItsPagedListsCategoriesAndLinks() {
        // The controller is kept so that newIntent can deliver the started MainActivity intent
        // near the end of the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start(controller);
        HomeFragment stall = homePage(main, HomeFragment.class);
        List<String> screen = texts(stall.getView());
        // Search words, stall icons and the category tabs with 全部 first.
        assertTrue(screen.toString(), screen.containsAll(List.of("连衣裙", "运动鞋", "女装", "童装", "品牌", "全部", "男装")));
        // The stalls show their tags (201: 满2件9折, 203: 新品); 全部 has 11 stalls, 10 a page.
        View all = shownPage(stall).getView();
        assertTrue(texts(all).containsAll(List.of("满2件9折", "新品")));
        // The first child of the shown page's root is the stall RecyclerView, whose adapter holds
        // the first page of 10.
        RecyclerView list = (RecyclerView) ((ViewGroup) all).getChildAt(0);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first stall's three goods and its two tags each stand in a row.
        StallLayoutItemBinding stallRow = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(3, stallRow.rvGoods.getChildCount());
        assertEquals(2, stallRow.rvTag.getChildCount());
        // In each inner list, every child after the first must share the previous child's top and
        // start at its right edge, so the items sit side by side in one row, and the previous
        // child must have a width.
        for (RecyclerView row : List.of(stallRow.rvGoods, stallRow.rvTag)) {
            for (int i = 1; i < row.getChildCount(); i++) {
                assertTrue(row.getChildAt(i - 1).getWidth() > 0);
                assertEquals(row.getChildAt(i - 1).getTop(), row.getChildAt(i).getTop());
                assertEquals(row.getChildAt(i - 1).getRight(), row.getChildAt(i).getLeft());
            }
        }
        assertFalse(texts(all).contains("没有更多了"));
        // The list loads its next page when scrolled near its end: the last stall and the end footer.
        list.smoothScrollToPosition(9);
        AppDriver.waitUntil("second page", () -> texts(all).contains("没有更多了"));
        // 12 items: the 10 of the first page, the 11th stall and the end footer.
        assertEquals(12, list.getAdapter().getItemCount());
        // Pulled to refresh, the tabs are built again and the new 全部 list loads its next page too.
        ((SmartRefreshLayout) stall.getView()).autoRefresh();
        // Refreshing builds new pages, so the wait needs a resumed page whose view is not the old
        // 全部 view.
        AppDriver.waitUntil("new list", () -> shownPage(stall) != null && shownPage(stall).getView() != all
                && texts(shownPage(stall).getView()).contains("满2件9折"));
        View again = shownPage(stall).getView();
        assertFalse(texts(again).contains("没有更多了"));
        ((RecyclerView) ((ViewGroup) again).getChildAt(0)).smoothScrollToPosition(9);
        AppDriver.waitUntil("second page after the refresh", () -> texts(again).contains("没有更多了"));

        // A category tab shows that category's stalls.
        AppDriver.click(stall.getView().findViewById(R.id.tab_layout), "男装");
        AppDriver.waitUntil("men's page", () -> shownPage(stall) != null && shownPage(stall).getView() != all);
        View men = shownPage(stall).getView();
        // The men's list is waited on until its end footer shows, and is then checked for its own
        // tag and against the 全部 one.
        AppDriver.waitUntil("men's stalls", () -> texts(men).contains("没有更多了"));
        assertTrue(texts(men).contains("7天无理由"));
        assertFalse(texts(men).contains("满2件9折"));
        // Touched through the window, the strip switches the stalls once the page is dragged up until it
        // shows, and again under the fully collapsed header (imageFirst shown beside it).
        View window = main.getWindow().getDecorView();
        View bar = stall.getView().findViewById(R.id.app_bar);
        SlidingTabLayout strip = stall.getView().findViewById(R.id.tab_layout);
        ViewPager stalls = stall.getView().findViewById(R.id.view_pager);
        View imageFirst = ((ViewGroup) strip.getParent()).getChildAt(1);
        int[] at = new int[2];
        // at holds the app bar's window position, taken once; each drag starts 20 pixels below its
        // top and moves up 100 pixels.
        bar.getLocationInWindow(at);
        // Drags until the bar's bottom no longer exceeds its parent's height, with at most 20
        // drags so that the loop always ends.
        for (int i = 0; i < 20 && bar.getBottom() > ((View) bar.getParent()).getHeight(); i++) {
            drag(window, 100, at[1] + 20, 100);
        }
        // Touching the second title switches the stall pager to page 1.
        touch(window, strip.getTitleView(1));
        assertEquals(1, stalls.getCurrentItem());
        // Further drags, again at most 20, continue until imageFirst is visible.
        for (int i = 0; i < 20 && imageFirst.getVisibility() != View.VISIBLE; i++) {
            drag(window, 100, at[1] + 20, 100);
        }
        touch(window, strip.getTitleView(0));
        assertEquals(0, stalls.getCurrentItem());
        touch(window, strip.getTitleView(1));
        assertEquals(1, stalls.getCurrentItem());
        assertEquals(View.VISIBLE, imageFirst.getVisibility());

        // A stall icon opens its main tab: 女装 the category tab.
        AppDriver.click(stall.getView(), "女装");
        // The 女装 stall icon starts MainActivity again, and delivering that intent through
        // controller.newIntent moves the main pager to item 1.
        Intent tab = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        controller.newIntent(tab);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // The floating red envelope (beside the coordinator in the page's root) opens its web page.
        ViewGroup root = (ViewGroup) stall.getView().findViewById(R.id.coordinatorLayout).getParent();
        // The second child of the coordinator's parent is the red envelope; the wait allows it to
        // become visible late, and its click starts the coupon web page under the backend's base
        // URL.
        AppDriver.waitUntil("red envelope", () -> root.getChildAt(1).getVisibility() == View.VISIBLE);
        root.getChildAt(1).performClick();
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(AppDriver.backend().baseUrl() + "pgApplication/index.html#/pg_coupon/coupon", RouterHelper.INSTANCE.getParam(web, "url"));
    }

    /** Touches the window at the view's centre. */
    private static void touch(View window, View view) {
        // Touches the centre of the view in window coordinates; with dy 0, drag sends only DOWN
        // and then UP.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        drag(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
    }

    /** A finger put on the window at (x, y), moved up by dy in 10-pixel steps and lifted. */
    private static void drag(View window, float x, float y, int dy) {
        long down = SystemClock.uptimeMillis();
        // For dy 100, the loop sends DOWN at 0, MOVE from 10 to 100 and UP at 110. That is twelve
        // events sharing one down time, with the final y clamped to y - 100.
        for (int moved = 0; moved <= dy + 10; moved += 10) {
            int action = moved == 0 ? MotionEvent.ACTION_DOWN : moved > dy ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Math.min holds the lift at the last moved point, and each event is recycled once it
            // has been dispatched.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - Math.min(moved, dy), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling the main looper runs whatever the touches posted, such as page switches, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUsersPopupsShowOnceEachOneAfterAnotherAndOpenTheirCouponPage() {
        // Logs in with a new mobile number before the activity starts.
        TestLogin.as(TestLogin.newMobile());
        MainActivity main = start();
        // The round ends with the clipboard check half a second after the stall page resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String coupons = AppDriver.backend().baseUrl() + "pgApplication/index.html#/pg_coupon/coupon";
        // The new-user advert, the reissued coupons and the auto-issued coupon.
        for (int i = 0; i < 3; i++) {
            AppDriver.waitUntil("popup " + i, () -> AppDriver.latestDialog() != null);
            Dialog popup = AppDriver.latestDialog();
            View picture = popup.findViewById(R.id.iv_image);
            // A popup without an iv_image is handled by clicking the last ImageView in its view
            // tree, in depth-first order.
            if (picture == null) {
                List<View> images = new ArrayList<>();
                collectImages(popup.getWindow().getDecorView(), images);
                picture = images.get(images.size() - 1);
            }
            picture.performClick();
            Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals(coupons, RouterHelper.INSTANCE.getParam(web, "url"));
            AppDriver.waitUntil("popup closed", () -> !popup.isShowing());
        }
        AppDriver.settle(500);
        // Once all three popups are handled and the delay has passed, AppDriver.latestDialog()
        // must give null.
        assertEquals(null, AppDriver.latestDialog());
        // Only the shown stall page asked for them; the brand page asks when it is shown, and
        // nothing comes twice.
        for (String call : List.of("newUserReissue", "queryAutoCoupon")) {
            // Log lines are matched by prefix with a trailing space, so a longer path that starts
            // with the same name is not counted.
            assertEquals(call, 1, AppDriver.backend().log().stream().filter(l -> l.startsWith("POST /wholesale/coupon/" + call + " ")).count());
        }
        // Showing the brand page and idling past the clipboard delay must bring up no new popup.
        brandTab(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.settle(500);
        assertEquals(null, AppDriver.latestDialog());
    }

    /**
     * Adds ImageViews in depth-first child order, so the last element is the last image in the
     * tree.
     */
    private static void collectImages(View view, List<View> out) {
        if (view instanceof ImageView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectImages(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void searchEntryOpensTheSearchPageWithTheHint() {
        MainActivity main = start();
        // The search entry must start the /search route, with a url_param that contains the hint
        // 搜索商品.
        main.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("/search", next.getStringExtra("url"));
        assertTrue(String.valueOf(next.getExtras().get("url_param")).contains("搜索商品"));
    }
}
