/*
 * Converts between dp, sp and px using the context's density and scaledDensity.
 */
package com.lorsato.utils.device;

import android.content.Context;

/**
 * dp、sp 与 px 的换算（四舍五入）。
 */
public class DimensionUtil {

    private DimensionUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The result is returned as a float, without rounding.
     */
    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
