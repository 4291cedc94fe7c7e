/*
 * Lays out its children in a square whose side is the width the parent offers, whatever height is
 * offered.
 */
package com.lorsato.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareItemLayout extends RelativeLayout {

    public SquareItemLayout(Context context) {
        super(context);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass only records the offered width. With a minimum of 0, getDefaultSize
        // takes the spec size for AT_MOST and EXACTLY specs.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int len = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // Both dimensions get the width as an EXACTLY spec, so a cell offered 300 px wide and 500
        // px high is measured 300 by 300.
        super.onMeasure(len, len);
    }
}
