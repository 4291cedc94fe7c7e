/*
 * Reads and writes boolean and string values in one private preferences file, reached through the
 * application context. Getters return the default when the key is absent, and setters save with
 * apply.
 */
package com.lorsato.utils.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认 SharedPreferences 文件的读写。
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "jl_shared_preferences";

    private SharedPreferencesUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    private static SharedPreferences get(Context context) {
        // Going through the application context makes every caller, whether an Activity or not,
        // open the same file named by FILE_NAME.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a get made
     * right afterwards already sees the new value.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
