/*
 * Spans that SpanTouchHelper presses, unpresses and clicks during a touch.
 */
package com.lorsato.common.widget.textview;

import android.view.View;

/**
 * 用于实现QMUISpanTouchFixTextView的可点击pressed效果
 *  
 */
public interface PressableSpan {
    void onClick(View view);

    void setPressed(boolean pressed);
}
