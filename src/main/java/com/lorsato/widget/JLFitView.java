/*
 * Width is whatever size the parent's spec offers, and height comes from
 * StatusBarUtil.getStatusBarHeight, no matter what height the layout asks for.
 */
package com.lorsato.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorsato.utils.device.StatusBarUtil;

/**
 * 状态栏占位：高度等于状态栏高度，用于沉浸式页面的顶部。
 */
public class JLFitView extends View {

    public JLFitView(Context context) {
        super(context);
    }

    public JLFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so match_parent or a fixed XML height still yields the
        // status-bar height; the width takes the spec size in any mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), StatusBarUtil.getStatusBarHeight(getContext()));
    }
}
