/*
 * Robolectric tests of MainActivity's mine tab and of the settings activity it opens, against the
 * shared backend's accounts. openMineTab builds the main screen, selects the mine tab and returns
 * the UserFragment's menu list. row finds a laid-out row in such a list by the class of its data
 * binding. openSettings reaches the settings activity through the setting icon of the user info
 * row. Each test logs in with TestLogin, then checks what the pages show, which requests the
 * backend logs and which activities are started.
 */
package com.lorsato.usercenter;

import static com.alvera.wsale.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.wsale.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.common_service.locator.ServiceLocator;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.login.ui.LoginActivity;
import com.lorsato.main.MainActivity;
import com.lorsato.order.TestLogin;
import com.lorsato.order.api.OrderApi;
import com.lorsato.usercenter.databinding.EditNameFragmentBinding;
import com.lorsato.usercenter.databinding.ImageEditFragmentBinding;
import com.lorsato.usercenter.databinding.TipDialogFragmentBinding;
import com.lorsato.usercenter.databinding.UserActivityBinding;
import com.lorsato.usercenter.databinding.UserAdBannerBinding;
import com.lorsato.usercenter.databinding.UserAdBannerItemBinding;
import com.lorsato.usercenter.databinding.UserFragmentBinding;
import com.lorsato.usercenter.databinding.UserInfoFragmentBinding;
import com.lorsato.usercenter.databinding.UserInfoItemBinding;
import com.lorsato.usercenter.databinding.UserOrderVhBinding;
import com.lorsato.usercenter.setting.ui.bind.BindFragment;
import com.lorsato.usercenter.user.ui.UserFragment;
import com.lorsato.utils.pm.PackageUtil;
import com.lorsato.wechat.CThirdAuthManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the settings pages (/setting/module) against the backend stand-in's accounts. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /**
     * Tabs are matched by the mine title in their custom views, not by position.
     */
    private static RecyclerView openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(com.lorsato.main.R.id.tabLayout);
        String title = main.getString(com.lorsato.main.R.string.main_tab_mine);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppDriver.texts(tabs.getTabAt(i).getCustomView()).contains(title)) tabs.getTabAt(i).select();
        }
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) ;
        // Starts queued so far have been drained, so later reads see only starts that the test
        // causes. The menu list comes from the fragment's data binding, and an AssertionError
        // follows when no UserFragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) return DataBindingUtil.<UserFragmentBinding>getBinding(f.getView()).rvMenu;
        }
        throw new AssertionError("no mine fragment");
    }

    /**
     * Searches only children that are currently laid out and returns the first binding of the
     * requested class; the failure message lists the list's texts.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(b)) return (T) b;
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + AppDriver.texts(list));
    }

    /** The settings page, opened the way the mine page's setting icon asks for it. */
    private static FragmentActivity openSettings() {
        // Waits for the mine rows and taps the setting icon. A peek checks that the started intent
        // asks for gotoSetting, and the test then follows that start to the new activity.
        RecyclerView mine = openMineTab();
        AppDriver.waitUntil("mine page", () -> mine.getChildCount() > 0);
        row(mine, UserInfoItemBinding.class).settingIcon.performClick();
        assertEquals("gotoSetting", shadowOf(AppDriver.app()).peekNextStartedActivity().getStringExtra("target"));
        return (FragmentActivity) AppDriver.followStarted();
    }

    @Test
    public void theMinePageShowsTheAccountAndOrderCountsFromTheBackend() {
        String mobile = "13800000001";
        TestLogin.as(mobile);
        // The order is placed through OrderApi before the page opens, so the counts read later
        // include it; getStatus must be true for the backend to have taken it.
        HashMap<String, Object> order = new HashMap<>();
        order.put("receiverName", "测试");
        order.put("mobile", mobile);
        order.put("address", "杭州市");
        order.put("itemList", Collections.singletonList(Map.of("itemId", 100101L, "itemNum", 1)));
        assertTrue(RetrofitHelper.getInstance().createApiService(OrderApi.class).payOrder(order).blockingFirst().getStatus());

        RecyclerView mine = openMineTab();
        String name = ServiceLocator.INSTANCE.getAppUserInfo().getName();
        // Name and id come from the app's stored user, so the page must match the logged-in
        // account.
        AppDriver.waitUntil("name", () -> AppDriver.texts(mine).contains(name));
        assertTrue(AppDriver.texts(mine).contains("ID：" + ServiceLocator.INSTANCE.getAppUserInfo().getId()));
        // The menu list sits directly in the SmartRefreshLayout; a refresh is forced and awaited
        // before the counts are read.
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) mine.getParent();
        refresh.autoRefresh();
        AppDriver.waitUntil("refresh finished", () -> !refresh.isRefreshing());
        // One order waiting for payment, one in all.
        AppDriver.waitUntil("order counts", () -> AppDriver.texts(row(mine, UserOrderVhBinding.class).getRoot()).contains("1"));
        // The seed's user has an avatar: the header loads it from its full address.
        AppDriver.waitUntil("avatar", () -> AppDriver.backend().log().contains("GET /img/avatar/10001.png"));
        // The new-goods row is as tall as its goods, not the whole list.
        AppDriver.waitUntil("new goods", () -> AppDriver.texts(mine).contains(AppDriver.app().getString(R.string.usercenter_new_activity_title)));
        RecyclerView goods = row(mine, UserActivityBinding.class).recyclerView;
        assertEquals(goods.getChildAt(0).getHeight(), goods.getHeight());
        // The goods cell and the heading open the new park's exhibition.
        View heading = (View) AppDriver.find(mine, AppDriver.app().getString(R.string.usercenter_new_activity_title)).getParent();
        // Each tap's start is taken off the queue, so the heading's check does not see the cell's
        // intent.
        for (View tap : new View[] {goods.getChildAt(0), heading}) {
            tap.performClick();
            Intent exhibition = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals("/exhibitionDetail", exhibition.getStringExtra("url"));
            assertTrue(String.valueOf(exhibition.getExtras().get("url_param")).contains("203"));
        }
        // The ad banner's picture fills its page of the pager.
        AppDriver.waitUntil("banner", () -> AppDriver.backend().log().contains("GET /img/ad/my.png"));
        View pager = row(mine, UserAdBannerBinding.class).viewPager;
        View banner = DataBindingUtil.<UserAdBannerItemBinding>getBinding(((ViewGroup) pager).getChildAt(0)).imageView;
        // Width and height are compared as one "WxH" string, so a failure shows both sizes.
        assertEquals(pager.getWidth() + "x" + pager.getHeight(), banner.getWidth() + "x" + banner.getHeight());
        // An order entry opens the backend's order list of its tab.
        click(row(mine, UserOrderVhBinding.class).getRoot(), "待付款");
        assertEquals(AppDriver.backend().baseUrl() + "pgApplication/index.html#/pg_order/orderList?tab=1",
                RouterHelper.INSTANCE.getParam(shadowOf(AppDriver.app()).getNextStartedActivity(), "url"));
    }

    @Test
    public void settingsRenameTheUserShowAboutAndLogOutEndsTheSession() {
        // A new mobile gives a fresh account, so renaming leaves the seeded user alone.
        TestLogin.as(TestLogin.newMobile());
        String name = ServiceLocator.INSTANCE.getAppUserInfo().getName();
        FragmentActivity settings = openSettings();
        View page = settings.getWindow().getDecorView();
        AppDriver.waitUntil("nickname", () -> AppDriver.texts(page).contains(name));

        // Tapping the nickname puts UserInfoFragment in fragment_container; settle gives the
        // transaction time to run.
        click(page, name);
        AppDriver.settle(50);
        Fragment info = settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(info instanceof com.lorsato.usercenter.setting.ui.info.UserInfoFragment);
        AppDriver.waitUntil("user info", () -> AppDriver.texts(info.getView()).contains(name));
        click(info.getView(), name);
        AppDriver.settle(50);
        EditNameFragmentBinding edit = DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        // The editor opens filled with the current name.
        assertEquals(name, edit.etInput.getText().toString());
        // Blank is refused on the page, a name the backend refuses shows its message; both stay.
        edit.etInput.setText("   ");
        edit.tvSave.performClick();
        assertEquals(settings.getString(R.string.usercenter_edit_name_empty), ShadowToast.getTextOfLatestToast());
        // This name has 21 characters, one more than the 20 in the backend's message, so it passes
        // the page's blank check and is refused by the backend.
        edit.etInput.setText("名字长过二十个字的名字长过二十个字的名字长");
        edit.tvSave.performClick();
        AppDriver.waitUntil("refused", () -> "昵称需为1-20个字".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changes the stored user's name.
        assertEquals(name, ServiceLocator.INSTANCE.getAppUserInfo().getName());

        // The spaces around the name are gone from both the shown and the stored name, since the
        // waits below expect "新昵称" exactly.
        edit.etInput.setText(" 新昵称 ");
        edit.tvSave.performClick();
        // The same UserInfoFragment instance comes back, so saving returns from the editor rather
        // than making a new page.
        AppDriver.waitUntil("back on user info", () -> settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == info);
        AppDriver.waitUntil("renamed", () -> AppDriver.texts(info.getView()).contains("新昵称"));
        AppDriver.waitUntil("user refreshed", () -> "新昵称".equals(ServiceLocator.INSTANCE.getAppUserInfo().getName()));
        // Back from user info to the settings list.
        settings.onBackPressed();
        AppDriver.settle(50);

        click(page, "关于我们");
        AppDriver.settle(50);
        String version = PackageUtil.getVersionName(settings);
        // The about page must show the app's version name somewhere among its texts.
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).stream().anyMatch(t -> t.contains(version)));
        settings.onBackPressed();
        AppDriver.settle(50);

        // The helper is captured before logout. The login flag and finishing are checked right
        // after the click, while a new helper appears only after the backend answers.
        RetrofitHelper before = RetrofitHelper.getInstance();
        click(page, "退出登录");
        assertFalse(ServiceLocator.INSTANCE.getAppUserInfo().isLogin());
        assertTrue(settings.isFinishing());
        AppDriver.waitUntil("cookies cleared after the logout's answer", () -> RetrofitHelper.getInstance() != before);
    }

    @Test
    public void anAlbumImageIsUploadedAndBecomesTheAvatar() throws Exception {
        TestLogin.as(TestLogin.newMobile());
        FragmentActivity settings = openSettings();
        View page = settings.getWindow().getDecorView();
        String name = ServiceLocator.INSTANCE.getAppUserInfo().getName();
        AppDriver.waitUntil("nickname", () -> AppDriver.texts(page).contains(name));
        // The nickname opens user info, where the avatar's parent row takes the click that opens
        // the image editor.
        click(page, name);
        AppDriver.settle(50);
        ((View) DataBindingUtil.<UserInfoFragmentBinding>getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).avatar.getParent()).performClick();
        AppDriver.settle(50);
        ImageEditFragmentBinding edit = DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        assertTrue(AppDriver.texts(edit.getRoot()).contains(settings.getString(R.string.usercenter_image_edit_title)));

        edit.tvEdit.performClick();
        click(AppDriver.latestDialog().getWindow().getDecorView(), "从相册选择");
        // The album pick is a GET_CONTENT for any image type, started for a result.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        // The file holds 7 bytes, the count the backend's upload log line must report; its Uri
        // comes back as the result's data.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(settings).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(image)));

        // The avatar address now points under /files/img-; the part after /files/ is the stored
        // file name used in the log checks.
        AppDriver.waitUntil("new avatar", () -> ServiceLocator.INSTANCE.getAppUserInfo().getAvatar().contains("/files/img-"));
        String file = ServiceLocator.INSTANCE.getAppUserInfo().getAvatar().replaceAll(".*/files/", "");
        assertTrue(AppDriver.backend().log().contains("imgUpload " + file + " 7 bytes user=" + ServiceLocator.INSTANCE.getAppUserInfo().getId()));
        // The page shows the new avatar: its image is fetched from the backend.
        AppDriver.waitUntil("preview loaded", () -> AppDriver.backend().log().stream().anyMatch(l -> l.startsWith("GET /files/" + file)));

        // The camera writes its photo to the file that the app's file provider handed it.
        edit.tvEdit.performClick();
        click(AppDriver.latestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult shoot = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        // The capture intent carries an output Uri from the app's file provider, whose path puts
        // the file directly under /cache/.
        android.net.Uri output = shoot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals(settings.getPackageName() + ".fileProvider", output.getAuthority());
        assertEquals("/cache/" + output.getLastPathSegment(), output.getPath());
        // The test writes 5 bytes to that file in the cache directory and answers with no data, so
        // the app must read the photo from the file itself.
        java.nio.file.Files.write(new java.io.File(settings.getCacheDir(), output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3, 4, 5});
        shadowOf(settings).receiveResult(shoot.intent, android.app.Activity.RESULT_OK, null);
        // Waits until the avatar no longer ends with the album file's name.
        AppDriver.waitUntil("photo avatar", () -> !ServiceLocator.INSTANCE.getAppUserInfo().getAvatar().endsWith(file));
        // The second upload is logged with 5 bytes for the same user.
        assertTrue(AppDriver.backend().log().contains("imgUpload " + ServiceLocator.INSTANCE.getAppUserInfo().getAvatar().replaceAll(".*/files/", "")
                + " 5 bytes user=" + ServiceLocator.INSTANCE.getAppUserInfo().getId()));
    }

    @Test
    public void weChatBindAndUnbindReachTheBackend() {
        TestLogin.as(TestLogin.newMobile());
        FragmentActivity settings = openSettings();
        // 账号与安全 puts BindFragment in fragment_container.
        click(settings.getWindow().getDecorView(), "账号与安全");
        AppDriver.settle(50);
        BindFragment bind = (BindFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewGroup root = (ViewGroup) bind.getView();
        // Child 1 of the fragment's root is the bind row; while it is visible, the account is not
        // bound.
        AppDriver.waitUntil("unbound", () -> root.getChildAt(1).getVisibility() == View.VISIBLE);
        // The bind row shows before the bind state arrives, and a tap then does nothing.
        String bindInfo = "GET /member/wx/bindInfo user=" + ServiceLocator.INSTANCE.getAppUserInfo().getId();
        AppDriver.waitUntil("bind state", () -> AppDriver.backend().log().contains(bindInfo));
        // Gives the bind state time to be applied before the row is tapped.
        AppDriver.settle(300);

        // The auth code is set for CThirdAuthManager and cleared in finally, so other tests start
        // without it.
        CThirdAuthManager.setTestAuthCode("wxcode42");
        try {
            root.getChildAt(1).performClick();
            // The label carries "wxco", the first four characters of the auth code.
            AppDriver.waitUntil("bound", () -> AppDriver.texts(root).contains("微信用户wxco"));
        } finally {
            CThirdAuthManager.setTestAuthCode(null);
        }
        // Child 2 is the unbind row; it opens a tip as BindFragment's child fragment, and a tap on
        // the tip's tvMessage confirms.
        root.getChildAt(2).performClick();
        AppDriver.settle(50);
        Fragment tip = bind.getChildFragmentManager().getFragments().get(0);
        DataBindingUtil.<TipDialogFragmentBinding>getBinding(tip.getView()).tvMessage.performClick();
        AppDriver.waitUntil("unbound again", () -> root.getChildAt(1).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.backend().log().stream().anyMatch(l -> l.startsWith("POST /member/wx/unbind")));
    }

    @Test
    public void loggedOutTheMinePageAsksToLogInAndSettingsRouteToLogin() {
        TestLogin.as("13800000001");
        RecyclerView mine = openMineTab();
        String id = "ID：" + ServiceLocator.INSTANCE.getAppUserInfo().getId();
        // The seeded user's balance, 500, must show before logout, so its absence later means the
        // row was cleared.
        AppDriver.waitUntil("balance", () -> AppDriver.texts(row(mine, UserInfoItemBinding.class).getRoot()).contains("500"));
        // The page's view is made again (detached and attached); the page keeps following the account.
        FragmentManager fm = ((FragmentActivity) mine.getContext()).getSupportFragmentManager();
        for (Fragment page : fm.getFragments()) {
            if (page instanceof UserFragment) {
                // commitNow runs detach and then attach at once, so the view is made again before
                // logout.
                fm.beginTransaction().detach(page).commitNow();
                fm.beginTransaction().attach(page).commitNow();
            }
        }
        // Logout comes after the view was made again, so the new view must follow the account
        // change.
        TestLogin.logOut();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) mine.getParent()).autoRefresh();
        String login = AppDriver.app().getString(R.string.usercenter_login);
        AppDriver.waitUntil("login prompt", () -> AppDriver.texts(mine).contains(login));
        // Nothing of the user who logged out stays on the page.
        assertFalse(AppDriver.texts(mine).contains(id));
        assertFalse(AppDriver.texts(row(mine, UserInfoItemBinding.class).getRoot()).contains("500"));
        // Once logged out, the setting icon starts LoginActivity instead of the settings page.
        row(mine, UserInfoItemBinding.class).settingIcon.performClick();
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
