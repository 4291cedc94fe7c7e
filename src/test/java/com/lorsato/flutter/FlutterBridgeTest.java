package com.lorsato.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.com.priralio.UmengPushConfig;
import cn.com.priralio.VendorNotifyClickActivity;
import com.alvera.wsale.AppDriver;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lorsato.common.app.LorsatoApp;
import com.lorsato.common.utils.CommonUtils;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.order.TestLogin;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Flutter pages: links open the boost page, the page and Dart talk over the app's bridge channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {
    /**
     * The channel name used both for calls from Dart and for reading the calls sent to Dart.
     */
    private static final String CHANNEL = "nativeFlutterBridge";

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** What the Dart side hears back from one call. */
    private static final class Answer implements MethodChannel.Result {
        /**
         * done is volatile and is written last in each callback, so a thread that sees it true
         * also sees the value, error or flag written before it.
         */
        volatile boolean done;
        Object value;
        String error;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            // Only the error code is kept; the message and details are dropped.
            error = errorCode;
            done = true;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            done = true;
        }
    }

    /** Dart calls method on the bridge channel of FlutterBoost's engine. */
    private static Answer fromDart(String method, Object arguments) {
        Answer answer = new Answer();
        FlutterBoost.instance().getEngine().getDartExecutor().callFromDart(CHANNEL, method, arguments, answer);
        // fromDart returns only after one of the three callbacks has run, so callers can read the
        // Answer's fields directly.
        AppDriver.waitUntil(method + " answered", () -> answer.done);
        return answer;
    }

    private static List<MethodCall> callsToDart() {
        return FlutterBoost.instance().getEngine().getDartExecutor().getCallsToDart(CHANNEL);
    }

    private static String flutterLink(String route, String paramsJson) throws Exception {
        // The route and params are spliced in as raw text, so paramsJson must already be valid
        // JSON and the route must contain no quote. The whole object is then URL-encoded as UTF-8.
        return "wsale://flutter/module?target=gotoFlutter&params="
                + URLEncoder.encode("{\"route\":\"" + route + "\",\"params\":" + paramsJson + "}", "utf-8");
    }

    /** Follows the app's last startActivity to a Flutter page and checks it is a declared activity. */
    private static JlBoostActivity openedPage() {
        // peek leaves the intent in the queue, unlike getNextStartedActivity, so it is still there
        // for AppDriver.followStarted.
        Intent next = shadowOf(AppDriver.app()).peekNextStartedActivity();
        assertNotNull("a page was started", next);
        // resolveActivity returns null when no manifest entry matches the intent, which fails this
        // check.
        assertNotNull("declared in the manifest", AppDriver.app().getPackageManager().resolveActivity(next, 0));
        Activity page = AppDriver.followStarted();
        assertTrue(String.valueOf(page), page instanceof JlBoostActivity);
        return (JlBoostActivity) page;
    }

    @Test
    public void aTappedPushOpensTheFlutterPageItLinksAndDartHearsItIsShown() throws Exception {
        // The push setup must give the app a device token before the test notification is clicked.
        UmengPushConfig.getInstance().init(AppDriver.app(), true);
        AppDriver.waitUntil("push registered", () -> !LorsatoApp.getApp().mDeviceToken.isEmpty());
        UMessage message = new UMessage();
        // The custom after-open action is set, and the Flutter link goes into the message's url
        // extra.
        message.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        message.extra.put("url", flutterLink("/goodsDetail", "{\"pitemId\":7001}"));
        PushAgent.getInstance(AppDriver.app()).clickTestNotification(message);

        JlBoostActivity page = openedPage();
        assertEquals("/goodsDetail", page.getUrl());
        // The id travels through JSON, so it is compared as the double 7001.0 whatever numeric
        // type it was parsed into.
        assertEquals(7001.0, ((Number) page.getUrlParameters().get("pitemId")).doubleValue(), 0);
        // The last call the native side sent to Dart must be onPageShow, with the opened route
        // under page.
        MethodCall shown = callsToDart().get(callsToDart().size() - 1);
        assertEquals("onPageShow", shown.method);
        assertEquals("/goodsDetail", ((Map<?, ?>) shown.arguments).get("page"));
    }

    @Test
    public void aVendorChannelTapOpensThePageItLinks() throws Exception {
        // The vendor message is a JSON string with msg_id, body and extra, and it is passed as the
        // intent's body extra.
        String message = new JSONObject().put("msg_id", "m1").put("body", new JSONObject().put("title", "上新"))
                .put("extra", new JSONObject().put("url", flutterLink("/goodsDetail", "{\"pitemId\":7002}"))).toString();
        Intent tap = new Intent(AppDriver.app(), VendorNotifyClickActivity.class).putExtra("body", message);
        assertNotNull("declared in the manifest", AppDriver.app().getPackageManager().resolveActivity(tap, 0));
        Activity click = Robolectric.buildActivity(VendorNotifyClickActivity.class, tap).setup().get();
        // The click activity is already finishing once it has started the linked page.
        assertTrue(click.isFinishing());
        assertEquals(7002.0, ((Number) openedPage().getUrlParameters().get("pitemId")).doubleValue(), 0);
    }

    @Test
    public void dartOpensAnotherFlutterPageThroughTheAppsRouter() throws Exception {
        Map<String, Object> goods = new HashMap<>();
        goods.put("pitemId", 7001);
        // A goods-detail JlBoostActivity is set up first; the search page is then opened through
        // FlutterBoost, with a wsale link as its page name.
        Intent page = ServiceLocator.INSTANCE.getFlutterService().createFlutterIntent("/goodsDetail", goods);
        Robolectric.buildActivity(JlBoostActivity.class, page).setup();
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                .pageName(flutterLink("/search", "{\"searchWord\":\"袜子\"}")).build());
        JlBoostActivity search = openedPage();
        assertEquals("/search", search.getUrl());
        // searchWord is a string, so it is compared as it stands, unlike the numeric pitemId.
        assertEquals("袜子", search.getUrlParameters().get("searchWord"));
    }

    @Test
    public void dartGetsTheSessionNetworkAndDeviceFromTheApp() {
        // Before TestLogin runs, getCookie answers null; after the login it answers the logged-in
        // user's token.
        assertNull("no session yet", fromDart("getCookie", null).value);
        TestLogin.as(TestLogin.newMobile());
        assertEquals(AppUserInfoManager.Companion.getInstance().getAppUserInfo().getToken(), fromDart("getCookie", null).value);
        Map<?, ?> network = (Map<?, ?>) fromDart("getNetworkConfig", null).value;
        assertEquals(AppDriver.backend().baseUrl(), network.get("baseUrl"));
        assertEquals(CommonUtils.INSTANCE.getDeviceId(), fromDart("getDeviceId", new HashMap<>()).value);

        // The monitor:2 count is read first, so the check needs only an increase, not an exact
        // total.
        int before = AppDriver.backend().counts().getOrDefault("monitor:2", 0);
        Map<String, Object> crash = new HashMap<>();
        crash.put("stack", "StateError at search_page.dart:42");
        fromDart("reportFlutterException", crash);
        AppDriver.waitUntil("exception reported", () -> AppDriver.backend().counts().getOrDefault("monitor:2", 0) > before);
    }

    @Test
    public void anUnknownMethodIsNotImplementedAndAFailingOneAnswersAnError() {
        // A method the bridge does not handle comes back through notImplemented rather than as an
        // error.
        assertTrue(fromDart("shareToMoments", new HashMap<>()).notImplemented);
        Map<String, Object> event = new HashMap<>();
        event.put("currentPage", "/search");
        Answer answer = fromDart("trackData", event);   // no behaviourType
        // The failing call comes back through error, and only its code is compared.
        assertEquals("Invoke native method failed", answer.error);
    }
}
