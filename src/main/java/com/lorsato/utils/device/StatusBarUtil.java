/*
 * Static helpers that change an activity window's status bar through window flags and decor-view
 * system UI flags, and read the bar height from the platform's dimension resource. Each setter
 * calls setSystemUiVisibility, which replaces the whole set of flags, so the last setter called
 * wins: calling setStatusBarColorBlack after setStatusBarTransparent drops the full-screen layout
 * flags, and content stops extending under the bar.
 */
package com.lorsato.utils.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明、黑色或白色文字，及状态栏高度。
 */
public class StatusBarUtil {

    private StatusBarUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /** 内容延伸到透明状态栏下 */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 白色状态栏、黑色文字；返回是否设置成功 */
    public static boolean setStatusBarColorBlack(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** 状态栏白色文字 */
    public static void setStatusBarColorWhite(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Leaving SYSTEM_UI_FLAG_LIGHT_STATUS_BAR out of the new flags clears it, which gives
        // light icons and text; the bar color is not touched here.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is not found, and the height is then reported
        // as 0 pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
