/*
 * Wraps click listeners so that each click first reports the view's AutoTrack data, if it has any,
 * to the tracker, and then calls the given listener.
 */
package com.lorsato.autotrack;

import android.view.View;

/**
 * 设置点击监听，点击时先上报视图上绑定的埋点数据。
 */
public final class ViewListenerUtil {

    private ViewListenerUtil() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        // A null listener just clears the view's listener, so no tracking wrapper is left behind.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            Object data = AutoTrack.getTrackData(v);
            if (data != null) {
                AutoTrackManager.getTracker().trackClick(data);
            }
            listener.onClick(v);
        });
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }
}
