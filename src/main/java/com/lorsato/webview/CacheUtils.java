/*
 * Each call reopens the same private preferences file through the application context, and writes
 * use commit, so they are on disk when the call returns and report success as a boolean.
 */
package com.lorsato.webview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 网页的键值缓存（JS 的 getCache/setCache/deleteCache），存于应用私有的 SharedPreferences。
 */
public class CacheUtils {
    private static final String SP_NAME = "jlwv_h5_cache";

    private CacheUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean setCache(Context context, String key, String data) {
        return sp(context).edit().putString(key, data).commit();
    }

    /** 没有该键时返回 null */
    public static String getCache(Context context, String key) {
        return sp(context).getString(key, null);
    }

    /** 该键不存在时返回 false */
    public static boolean deleteCache(Context context, String key) {
        SharedPreferences sp = sp(context);
        // contains is checked first because committing the removal of a missing key would still
        // return true.
        if (!sp.contains(key)) {
            return false;
        }
        return sp.edit().remove(key).commit();
    }
}
