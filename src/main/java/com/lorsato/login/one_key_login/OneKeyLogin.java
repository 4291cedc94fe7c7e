/*
 * Holds the state that a one-key login screen shares with its host: the activity and its
 * application context, the PhoneNumberAuthHelper, the coupon image, the goMain flag, a coupon
 * image view and a privacy flag. Subclasses set up the helper's page in setupUi, and create is the
 * factory that builds one.
 */
package com.lorsato.login.one_key_login;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class OneKeyLogin {
    public Activity activity;
    public Context appContext;
    public PhoneNumberAuthHelper authHelper;
    public String couponImage;
    public Boolean goMain;
    public ImageView couponImageView;
    /**
     * Starts false. PortraitOneKeyLogin sets it on any checkbox tap, ticked or not.
     */
    public Boolean privacyChecked = false;

    public OneKeyLogin(Activity activity, PhoneNumberAuthHelper authHelper, String couponImage, Boolean goMain) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
        this.couponImage = couponImage;
        this.goMain = goMain;
    }

    public abstract void setupUi();

    /**
     * Empty hook that subclasses may override; PortraitOneKeyLogin does not override it.
     */
    public void onCleanup() {
    }

    // The mode argument is currently ignored; the portrait style is always used.
    public static OneKeyLogin create(int mode,
                                     Activity activity,
                                     PhoneNumberAuthHelper authHelper,
                                     String couponImage,
                                     Boolean goMain) {
        return new PortraitOneKeyLogin(activity, authHelper, couponImage, goMain);
    }
}
