/*
 * Robolectric tests that drive the address book against the backend started by AppDriver. Each
 * test logs in with TestLogin.newMobile() first. Rows are seeded straight through AddressApi by
 * addByApi. The address screen is opened through RouterHelper plus AppDriver.followStarted.
 * Assertions read the visible texts gathered by screen, and every wait runs the main looper
 * through AppDriver.waitUntil until the expected text appears. The order test hands the chooser's
 * result back to the order activity by hand with receiveResult.
 */
package com.lorsato.address;

import static com.alvera.wsale.AppDriver.click;
import static com.alvera.wsale.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvera.wsale.AppDriver;
import com.lorsato.address.api.AddressApi;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.order.OrderActivity;
import com.lorsato.order.TestLogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The address book: add with the area picker, set default, delete, choose one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest {

    /**
     * Starts the backend before any test in the class, so API calls and app requests reach it.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /**
     * Visible texts of the activity's whole window, in drawing order, as AppDriver.texts collects
     * them.
     */
    private static List<String> screen(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    /**
     * Collects EditTexts depth first in child order, including hidden ones, unlike
     * AppDriver.texts. The tests index the result as name, phone, area, detail.
     */
    private static void edits(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Creates a non-default address for the logged-in user without the UI; the codes go into the
     * request map as longs.
     */
    private static void addByApi(String name, String tel, long province, long city, long area, String part) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("receiverName", name);
        p.put("receiverTel", tel);
        p.put("provinceCode", province);
        p.put("cityCode", city);
        p.put("areaCode", area);
        p.put("partAddress", part);
        p.put("isDefault", false);
        // blockingFirst waits on this thread for the first answer; a false status fails the test
        // before any screen opens.
        assertTrue(RetrofitHelper.getInstance().createApiService(AddressApi.class).add(p).blockingFirst().getStatus());
    }

    private static Activity openMine() {
        // Navigation only records a started intent; followStarted then builds and sets up that
        // activity.
        RouterHelper.INSTANCE.navigateToAddress("test");
        Activity activity = AppDriver.followStarted();
        assertEquals(AddressManagerActivity.class, activity.getClass());
        return activity;
    }

    @Test
    public void addAnAddressWithTheAreaPicker() {
        TestLogin.as(TestLogin.newMobile());
        Activity activity = openMine();
        // Waits for the empty-state text, which confirms that the new user has no addresses yet.
        AppDriver.waitUntil("empty list", () -> screen(activity).contains("您还没有收货地址"));
        click(activity.getWindow().getDecorView(), "新建地址");
        // The form counts as shown once the area-selector row exists in the window.
        AppDriver.waitUntil("form", () -> activity.findViewById(R.id.rl_select_areas) != null);
        click(activity.getWindow().getDecorView(), "保存"); // refused: the form stays with the server's message
        // Polls the latest toast, where the refusal appears; the next assertion checks that the
        // form is still open.
        AppDriver.waitUntil("refusal", () -> "请填写收货人".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity).contains("保存"));

        activity.findViewById(R.id.rl_select_areas).performClick();
        AppDriver.waitUntil("area picker", () -> screen(activity).contains("确定"));
        click(activity.getWindow().getDecorView(), "确定"); // the first province, city and district
        List<EditText> fields = new ArrayList<>();
        edits(activity.getWindow().getDecorView(), fields); // name, phone, area, detail
        // The area field joins province, city and district with single spaces; the list row later
        // joins them with none and appends the detail.
        AppDriver.waitUntil("area chosen", () -> fields.get(2).getText().toString().equals("浙江省 杭州市 西湖区"));
        fields.get(0).setText("王芳");
        fields.get(1).setText("13700000007");
        fields.get(3).setText("文三路 90 号");
        click(activity.getWindow().getDecorView(), "保存");

        AppDriver.waitUntil("listed", () -> screen(activity).contains("浙江省杭州市西湖区文三路 90 号"));
        assertTrue(screen(activity).toString(), screen(activity).contains("王芳"));
        // The list masks the phone's middle digits: 13700000007 shows as 137****0007.
        assertTrue(screen(activity).toString(), screen(activity).contains("137****0007"));
    }

    @Test
    public void editWithRecognizedPastedText() {
        TestLogin.as(TestLogin.newMobile());
        addByApi("甲", "13700000001", 330000, 330100, 330106, "一号");
        Activity activity = openMine();
        AppDriver.waitUntil("row", () -> screen(activity).contains("甲"));
        // With one row there is a single 编辑, so click finds the right one.
        click(activity.getWindow().getDecorView(), "编辑");
        AppDriver.waitUntil("edit form", () -> screen(activity).contains("编辑收货地址"));
        List<EditText> fields = new ArrayList<>();
        edits(activity.getWindow().getDecorView(), fields); // name, phone, area, detail
        assertEquals("甲", fields.get(0).getText().toString());

        // Name, phone and full address all go into the detail field, and 智能识别 is expected to split
        // them across the four fields.
        fields.get(3).setText("李雷 13700000009 广东省广州市天河区体育西路 1 号");
        click(activity.getWindow().getDecorView(), "智能识别");
        // Waits on the name field only; the other three fields are then checked once.
        AppDriver.waitUntil("recognized", () -> fields.get(0).getText().toString().equals("李雷"));
        assertEquals("13700000009", fields.get(1).getText().toString());
        assertEquals("广东省 广州市 天河区", fields.get(2).getText().toString());
        assertEquals("体育西路 1 号", fields.get(3).getText().toString());
        click(activity.getWindow().getDecorView(), "保存");
        AppDriver.waitUntil("updated row", () -> screen(activity).contains("广东省广州市天河区体育西路 1 号"));
        assertTrue(screen(activity).contains("李雷"));
        // The old name is gone, so the edit replaced the row instead of adding one.
        assertTrue(!screen(activity).contains("甲"));
    }

    @Test
    public void setDefaultThenDelete() {
        TestLogin.as(TestLogin.newMobile());
        addByApi("甲", "13700000001", 330000, 330100, 330106, "一号");
        addByApi("乙", "13700000002", 330000, 330700, 330782, "二号");
        Activity activity = openMine();
        AppDriver.waitUntil("two rows", () -> screen(activity).contains("乙"));
        // Keeps only the two names and takes the first in drawing order; before the change that is
        // 甲.
        assertEquals("甲", screen(activity).stream().filter(t -> t.equals("甲") || t.equals("乙")).findFirst().get());

        // 乙's "默认地址" is the second one shown: it becomes the default and moves to the top.
        View list = activity.findViewById(android.R.id.content);
        // find returns 乙's name view, and its parent serves as the search root, so 默认地址 resolves
        // inside 乙's row.
        click((View) find(list, "乙").getParent(), "默认地址");
        AppDriver.waitUntil("乙 first", () -> screen(activity).stream()
                .filter(t -> t.equals("甲") || t.equals("乙")).findFirst().get().equals("乙"));

        // The lookup is again scoped to 乙's row, so 删除 targets it and not 甲's.
        click((View) find(list, "乙").getParent(), "删除");
        AppDriver.waitUntil("delete dialog", () -> AppDriver.latestDialog() != null);
        // The confirm button is searched in the dialog's own window, because the activity also
        // shows 删除.
        click(AppDriver.latestDialog().getWindow().getDecorView(), "删除");
        AppDriver.waitUntil("乙 deleted", () -> !screen(activity).contains("乙"));
        assertTrue(screen(activity).contains("甲"));
    }

    @Test
    public void chooseAnotherAddressForTheOrder() {
        TestLogin.as(TestLogin.newMobile());
        addByApi("甲", "13700000001", 330000, 330100, 330106, "一号");
        addByApi("乙", "13700000002", 440000, 440100, 440106, "二号");
        // Builds a one-item order, item 100101 with quantity 1, for the confirm page.
        com.lorsato.common_service.service.order.IOrderService.OrderCheckBean bean =
                new com.lorsato.common_service.service.order.IOrderService.OrderCheckBean();
        com.lorsato.common_service.service.order.IOrderService.ExhibitionItemBean item =
                new com.lorsato.common_service.service.order.IOrderService.ExhibitionItemBean();
        item.setItemId(100101);
        item.setItemNum(1);
        bean.getItemInfoList().add(item);
        RouterHelper.INSTANCE.navigateToOrderConfirm(bean, "test");
        Activity order = AppDriver.followStarted();
        assertEquals(OrderActivity.class, order.getClass());
        // Waits until the settlement shows 甲's address as its 送至 line.
        AppDriver.waitUntil("settlement", () -> screen(order).contains("送至：甲 浙江省杭州市西湖区一号"));

        click(order.getWindow().getDecorView(), "浙江省杭州市西湖区一号");
        // Peeks the chooser intent before followStarted consumes it, so the same intent can go
        // back with the result.
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity chooser = AppDriver.followStarted();
        AppDriver.waitUntil("list", () -> screen(chooser).contains("乙"));
        assertTrue(screen(chooser).toString(), screen(chooser).contains("选择收货地址"));
        // Clicking a row is expected to finish the chooser with RESULT_OK, which the next two
        // assertions check.
        click(chooser.getWindow().getDecorView(), "乙");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // Delivers the chooser's result code and intent to the order activity, keyed by the peeked
        // request intent.
        shadowOf(order).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The 送至 line then switches to 乙, whose codes 440000/440100/440106 read 广东省广州市天河区.
        AppDriver.waitUntil("chosen address", () -> screen(order).contains("送至：乙 广东省广州市天河区二号"));
    }
}
