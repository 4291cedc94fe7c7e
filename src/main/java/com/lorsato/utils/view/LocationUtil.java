/*
 * Computes a view's bounding rectangle in screen coordinates and enlarges a RectF in place by a
 * fixed margin on every side.
 */
package com.lorsato.utils.view;

import android.graphics.RectF;
import android.view.View;

/**
 * 定位的一些方法
 *
 */
public class LocationUtil {
    private LocationUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 放大区域坐标
     * <p>
     * 例如有些viewgroup要消费点击事件，不能让子viewgroup消费，要判断点击的坐标不在子viewgroup的位置范围，
     * 但是有时点击与viewgroup接近的位置也要消费的，这个时候就要放大坐标范围
     *
     * @param location 原坐标
     * @param offset   放大半径，例如 放大之后的宽度增加了两个 offset
     */
    public static void expandRectF(RectF location, int offset) {
        // Mutates the passed rectangle: with offset 10, a 100x50 rect becomes 120x70, and a
        // negative offset shrinks it.
        location.left -= offset;
        location.top -= offset;
        location.right += offset;
        location.bottom += offset;
    }

    /**
     * 获取控件在屏幕的位置范围
     *
     * @param view 控件
     * @return 控件在屏幕的位置范围
     */
    public static RectF getViewLocation(View view) {
        int[] location = new int[2];
        // The top-left corner comes in absolute screen pixels, while width and height come from
        // the last layout, so before layout the rectangle has zero size.
        view.getLocationOnScreen(location);
        RectF viewBound = new RectF();
        viewBound.left = location[0];
        viewBound.top = location[1];
        viewBound.right = viewBound.left + view.getWidth();
        viewBound.bottom = viewBound.top + view.getHeight();

        return viewBound;
    }
}
