/*
 * Builds the one-key phone-number login page on the shared PhoneNumberAuthHelper. setupUi installs
 * a listener for the helper's built-in controls, clears earlier header and custom-view
 * registrations, then picks a large or compact layout set from LongScreenUtil.isLongScreen(). Each
 * set registers a header (a skip link when goMain is true, a back arrow otherwise), a text link
 * that opens PhoneLoginActivity and an empty coupon image view. It then applies an AuthUIConfig
 * with offsets for that screen size. Every exit path here calls authHelper.quitLoginPage() and
 * then activity.finish(), so the helper's page and the host activity close together.
 */
package com.lorsato.login.one_key_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.autotrack.AutoTrackManager;
import com.lorsato.common_service.router.RouterHelper;
import com.lorsato.login.R;
import com.lorsato.login.device.LongScreenUtil;
import com.lorsato.login.model.track.BackBtnTrackModel;
import com.lorsato.login.model.track.JumpTrackModel;
import com.lorsato.login.model.track.OtherWayTrackModel;
import com.lorsato.login.ui.phone.PhoneLoginActivity;
import com.lorsato.utils.view.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PortraitOneKeyLogin extends OneKeyLogin {

    private final String screenStyle = "全屏竖屏样式";

    public PortraitOneKeyLogin(Activity activity, PhoneNumberAuthHelper authHelper, String couponImage, Boolean goMain) {
        super(activity, authHelper, couponImage, goMain);
    }

    /**
     * Order matters here: the remove calls must stay ahead of configureLargeHeader or
     * configureHeader, because those methods add the new registrations.
     */
    @Override
    public void setupUi() {
        // Receives a result code and a JSON payload for taps on the helper's own controls; the
        // custom views registered later have their own handlers instead.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                try {
                    // A null payload is handled before parsing, whatever the code: the page and
                    // activity close. Without this check, new JSONObject(null) would throw a
                    // NullPointerException, which the JSONException catch below does not cover.
                    if (jsonObj == null) {
                        authHelper.quitLoginPage();
                        activity.finish();
                        return;
                    }
                    // Parsing comes before the switch, so a malformed payload throws
                    // JSONException, which is swallowed below; for any code the tap then has no
                    // effect.
                    JSONObject object = new JSONObject(jsonObj);
                    switch (code) {
                        /**
                         * 【700000】- 点击返回按钮事件, 点击authHelper.quitLoginPage() 退出授权页面。
                         */
                        case "700000":
                            // Records a back-button event first, then closes both the auth page
                            // and the host activity.
                            BackBtnTrackModel model = new BackBtnTrackModel();
                            AutoTrackManager.getInstance().trackEvent(model);
                            authHelper.quitLoginPage();
                            activity.finish();
                            break;
                        // Codes 700001, 700003 and 700004 are accepted and do nothing, and any
                        // other code falls through the switch without action.
                        case "700001":
                            break;
                        /**
                         * 【700002】- 点击check box事件。
                         */
                        case "700002":
                            // Set before reading the payload, so it becomes true on any checkbox
                            // tap, ticked or unticked, even if the read below fails. It records
                            // that the box was touched, not its state, and nothing here resets it.
                            privacyChecked = true;
                            //返回的数据：{"isChecked":false}
                            boolean isChecked = object.getBoolean("isChecked");
                            // Only unticking shows the custom toast. Example: {"isChecked":true}
                            // passes silently, while a payload without the key makes getBoolean
                            // throw JSONException, which is swallowed.
                            if (!isChecked) {
                                ToastUtil.show(appContext, R.string.login_custom_toast);
                            }
                            break;
                        case "700003":
                            break;
                        case "700004":
                            break;
                    }
                } catch (JSONException ignored) {
                }
            }
        });

        // Clears the header and custom-view registrations so that the configure methods start from
        // an empty set on the shared helper.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // Long screens get the big header layouts and lower placements (coupon 500dp, other-ways
        // link 608dp, login button offset 535). Other screens get the compact ones (400dp, 480dp,
        // offset 425).
        if (LongScreenUtil.isLongScreen()) {
            configureLargeHeader();
        } else {
            configureHeader();
        }
    }

    /**
     * Tall-screen variant. Its AuthUIConfig sets no privacy offset or button height, and its
     * second status-bar color is Color.TRANSPARENT where configureHeader uses Color.WHITE.
     */
    private void configureLargeHeader() {
        // goMain is a Boolean and is unboxed here, so it must not be null. True gives a skip link;
        // false gives a back arrow.
        if (goMain) {
            authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.login_auto_head_big, new AbstractPnsViewDelegate() {

                        // Records a jump event, asks the router to select main tab 0 with source
                        // "Login", then closes the auth page and the activity.
                        private void onSkipClick(View view) {
                            JumpTrackModel model = new JumpTrackModel();
                            AutoTrackManager.getInstance().trackEvent(model);
                            RouterHelper.INSTANCE.selectMainTab(0, "Login");
                            authHelper.quitLoginPage();
                            activity.finish();
                        }

                        @Override
                        public void onViewCreated(View view) {
                            // Runs when the helper inflates the header layout, so tv_skip is
                            // looked up in that inflated view, and the click is wired through
                            // ViewListenerUtil.
                            View viewById = view.findViewById(R.id.tv_skip);
                            ViewListenerUtil.setOnClickListener(viewById, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    onSkipClick(view1);
                                }
                            });
                        }
                    }).build());

        } else {
            authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.login_auto_head_back_big, new AbstractPnsViewDelegate() {

                        // Only closes the page and the activity; unlike the 700000 path, it
                        // records no tracking event.
                        private void onBackClick(View view) {
                            authHelper.quitLoginPage();
                            activity.finish();
                        }

                        @Override
                        public void onViewCreated(View view) {
                            View viewById = view.findViewById(R.id.iv_back);
                            ViewListenerUtil.setOnClickListener(viewById, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    onBackClick(view1);
                                }
                            });
                        }
                    }).build());
        }

        //切换其他登录方式
        authHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(createSwitchMsgView())
                        .setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            // The helper calls this when the registered text view is tapped.
                            // jumpToPhoneLogin does not read the Context it is given and uses
                            // activity instead.
                            @Override
                            public void onClick(Context context) {
                                jumpToPhoneLogin(context);
                            }
                        })
                        .build());

        //底部coupon图标

        authHelper.addAuthRegistViewConfig("coupon_image_view",
                new AuthRegisterViewConfig.Builder()
                        .setView(createCouponImage())
                        .setRootViewId(0)
                        .build());

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity underneath; every other level gets sensor portrait. Example: SDK_INT 26 gives
        // BEHIND, while 25 or 27 gives SENSOR_PORTRAIT.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // The privacy box starts unticked, and the helper's own login-button toast is hidden, so
        // the only toast in this class is the one in the 700002 branch. Top to bottom, the number
        // sits at 434, the slogan at 460 and the login button at 535.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《一批用户协议》",
                        "https://cdn.app.example/activity/protocol/wholesale/user.html")
                .setAppPrivacyTwo("《隐私政策》",
                        "https://cdn.app.example/activity/protocol/wholesale/privacy.html")
                .setPrivacyBefore("登录即同意")
                .setPrivacyEnd("并使用本机号码登录")
                .setPrivacyTextSize(11).setAppPrivacyColor(Color.GRAY, Color.parseColor("#237FFF"))
                .setPrivacyState(false)
                .setSwitchAccHidden(true)
                .setCheckedImgPath("common_ic_select")
                .setUncheckedImgPath("common_ic_unselect")
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setStatusBarUIFlag(1024)
                .setNavHidden(true)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.TRANSPARENT)
                .setLightColor(true)
                .setLogBtnOffsetY(535).setLogBtnText("本机号码一键登录")
                .setSloganTextSize(10).setSloganOffsetY(460).setNumberSize(18)
                .setNumFieldOffsetY(434).setSwitchAccTextColor(Color.BLUE)
                .setLogBtnToastHidden(true)
                .setLightColor(true)
                .setWebNavTextSize(20)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setLogoHidden(true)
                .setLogoImgPath("common_ic_app_logo")
                .setLogBtnBackgroundPath("login_one_key_btn_bg")
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * Same registrations as configureLargeHeader, but with the compact layouts,
     * createSwitchMsgViewAlt and createCouponImageAlt, and different offsets. Edit both methods
     * together to keep their behavior in step.
     */
    private void configureHeader() {
        if (goMain) {
            authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.login_auto_head, new AbstractPnsViewDelegate() {

                        // Same as the large layout's skip handler: a tracked jump, main tab 0,
                        // then close.
                        private void onSkipClick(View view) {
                            JumpTrackModel model = new JumpTrackModel();
                            AutoTrackManager.getInstance().trackEvent(model);
                            RouterHelper.INSTANCE.selectMainTab(0, "Login");
                            authHelper.quitLoginPage();
                            activity.finish();
                        }

                        @Override
                        public void onViewCreated(View view) {
                            View viewById = view.findViewById(R.id.tv_skip);
                            ViewListenerUtil.setOnClickListener(viewById, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    onSkipClick(view1);
                                }
                            });
                        }
                    }).build());

        } else {
            authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.login_auto_head_back, new AbstractPnsViewDelegate() {

                        // Closes without a tracking event, as in the large layout.
                        private void onBackClick(View view) {
                            authHelper.quitLoginPage();
                            activity.finish();
                        }

                        @Override
                        public void onViewCreated(View view) {
                            View viewById = view.findViewById(R.id.iv_back);
                            ViewListenerUtil.setOnClickListener(viewById, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    onBackClick(view1);
                                }
                            });
                        }
                    }).build());
        }

        //切换其他登录方式
        authHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(createSwitchMsgViewAlt())
                        .setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                // jumpToPhoneLoginOther has the same body as jumpToPhoneLogin.
                                jumpToPhoneLoginOther(context);
                            }
                        })
                        .build());

        authHelper.addAuthRegistViewConfig("coupon_image_view",
                new AuthRegisterViewConfig.Builder()
                        .setView(createCouponImageAlt())
                        .setRootViewId(0)
                        .build());

        // Same API-26 orientation rule as the large layout.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The compact variant also places the privacy text at offset 510 and sets the login button
        // height to 45. Top to bottom: number at 350, slogan at 375, button at 425, privacy line
        // at 510. Color.WHITE is the last status-bar color set.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《一批用户协议》",
                        "https://cdn.app.example/activity/protocol/wholesale/user.html")
                .setAppPrivacyTwo("《隐私政策》",
                        "https://cdn.app.example/activity/protocol/wholesale/privacy.html")
                .setPrivacyBefore("登录即同意")
                .setPrivacyEnd("并使用本机号码登录")
                .setPrivacyTextSize(11).setPrivacyOffsetY(510).setAppPrivacyColor(Color.GRAY, Color.parseColor("#237FFF"))
                .setPrivacyState(false)
                .setSwitchAccHidden(true)
                .setCheckedImgPath("common_ic_select")
                .setUncheckedImgPath("common_ic_unselect")
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setStatusBarUIFlag(1024)
                .setNavHidden(true)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setLogBtnOffsetY(425).setLogBtnHeight(45)
                .setLogBtnText("本机号码一键登录")
                .setSloganTextSize(11).setSloganOffsetY(375).setNumberSize(18)
                .setNumFieldOffsetY(350).setSwitchAccTextColor(Color.BLUE)
                .setLogBtnToastHidden(true)
                .setLightColor(true)
                .setWebNavTextSize(20)
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setLogoHidden(true)
                .setLogoImgPath("common_ic_app_logo")
                .setLogBtnBackgroundPath("login_one_key_btn_bg")
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * Records an other-way event and opens PhoneLoginActivity with the coupon image, goMain and
     * normal=true as extras; the context argument is not read.
     */
    private void jumpToPhoneLogin(Context context) {
        OtherWayTrackModel model = new OtherWayTrackModel();
        AutoTrackManager.getInstance().trackEvent(model);
        Intent intent = new Intent(this.activity, PhoneLoginActivity.class);
        intent.putExtra("coupon_image", couponImage);
        intent.putExtra("goMain", goMain);
        intent.putExtra("normal", true);
        this.activity.startActivity(intent);
        // When goMain is true, the auth page and the activity stay open beneath
        // PhoneLoginActivity. When it is false, both close right after startActivity.
        if (!goMain) {
            authHelper.quitLoginPage();
            activity.finish();
        }
    }

    /**
     * Has the same body as jumpToPhoneLogin; it handles the compact layout's link.
     */
    private void jumpToPhoneLoginOther(Context context) {
        OtherWayTrackModel model = new OtherWayTrackModel();
        AutoTrackManager.getInstance().trackEvent(model);
        Intent intent = new Intent(this.activity, PhoneLoginActivity.class);
        intent.putExtra("coupon_image", couponImage);
        intent.putExtra("goMain", goMain);
        intent.putExtra("normal", true);
        this.activity.startActivity(intent);
        if (!goMain) {
            authHelper.quitLoginPage();
            activity.finish();
        }
    }

    /**
     * Stores the image view in couponImageView so an image can be set on it later. It is 121x26,
     * placed 500 down from the top of the root and centered horizontally; the sizes pass through
     * SmartUtil.dp2px.
     */
    protected View createCouponImage() {
        this.couponImageView = new ImageView(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SmartUtil.dp2px(121), SmartUtil.dp2px(26));
        params.setMargins(0, SmartUtil.dp2px(500), 0, 0);
        // -1 is RelativeLayout.TRUE, which turns on CENTER_HORIZONTAL inside the parent
        // RelativeLayout.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        this.couponImageView.setLayoutParams(params);
        return this.couponImageView;
    }

    /**
     * Long-screen "other ways" link: wrap-content width, 50dp tall, 608dp from the top, centered,
     * with 13sp text colored color_1778FF. It has no click listener of its own; the
     * CustomInterface registered with it handles taps.
     */
    protected View createSwitchMsgView() {
        TextView otherWayBtn = new TextView(this.activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, SmartUtil.dp2px(50));
        lp.setMargins(0, SmartUtil.dp2px(608), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        otherWayBtn.setText(R.string.login_by_other_ways);
        otherWayBtn.setTextColor(this.appContext.getResources().getColor(R.color.color_1778FF));
        otherWayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        otherWayBtn.setLayoutParams(lp);
        return otherWayBtn;
    }

    /**
     * Like createCouponImage but 400dp from the top. It overwrites couponImageView, and only one
     * configure method runs per setupUi, so the field then holds the view of the layout actually
     * registered.
     */
    protected View createCouponImageAlt() {
        this.couponImageView = new ImageView(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SmartUtil.dp2px(121), SmartUtil.dp2px(26));
        params.setMargins(0, SmartUtil.dp2px(400), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        this.couponImageView.setLayoutParams(params);
        return this.couponImageView;
    }

    /**
     * Compact counterpart of createSwitchMsgView; it differs only in the top margin, 480dp instead
     * of 608dp.
     */
    protected View createSwitchMsgViewAlt() {
        TextView otherWayBtn = new TextView(this.activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, SmartUtil.dp2px(50));
        lp.setMargins(0, SmartUtil.dp2px(480), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        otherWayBtn.setText(R.string.login_by_other_ways);
        otherWayBtn.setTextColor(this.appContext.getResources().getColor(R.color.color_1778FF));
        otherWayBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        otherWayBtn.setLayoutParams(lp);
        return otherWayBtn;
    }
}
