/*
 * A TextView that lets clickable spans take touches without also pressing or clicking the whole
 * view. It installs QMUILinkTouchMovementMethod, whose helper reports through setTouchSpanHint
 * whether the current touch is on a span. While that hint is set, press state is only recorded and
 * view clicks are refused.
 */
package com.lorsato.common.widget.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class QMUISpanTouchFixTextView extends AppCompatTextView {

    /**
     * The last press state requested, reapplied when the span hint clears.
     */
    private boolean mIsPressedRecord = false;
    private boolean mTouchSpanHint;
    private boolean mShouldConsumeEvent = true;

    public QMUISpanTouchFixTextView(Context context) {
        this(context, null);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Hides the selection that the helper places over a pressed span.
        setHighlightColor(0);
        setMovementMethod(QMUILinkTouchMovementMethod.getInstance());
    }

    protected void onSetPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }

        // Set before dispatch so that presses made during super's handling are held back until the
        // helper reports.
        mTouchSpanHint = true;
        boolean result = super.onTouchEvent(event);
        // When not consuming, the view claims the event only if the helper found a span.
        return !mShouldConsumeEvent ? mTouchSpanHint : result;
    }

    @Override
    public boolean performClick() {
        return !mTouchSpanHint && mShouldConsumeEvent && super.performClick();
    }

    @Override
    public boolean performLongClick() {
        return !mTouchSpanHint && mShouldConsumeEvent && super.performLongClick();
    }

    /**
     * Applies the non-consuming flags again after the movement method is swapped.
     */
    public void setMovementMethodCompat(MovementMethod movement) {
        setMovementMethod(movement);
        if (!mShouldConsumeEvent) {
            setShouldConsumeEvent(false);
        }
    }

    @Override
    public final void setPressed(boolean pressed) {
        mIsPressedRecord = pressed;
        if (!mTouchSpanHint) {
            onSetPressed(pressed);
        }
    }

    public void setShouldConsumeEvent(boolean shouldConsume) {
        mShouldConsumeEvent = shouldConsume;
        setFocusable(shouldConsume);
        setClickable(shouldConsume);
        setLongClickable(shouldConsume);
    }

    public void setTouchSpanHint(boolean spanHint) {
        if (mTouchSpanHint != spanHint) {
            mTouchSpanHint = spanHint;
            setPressed(mIsPressedRecord);
        }
    }
}
