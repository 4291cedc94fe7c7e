/*
 * Opens the order confirm page through RouterHelper with a one-item pre-check bean, follows the
 * started activity and reads every text in its window to check the settlement. bean, open and
 * screen are package-level helpers that both tests share. Each test logs in through TestLogin.as
 * before opening, so the settlement is made for that user.
 */
package com.lorsato.order;

import static com.alvera.wsale.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alvera.wsale.AppDriver;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.common_service.service.order.IOrderService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The confirm page opened through the /order/module route from a pre-check bean. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /**
     * Builds one item with the given id and count; e.g. bean(100102, 2) asks for two of item
     * 100102.
     */
    static IOrderService.OrderCheckBean bean(long itemId, int num) {
        IOrderService.ExhibitionItemBean item = new IOrderService.ExhibitionItemBean();
        item.setItemId(itemId);
        item.setItemNum(num);
        IOrderService.OrderCheckBean bean = new IOrderService.OrderCheckBean();
        bean.getItemInfoList().add(item);
        return bean;
    }

    static Activity open(IOrderService.OrderCheckBean bean) {
        RouterHelper.INSTANCE.navigateToOrderConfirm(bean, "test");
        // Follows the activity that the route started, which must be OrderActivity.
        Activity activity = AppDriver.followStarted();
        assertEquals(OrderActivity.class, activity.getClass());
        return activity;
    }

    static List<String> screen(Activity activity) {
        // Reads only the page's own decor view; dialog texts are read from their own windows.
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void confirmPageShowsGoodsPriceAndAddress() {
        TestLogin.as("13800000001");
        Activity activity = open(bean(100102, 2));
        // Waits for the goods name to show, which marks that the settlement answer has been drawn.
        AppDriver.waitUntil("settlement", () -> screen(activity).toString().contains("法式碎花连衣裙"));
        String shown = screen(activity).toString();
        // 2 x 59.00 less the stall's 满2件9折 = 106.20, postage 8.00, best coupon 满100减10 applied;
        // the balance is preselected and covers the rest, so nothing is left for WeChat/Alipay.
        assertTrue(shown, shown.contains("陈明"));
        assertTrue(shown, shown.contains("¥106.20"));
        assertTrue(shown, shown.contains("-¥10"));
        // The balance covers 106.20 + 8.00 postage - 10.00 coupon = 104.20.
        assertTrue(shown, shown.contains("使用余额¥104.20"));
        assertTrue(shown, shown.contains("¥0.00"));
    }

    @Test
    public void choosingNoCouponInTheDialogResettlesWithoutIt() {
        TestLogin.as("13800000001");
        Activity activity = open(bean(100102, 2));
        AppDriver.waitUntil("settlement", () -> screen(activity).contains("-¥10"));
        // Clicking the coupon amount on the page opens the coupon dialog.
        click(activity.getWindow().getDecorView(), "-¥10");
        AppDriver.waitUntil("coupon dialog", () -> AppDriver.latestDialog() != null
                && AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).contains("满100减10"));
        View dialog = AppDriver.latestDialog().getWindow().getDecorView();
        click(dialog, "满100减10"); // the applied coupon: unselect it
        // The dialog settles again with no coupon before it is confirmed.
        AppDriver.waitUntil("re-settled", () -> AppDriver.texts(dialog).contains("已选0张优惠券"));
        click(dialog, "确定");
        // Without the coupon, the balance has to cover 106.20 + 8.00 = 114.20.
        AppDriver.waitUntil("confirm page without coupon", () -> screen(activity).contains("使用余额¥114.20"));
    }
}
