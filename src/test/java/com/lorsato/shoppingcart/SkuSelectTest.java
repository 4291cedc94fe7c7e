/*
 * Robolectric tests of the attribute picker (SkuSelectActivity), opened the way a Flutter goods
 * page opens it. open sets up a Flutter boost page, sends pushNativeRoute with a cart/add/module
 * link carrying the item and the action, and returns the activity that starts; skuResult reads the
 * last call the picker made back to Dart over nativeFlutterBridge. Action 1 ends in adding to the
 * cart and action 2 in buying, each checked both on the server or the next intent and in the
 * result sent to Dart.
 */
package com.lorsato.shoppingcart;

import static com.alvera.wsale.AppDriver.click;
import static com.lorsato.shoppingcart.CartTestSupport.loginNewUser;
import static com.lorsato.shoppingcart.CartTestSupport.numInCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvera.wsale.AppDriver;
import com.idlefish.flutterboost.FlutterBoost;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.shoppingcart.databinding.Attr2VhBinding;
import com.lorsato.shoppingcart.databinding.SkuSelectFragmentBinding;

import io.flutter.plugin.common.MethodCall;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /cart/add/module: pick attributes and counts, then add to the cart. */
@RunWith(RobolectricTestRunner.class)
public class SkuSelectTest {

    /** A Flutter goods page opens the picker the way its Dart code does: pushNativeRoute with the cart link. */
    private static SkuSelectActivity open(long pitemId, int action) {
        // A Flutter page is set up first so the FlutterBoost engine whose Dart executor the next
        // lines use exists.
        Robolectric.buildActivity(com.lorsato.flutter.JlBoostActivity.class, ServiceLocator.INSTANCE.getFlutterService()
                .createFlutterIntent("/goodsDetail", new java.util.HashMap<>())).setup();
        String link = "wsale://cart/add/module?params={\"pitemId\":" + pitemId + ",\"action\":" + action + "}";
        FlutterBoost.instance().getEngine().getDartExecutor().callFromDart("flutter_boost", "pushNativeRoute", link, null);
        // The cast fails if the route started anything but the picker.
        return (SkuSelectActivity) AppDriver.followStarted();
    }

    /** What the picker reported back to Dart. */
    private static Map<?, ?> skuResult() {
        List<MethodCall> calls = FlutterBoost.instance().getEngine().getDartExecutor().getCallsToDart("nativeFlutterBridge");
        // Throws when the picker made no call, since the index is then -1; the last call must be
        // onSkuResult.
        MethodCall last = calls.get(calls.size() - 1);
        assertEquals("onSkuResult", last.method);
        return (Map<?, ?>) last.arguments;
    }

    @Test
    public void countsPickedPerAttributeAreAddedToTheCart() {
        loginNewUser();
        SkuSelectActivity activity = open(1008L, 1);
        AppDriver.settle(50);
        SkuSelectFragmentBinding page = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        View root = page.getRoot();
        // Three size rows must be bound before rows are taken by index.
        AppDriver.waitUntil("sizes", () -> page.recyclerItems.getChildCount() == 3);
        assertTrue(AppDriver.texts(root).contains("黑色"));
        Attr2VhBinding sizeM = DataBindingUtil.getBinding(page.recyclerItems.getChildAt(0));
        assertTrue(AppDriver.texts(sizeM.getRoot()).contains("M"));
        // Two + taps on the M row put 2 into the button's text, 加入购物车(2).
        click(sizeM.getRoot(), "+");
        click(sizeM.getRoot(), "+");
        AppDriver.waitUntil("button text", () -> AppDriver.texts(root).contains("加入购物车(2)"));

        click(root, "加入购物车(2)");
        AppDriver.waitUntil("closed", activity::isFinishing);
        assertEquals(2, numInCart(100801L));
        assertEquals(true, skuResult().get("isAddToCartSuccess"));
    }

    @Test
    public void aLimitPriceShowsBesideTheSupplierPrice() {
        loginNewUser();
        View root = open(1002L, 3).getWindow().getDecorView();
        // Waits for the 15.00 price, then expects 19.00 and the 限时价 ¥ label beside it.
        AppDriver.waitUntil("prices", () -> AppDriver.texts(root).contains("15.00"));
        assertTrue(AppDriver.texts(root).toString(), AppDriver.texts(root).containsAll(java.util.Arrays.asList("19.00", "限时价 ¥")));
    }

    @Test
    public void buyNowChecksTheOrderAndOpensTheOrderConfirmPage() {
        loginNewUser();
        SkuSelectActivity activity = open(1003L, 2);
        AppDriver.settle(50);
        SkuSelectFragmentBinding page = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        AppDriver.waitUntil("sizes", () -> page.recyclerItems.getChildCount() == 3);
        // One + on the second size row, so the button reads 确认购买(1).
        click(page.recyclerItems.getChildAt(1), "+");
        AppDriver.waitUntil("button text", () -> AppDriver.texts(page.getRoot()).contains("确认购买(1)"));

        click(page.getRoot(), "确认购买(1)");
        AppDriver.waitUntil("closed", activity::isFinishing);
        // The order confirm page is started once the picker closes; its params must name 100302.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("goOrderConfirm", next.getStringExtra("target"));
        assertTrue(next.getStringExtra("params").contains("100302"));
        assertEquals(true, skuResult().get("isPurchaseSuccess"));
    }
}
