/*
 * ViewPager that ignores touch: returning false from both touch hooks means it neither intercepts
 * swipes from its children nor handles them itself, so only setCurrentItem changes the page.
 */
package com.lorsato.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的 ViewPager，只能通过代码切换页面（如底部 Tab）。
 */
public class JLNoScrollViewPager extends ViewPager {

    public JLNoScrollViewPager(Context context) {
        super(context);
    }

    public JLNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
