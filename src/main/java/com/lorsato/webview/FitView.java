/*
 * Measures like JLFitView; both constructors only pass their arguments up. It adds no behaviour of
 * its own.
 */
package com.lorsato.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorsato.widget.JLFitView;

/**
 * 网页页面顶部的状态栏占位（高度等于状态栏高度），与 JLFitView 相同。
 */
public class FitView extends JLFitView {

    public FitView(Context context) {
        super(context);
    }

    public FitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
