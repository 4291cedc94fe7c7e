/*
 * Robolectric tests of placing and paying orders through OrderConfirmTest's confirm screen,
 * against the shared backend. The backend logs one line per order, starting "order <id>" and
 * ending with its balance and third-party parts. lastOrderId and logLineOf read those lines back
 * to check how each order was split. The tests log in with TestLogin, drive the screen by its
 * visible texts, and wait on both the screen and the backend log.
 */
package com.lorsato.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.alvera.wsale.AppDriver;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.common_service.router.RouterHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Submit and pay: balance alone, Alipay left unpaid then paid by the provider's callback; pre-check. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void unpaid() {
        // Clears PayTask's test result after each test, so one test's setting does not reach the
        // next.
        PayTask.setTestResultStatus(null);
    }

    /**
     * The last matching line wins, so this gives the newest order: splitting "order 42 balance=0
     * third=10420" on spaces yields "42". Null when no order was logged.
     */
    private static String lastOrderId() {
        String id = null;
        for (String line : AppDriver.backend().log()) {
            if (line.startsWith("order ")) {
                id = line.split(" ")[1];
            }
        }
        return id;
    }

    /**
     * The space after the id keeps id 4 from matching the line of order 42; null when the order is
     * absent.
     */
    private static String logLineOf(String orderId) {
        for (String line : AppDriver.backend().log()) {
            if (line.startsWith("order " + orderId + " ")) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void balanceCoveringTheOrderPaysAtOnceAndOpensTheOrderDetail() {
        TestLogin.as("13800000001");
        Activity activity = OrderConfirmTest.open(OrderConfirmTest.bean(100103, 1));
        AppDriver.waitUntil("settlement", () -> OrderConfirmTest.screen(activity).contains("¥0.00"));
        AppDriver.click(activity.getWindow().getDecorView(), "提交订单");
        AppDriver.waitUntil("finished", activity::isFinishing);
        String id = lastOrderId();
        // third=0 shows that nothing was charged to a third party, and the paid line shows the
        // order was settled without any provider.
        assertTrue(logLineOf(id), logLineOf(id).endsWith("third=0"));
        assertTrue(AppDriver.backend().log().contains("paid " + id));
    }

    @Test
    public void alipayLeftUnpaidWaitsThenThePaymentCallbackShowsPaidAndSubsidy() throws Exception {
        TestLogin.as("13800000001");
        Activity activity = OrderConfirmTest.open(OrderConfirmTest.bean(100104, 2));
        AppDriver.waitUntil("settlement", () -> OrderConfirmTest.screen(activity).contains("¥0.00"));
        AppDriver.click(activity.getWindow().getDecorView(), OrderConfirmTest.screen(activity).stream()
                .filter(t -> t.startsWith("可用余额")).findFirst().get()); // pay without the balance
        AppDriver.click(activity.getWindow().getDecorView(), "支付宝支付");
        AppDriver.waitUntil("third-party price", () -> OrderConfirmTest.screen(activity).contains("¥104.20"));
        AppDriver.click(activity.getWindow().getDecorView(), "提交订单");

        // The Alipay stand-in answers unpaid: the result page polls and keeps waiting.
        AppDriver.waitUntil("result page waiting", () -> OrderConfirmTest.screen(activity).contains("等待支付"));
        String id = lastOrderId();
        // The ¥104.20 on screen is logged in cents: 104.20 × 100 = 10420, all third-party, none
        // from the balance.
        assertTrue(logLineOf(id), logLineOf(id).endsWith("balance=0 third=10420"));
        // The order string handed to PayTask must carry the order id, which ties the payment to
        // this order.
        assertTrue(PayTask.getLastOrderInfo(), PayTask.getLastOrderInfo().contains(id));
        // Retry pays the same order again (same page token): no second order is made.
        long prepays = AppDriver.backend().log().stream().filter(l -> l.startsWith("POST /buy/pay/pay ")).count();
        // The count taken just before the click lets the wait below spot exactly one new prepay
        // request.
        AppDriver.click(activity.getWindow().getDecorView(), "重新支付");
        AppDriver.waitUntil("retried", () -> AppDriver.backend().log().stream()
                .filter(l -> l.startsWith("POST /buy/pay/pay ")).count() == prepays + 1);
        // The retry reused the order; every queued start is then drained, so the next read returns
        // the page that the help click opens.
        assertEquals(id, lastOrderId());
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) ;
        AppDriver.click(activity.getWindow().getDecorView(), "帮助"); // opens customer service over the result page
        // The app builds this address as web base + "/customer/index.html", so it matches only if
        // the backend's base ends in '/' and the app's web base is that base without the slash.
        assertEquals(AppDriver.backend().baseUrl() + "customer/index.html",
                RouterHelper.INSTANCE.getParam(shadowOf(AppDriver.app()).getNextStartedActivity(), "url"));
        assertFalse(activity.isFinishing());
        AppDriver.waitUntil("recommendations", () -> OrderConfirmTest.screen(activity).contains("针织打底衫"));
        AppDriver.click(activity.getWindow().getDecorView(), "针织打底衫"); // a row opens its goods page
        Intent goods = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("/goodsDetail", goods.getStringExtra("url"));
        // url_param is turned into a string because its type is not known here; the same string
        // serves as the failure message.
        assertTrue(String.valueOf(goods.getExtras().get("url_param")), String.valueOf(goods.getExtras().get("url_param")).contains("1013"));
        AppDriver.click(activity.getWindow().getDecorView(), "收藏");
        AppDriver.waitUntil("favourite sent", () -> AppDriver.backend().log().toString().contains("relationResource"));

        // The provider's own callback marks it paid; the next poll shows it, then the subsidy.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(AppDriver.backend().baseUrl() + "buy/pay/notify")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"bizOrderId\":\"" + id + "\"}"))
                .build()).execute()) {
            // A separate OkHttpClient posts a JSON body holding the order id straight to the
            // backend's notify path; try-with-resources closes the response.
            assertEquals(200, r.code());
        }
        AppDriver.waitUntil("paid", () -> OrderConfirmTest.screen(activity).contains("支付成功"));
        AppDriver.waitUntil("subsidy", () -> OrderConfirmTest.screen(activity).toString().contains("进货补贴"));
        AppDriver.click(activity.getWindow().getDecorView(), "领取补贴");
        AppDriver.waitUntil("subsidy page", () -> OrderConfirmTest.screen(activity).contains("2.12"));
        // Back returns to the result page; back there leaves the order screen (not the confirm page).
        activity.onBackPressed();
        AppDriver.waitUntil("result page again", () -> OrderConfirmTest.screen(activity).contains("支付成功"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // The second back goes to the result fragment's backPress, which finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressSubmitIsBlockedAndTheRowOpensTheAddForm() {
        // A fresh mobile gives an account with no address, so the settlement asks for one.
        TestLogin.as(TestLogin.newMobile());
        Activity activity = OrderConfirmTest.open(OrderConfirmTest.bean(100101, 1));
        AppDriver.waitUntil("settlement", () -> OrderConfirmTest.screen(activity).contains("添加收货地址"));
        // The log size before the click marks where this click's requests begin; none of them may
        // touch /buy/pay/.
        int requests = AppDriver.backend().log().size();
        AppDriver.click(activity.getWindow().getDecorView(), "提交订单");
        AppDriver.waitUntil("toast", () -> "请先添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.backend().log().subList(requests, AppDriver.backend().log().size()).stream()
                .noneMatch(line -> line.contains("/buy/pay/")));

        AppDriver.click(activity.getWindow().getDecorView(), "添加收货地址");
        Activity address = AppDriver.followStarted();
        AppDriver.waitUntil("add form", () -> OrderConfirmTest.screen(address).contains("新增收货地址"));
    }

    @Test
    public void preCheckReportsTheServersReason() {
        TestLogin.as("13800000001");
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Both lambdas return null because, called from Java, they implement Kotlin functions with
        // a Unit result; the AtomicReference gives the error lambda a holder it can set, which a
        // local variable would not allow.
        ServiceLocator.INSTANCE.getOrderService().checkOrder(OrderConfirmTest.bean(100101, 9999),
                ok -> null, e -> { error.set(e); return null; });
        AppDriver.waitUntil("answer", () -> error.get() != null);
        assertTrue(error.get().getMessage(), error.get().getMessage().contains("库存不足"));
    }
}
