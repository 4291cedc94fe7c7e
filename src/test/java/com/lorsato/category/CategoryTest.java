/*
 * Drives the main screen's category tab under Robolectric against the backend from
 * AppDriver.backend() and checks what its two lists show. openCategoryTab builds MainActivity,
 * selects the tab whose custom view carries the exhibition title, and returns the binding of the
 * CategoryFragment found among the activity's fragments. row then picks a laid-out row binding of
 * a given type, optionally by its text. The first test walks the loaded tree, the ad banner, a
 * left-list tap that scrolls the right list, and a second-level tap that starts an activity. The
 * second points the base URL at a local address so loading fails, then restores it and retries
 * from the error row.
 */
package com.lorsato.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.wsale.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.category.binding.AbstractAdBannerBinding;
import com.lorsato.category.binding.AbstractBannerBinding;
import com.lorsato.category.binding.AbstractErrorBinding;
import com.lorsato.category.binding.CategoryFragmentBinding;
import com.lorsato.category.binding.CategoryInfoVhBinding;
import com.lorsato.category.ui.CategoryFragment;
import com.lorsato.common.widget.LoadingDialog;
import com.lorsato.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category tab of the main screen against the backend stand-in's category tree and adverts. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Calls AppDriver.backend() once before the tests of this class run; both tests depend on what
     * it serves.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** Opens the main screen's category tab (the service's fragment) and returns its binding. */
    private static CategoryFragmentBinding openCategoryTab() {
        // setup() takes the activity through create, start and resume, so its tabs and fragments
        // exist before they are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(com.lorsato.main.R.id.tabLayout);
        String title = main.getString(com.lorsato.main.R.string.main_tab_exhibition);
        // Every tab whose custom view holds the title is selected, because the loop does not stop
        // at the first match.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppDriver.texts(tabs.getTabAt(i).getCustomView()).contains(title)) tabs.getTabAt(i).select();
        }
        // The fragment is looked up only after the tab is selected, and its binding comes from the
        // fragment's view; if no CategoryFragment is attached, the AssertionError below fails the
        // test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no category fragment");
    }

    /**
     * Returns the first attached child whose binding has the given type and, when text is not
     * null, whose texts contain it, or null if none does. Only rows currently laid out are
     * searched, so a row scrolled out of view is not found. The unchecked cast is guarded by
     * type.isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, Class<T> type, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(b) && (text == null || AppDriver.texts(b.getRoot()).contains(text))) return (T) b;
        }
        return null;
    }

    @Test
    public void theTabShowsTheTreeAndBannerATapScrollsAndAnItemRoutes() {
        // The tree is checked only after waiting for one text from each list, 童装 on the left and
        // 连衣裙 on the right.
        CategoryFragmentBinding page = openCategoryTab();
        AppDriver.waitUntil("tree", () -> AppDriver.texts(page.recyclerLeft).contains("童装")
                && AppDriver.texts(page.recyclerRight).contains("连衣裙"));
        assertTrue(AppDriver.texts(page.recyclerLeft).containsAll(java.util.Arrays.asList("女装", "男装", "童装")));
        assertTrue(AppDriver.texts(page.recyclerRight).contains("春夏新款"));
        // After a pull-to-refresh, the test waits for isRefreshing to turn false and then for the
        // first right-hand row to be the ad banner, so the position counted below starts with the
        // banner at 0.
        page.refreshLayout.autoRefresh();
        AppDriver.waitUntil("refresh finished", () -> !page.refreshLayout.isRefreshing());
        AppDriver.waitUntil("ad banner first", () ->
                DataBindingUtil.getBinding(page.recyclerRight.getChildAt(0)) instanceof AbstractAdBannerBinding);

        // 童装 starts after the banner, 女装's 3 and 男装's 2 rows: position 6.
        row(page.recyclerLeft, CategoryInfoVhBinding.class, "童装").textInfo.performClick();
        // settle(50) gives the scroll started by the click time to run before the first visible
        // position is read.
        AppDriver.settle(50);
        LinearLayoutManager manager = (LinearLayoutManager) page.recyclerRight.getLayoutManager();
        assertEquals(6, manager.findFirstVisibleItemPosition());

        // Scrolling back to the top lays the 男装 rows out again, which is needed because row
        // searches only attached children.
        manager.scrollToPositionWithOffset(0, 0);
        AppDriver.waitUntil("男装 row", () -> row(page.recyclerRight, AbstractBannerBinding.class, "衬衫") != null);
        row(page.recyclerRight, AbstractBannerBinding.class, "衬衫").imageView.performClick();
        // getNextStartedActivity takes the next intent from the shadow application's queue; its
        // extras must mention 衬衫, the tapped item.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNotNull("the second-level item opens a page", next);
        assertTrue(String.valueOf(next.getExtras()), String.valueOf(next.getExtras()).contains("衬衫"));
    }

    @Test
    public void aFailedLoadShowsTheRetryRowAndRetryLoadsTheTree() {
        String base = System.getProperty("wsale.baseUrl");
        // The property is changed before the tab is opened, so the first load already uses the
        // local address and fails.
        System.setProperty("wsale.baseUrl", "http://127.0.0.1:9/");
        CategoryFragmentBinding page;
        try {
            page = openCategoryTab();
            // page is assigned only once, so this lambda and the ones after the finally block can
            // capture it.
            AppDriver.waitUntil("retry row", () -> row(page.recyclerRight, AbstractErrorBinding.class, null) != null);
            // The retry control reads 重新加载; a retry that fails again takes its loader down.
            TextView retry = row(page.recyclerRight, AbstractErrorBinding.class, null).retryButton;
            assertEquals("重新加载", retry.getText().toString());
            retry.performClick();
            // settle(1000) gives the retry's request time to fail before the latest dialog is
            // checked.
            AppDriver.settle(1000);
            assertFalse(AppDriver.latestDialog() instanceof LoadingDialog);
            // A pull that fails ends its refresh too.
            page.refreshLayout.autoRefresh();
            AppDriver.waitUntil("failed refresh finished", () -> !page.refreshLayout.isRefreshing());
        } finally {
            // The original base URL is restored even if an assertion above fails, so later code
            // talks to the real backend again.
            System.setProperty("wsale.baseUrl", base);
        }
        // With the base URL restored, clicking the same error row's retry loads the tree, so the
        // right list must show 连衣裙 and the left list 女装.
        row(page.recyclerRight, AbstractErrorBinding.class, null).retryButton.performClick();
        AppDriver.waitUntil("tree after retry", () -> AppDriver.texts(page.recyclerRight).contains("连衣裙"));
        assertTrue(AppDriver.texts(page.recyclerLeft).contains("女装"));
    }
}
