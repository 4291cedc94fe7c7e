/*
 * Walks a Context's chain of base contexts until it meets an Activity, and gives null if the chain
 * ends first.
 */
package com.lorsato.upgrade.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 从 Context 取得其所属的 Activity。
 */
public class CommonUtil {

    private CommonUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static Activity getActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is tested before unwrapping; a null or
        // non-wrapper context skips the loop and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
