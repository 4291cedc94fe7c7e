/*
 * Hides the soft keyboard for the window that the given view belongs to.
 */
package com.lorsato.utils.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘。
 */
public class SoftInputUtil {

    private SoftInputUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no input method service is returned, nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
