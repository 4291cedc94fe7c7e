/*
 * Reads the screen pixel sizes from the context's display metrics. It also derives a device
 * fingerprint by passing ANDROID_ID, the manufacturer and the model to HashUtil.md5.
 */
package com.lorsato.utils.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lorsato.utils.data.HashUtil;

/**
 * 屏幕尺寸及设备指纹。
 */
public class DeviceUtil {

    private DeviceUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 由 ANDROID_ID 与机型算出的设备指纹 */
    public static String getDeviceFingerprint(Context context) {
        // A null ANDROID_ID becomes the text null in the concatenation, so a hash is still
        // produced.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return HashUtil.md5(androidId + Build.MANUFACTURER + Build.MODEL);
    }
}
