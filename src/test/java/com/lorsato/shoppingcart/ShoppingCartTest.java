/*
 * Robolectric tests of the cart page (ShoppingCartActivity) and of the main screen's cart tab, run
 * against the backend's cart. Most tests log a new user with an empty cart in with loginNewUser,
 * put lines on the server with put, open the page with openCart and reach its views through the
 * fragment's data binding. Each check first waits for a text to appear, since the lists fill from
 * network answers after set-up, and server quantities are read back with numInCart.
 */
package com.lorsato.shoppingcart;

import static com.alvera.wsale.AppDriver.click;
import static com.lorsato.shoppingcart.CartTestSupport.loginNewUser;
import static com.lorsato.shoppingcart.CartTestSupport.numInCart;
import static com.lorsato.shoppingcart.CartTestSupport.put;
import static com.lorsato.shoppingcart.CartTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.wsale.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.common.utils.CommonExtKt;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.main.MainActivity;
import com.lorsato.shoppingcart.databinding.ShoppingCartFragmentBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartGoodsVhBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartValidHeadBinding;
import com.lorsato.shoppingcart.ui.ShoppingCartFragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart (/cart/module and the main screen's cart tab) against the backend stand-in's cart. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /**
     * setup() drives the activity through create, start and resume, then the 50 settle gives the
     * fragment's first load time to run before callers read views.
     */
    private static ShoppingCartActivity openCart() {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        AppDriver.settle(50);
        return activity;
    }

    private static ShoppingCartFragmentBinding binding(ShoppingCartActivity activity) {
        return androidx.databinding.DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
    }

    /**
     * Matches a whole text in AppDriver.texts, not a part of one: waiting for 购物车(2) needs a view
     * whose text is exactly that.
     */
    private static void waitForText(View root, String text) {
        AppDriver.waitUntil(text, () -> AppDriver.texts(root).contains(text));
    }

    @Test
    public void cartTabInTheMainScreenShowsTheLinesBySupplierAndReloadsWhenReselected() {
        loginNewUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(com.lorsato.main.R.id.tabLayout);
        String title = main.getString(com.lorsato.main.R.string.main_tab_shopping_cart);
        TabLayout.Tab cartTab = null;
        // The cart tab is found by its custom view's title; if no tab matches, cartTab stays null
        // and select() below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppDriver.texts(tabs.getTabAt(i).getCustomView()).contains(title)) cartTab = tabs.getTabAt(i);
        }
        cartTab.select();
        Fragment cart = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ShoppingCartFragment) cart = f;
        View root = cart.getView();
        waitForText(root, main.getString(R.string.shopping_cart_empty_tip));
        assertTrue(AppDriver.texts(root).contains(main.getString(R.string.shopping_cart_go_around)));

        put(100101L, 2);
        // Selecting the tab that is already selected is what makes the fragment load the cart
        // again; without it the line put on the server would not show.
        cartTab.select();
        waitForText(root, "法式碎花连衣裙");
        List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.contains("杭州四季青档口"));
        assertTrue(texts.contains("白色/M"));
        assertTrue(texts.contains("满2件9折"));
        // Once lines exist, the list's first child must be the ad banner row, above the supplier
        // rows.
        RecyclerView list = androidx.databinding.DataBindingUtil.<ShoppingCartFragmentBinding>getBinding(root).recyclerView;
        AppDriver.waitUntil("ad banner first", () -> androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))
                instanceof com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerVhBinding);

        put(100601L, 1);
        cartTab.select();
        waitForText(root, "儿童卡通套装");
        // Two lines are in the cart with 2 + 1 = 3 pieces, and the title reads 购物车(2), so it
        // counts lines, not pieces.
        waitForText(root, "购物车(2)");
    }

    @Test
    public void invalidGoodsShowUnderTheirOwnHead() {
        // A fixed carrier token instead of loginNewUser: the user is one the backend already
        // holds, with a line it reports as invalid, so this cart is not empty.
        AppDriver.backend();
        com.lorsato.order.TestLogin.logOut();
        com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.setTestToken("carrier-token-13800000001");
        com.lorsato.login.ui.LoginActivity login = Robolectric.buildActivity(com.lorsato.login.ui.LoginActivity.class,
                new Intent(AppDriver.app(), com.lorsato.login.ui.LoginActivity.class)
                        .putExtra("target", "gotoLogin").putExtra("params", "{\"reLogin\":false}")).setup().get();
        AppDriver.waitUntil("login", login::isFinishing);
        com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.setTestToken(null);

        View root = openCart().getWindow().getDecorView();
        waitForText(root, "失效商品1件");
        assertTrue(AppDriver.texts(root).contains("商品已下架"));
        assertTrue(AppDriver.texts(root).containsAll(java.util.Arrays.asList("失效", "清空失效商品")));
        click(root, "登山双肩包");
        assertTrue(String.valueOf(shadowOf(AppDriver.app()).getNextStartedActivity().getExtras()).contains("1011"));
    }

    @Test
    public void plusStopsAtFifty() {
        loginNewUser();
        put(100202L, 49);
        ShoppingCartActivity activity = openCart();
        RecyclerView list = binding(activity).recyclerView;
        waitForText(list, "白色/均码");
        ShoppingCartGoodsVhBinding goods = row(list, "白色/均码");
        click(goods.getRoot(), "+");
        // Checked straight after the click: the shown count changes before the server's answer,
        // which is then awaited on its own.
        assertEquals("50", goods.textPrice.getText().toString());
        AppDriver.waitUntil("server quantity", () -> numInCart(100202L) == 50);
        // The plus button is found by position, as the third child of layoutLeft; it is disabled
        // once the count is 50.
        View plus = goods.layoutLeft.getChildAt(2);
        assertFalse(plus.isEnabled());
    }

    @Test
    public void selectingTheSupplierPricesThePromotionAndSettleGoesToTheOrderConfirmPage() {
        loginNewUser();
        put(100103L, 1);
        put(100104L, 1);
        ShoppingCartActivity activity = openCart();
        ShoppingCartFragmentBinding page = binding(activity);
        waitForText(page.recyclerView, "蓝色/L");
        // Selecting the supplier selects its lines.
        ShoppingCartValidHeadBinding supplier = row(page.recyclerView, "杭州四季青档口");
        // Both lines belong to the same supplier, so clicking its head selects the two of them.
        supplier.rootLayout.performClick();
        // 2 x 59.00 with the park's "2 items at 90%" promotion, priced by the server.
        AppDriver.waitUntil("price", () -> CommonExtKt.formatPriceText(10620L).contentEquals(page.tvTotal.getText()));
        assertEquals("结算(2)", page.tvSettle.getText().toString());

        page.tvSettle.performClick();
        // Waits until an activity is started before taking its intent; getNextStartedActivity then
        // removes it from the queue.
        AppDriver.waitUntil("order confirm", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("goOrderConfirm", next.getStringExtra("target"));
        assertTrue(next.getStringExtra("params").contains("100104"));
    }

    @Test
    public void settleRefusesAnEmptySelectionAndMoreThanFiftyPieces() {
        loginNewUser();
        // 30 + 25 = 55 pieces, over the 50 that settle allows once both are selected.
        put(101201L, 30);
        put(101202L, 25);
        ShoppingCartActivity activity = openCart();
        ShoppingCartFragmentBinding page = binding(activity);
        waitForText(page.recyclerView, "燕麦/均码");
        // Nothing is selected yet, so settle shows the empty-selection toast; the 50 settle lets
        // the toast be shown before it is read.
        page.tvSettle.performClick();
        AppDriver.settle(50);
        assertEquals(activity.getString(R.string.shopping_cart_pay_empty_tip), ShadowToast.getTextOfLatestToast());
        // 全选 selects both lines, 55 pieces, so the next settle shows the maximum tip instead.
        click(page.getRoot(), "全选");
        page.tvSettle.performClick();
        AppDriver.settle(50);
        assertEquals(activity.getString(R.string.shopping_cart_max_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editModeDeletesTheSelectedLineAndBackLeavesEditMode() {
        loginNewUser();
        put(101301L, 1);
        put(101401L, 1);
        ShoppingCartActivity activity = openCart();
        ShoppingCartFragmentBinding page = binding(activity);
        waitForText(page.recyclerView, "针织打底衫");
        click(page.getRoot(), "编辑");
        AppDriver.waitUntil("edit mode", () -> !AppDriver.texts(page.getRoot()).contains("编辑"));
        // The search starts from check-all's parent, so the 删除 clicked is the one in that bar;
        // with nothing selected it only shows a toast.
        click((View) page.llCheckAll.getParent(), "删除");
        AppDriver.settle(50);
        assertEquals(activity.getString(R.string.shopping_cart_empty_pay_tip), ShadowToast.getTextOfLatestToast());
        ShoppingCartGoodsVhBinding goods = row(page.recyclerView, "针织打底衫");
        // Tapping the row's right layout selects this line only, so the delete below removes
        // 101301 and keeps 101401.
        goods.layoutRight.performClick();
        click((View) page.llCheckAll.getParent(), "删除");
        Dialog confirm = AppDriver.latestDialog();
        click(confirm.getWindow().getDecorView(), "确定");
        AppDriver.waitUntil("deleted", () -> !AppDriver.texts(page.recyclerView).contains("针织打底衫"));
        assertEquals(0, numInCart(101301L));
        assertEquals(1, numInCart(101401L));
        waitForText(page.recyclerView, "水洗牛仔外套");

        // In edit mode back only leaves edit mode: the activity stays and 编辑 returns.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        waitForText(page.getRoot(), "编辑");
    }
}
