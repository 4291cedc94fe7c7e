/*
 * The touch-handling view flips pressed through PressableSpan.setPressed. updateDrawState reads it
 * on the next redraw to choose between the normal and pressed colors, and nothing else in the span
 * changes it.
 */
package com.lorsato.common.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的文字片段：按下与常态使用不同的文字色和背景色，点击交给 onSpanClick。
 * 配合 QMUISpanTouchFixTextView 使用。
 */
public abstract class QMUITouchableSpan extends ClickableSpan implements PressableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;
    private boolean pressed;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor,
                             int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(View widget) {
        // onClick is final, so every click reaches subclasses only through onSpanClick.
        onSpanClick(widget);
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // bgColor 0 draws no background behind the span.
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        // The super call is skipped, so ClickableSpan's default link color and underline are not
        // applied; the underline is turned off explicitly.
        ds.setUnderlineText(false);
    }
}
