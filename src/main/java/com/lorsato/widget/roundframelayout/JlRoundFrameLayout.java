package com.lorsato.widget.roundframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout used as the rounded card root of list rows; the bindings give it its rounded
 * background (setCornerRadii / setRoundCorner), so it adds nothing to FrameLayout.
 */
public class JlRoundFrameLayout extends FrameLayout {

    /**
     * Views inflated from layout XML are built through the constructors taking an AttributeSet, so
     * those overloads must stay.
     */
    public JlRoundFrameLayout(Context context) {
        super(context);
    }

    public JlRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JlRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
