/*
 * Rewrites the given Resources' display metrics in place so the screen width equals designWidth
 * dp.
 */
package com.lorsato.utils.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 按设计稿宽度适配：使屏幕宽度等于 designWidth 个 dp。
 */
public class AdaptScreenUtil {

    private AdaptScreenUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * Example: a 1080px width with designWidth 375 gives a density of 2.88. An old density of 3.0
     * with scaledDensity 3.3 becomes 3.168, which keeps the 1.1 font ratio. densityDpi becomes 460
     * after truncation.
     */
    public static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / (float) designWidth;
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        return resources;
    }
}
