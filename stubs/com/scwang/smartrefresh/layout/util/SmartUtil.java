/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served as a jar): only the members that the app calls. */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {
    /** dp to pixels with the system display density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
