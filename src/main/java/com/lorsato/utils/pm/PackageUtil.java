/*
 * Reads this app's own package info and version name, and checks whether another package is
 * installed, by asking the PackageManager and turning NameNotFoundException into null, an empty
 * string or false.
 */
package com.lorsato.utils.pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息。
 */
public class PackageUtil {

    private PackageUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The version name becomes an empty string when the package info can't be read.
        return info == null ? "" : info.versionName;
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
