/*
 * Tracks which PressableSpan a touch gesture started on and drives that span's pressed state and
 * click. QMUILinkTouchMovementMethod feeds handleTouchEvent each MotionEvent. The helper keeps the
 * pressed span between calls and tells a QMUISpanTouchFixTextView whether a span handled the
 * event.
 */
package com.lorsato.common.widget.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

class SpanTouchHelper {
    private PressableSpan pressedSpan;

    private PressableSpan findTouchedSpan(TextView tv, Spannable text, MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();

        // Converts view coordinates to layout coordinates by removing the padding and adding the
        // scroll, so scrolled text still maps to the right character.
        x -= tv.getTotalPaddingLeft();
        y -= tv.getTotalPaddingTop();
        x += tv.getScrollX();
        y += tv.getScrollY();

        Layout layout = tv.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        PressableSpan[] spans = text.getSpans(off, off, PressableSpan.class);

        // When spans overlap, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }

    boolean handleTouchEvent(TextView tv, Spannable text, MotionEvent e) {
        boolean touch;

        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findTouchedSpan(tv, text, e);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                // Selecting the span's range marks it while it is pressed.
                Selection.setSelection(text, text.getSpanStart(pressedSpan), text.getSpanEnd(pressedSpan));
            }
            touch = pressedSpan != null;
            if (tv instanceof QMUISpanTouchFixTextView) {
                ((QMUISpanTouchFixTextView) tv).setTouchSpanHint(pressedSpan != null);
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            PressableSpan touched = findTouchedSpan(tv, text, e);
            // Leaving the span cancels the press; moving onto a span after a down elsewhere
            // presses nothing.
            if (pressedSpan != null && touched != pressedSpan) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(text);
            }
            touch = pressedSpan != null;
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // User released the touch, performs the link.
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                // A click fires only if the finger stayed on the span since the down.
                pressedSpan.onClick(tv);
                touch = true;
            } else {
                touch = false;
            }
            pressedSpan = null;
            Selection.removeSelection(text);
        } else {
            // Other actions, such as cancel, unpress the span and clear the selection without
            // clicking.
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
            }
            Selection.removeSelection(text);
            touch = false;
        }

        if (tv instanceof QMUISpanTouchFixTextView) {
            ((QMUISpanTouchFixTextView) tv).setTouchSpanHint(touch);
        }

        return touch;
    }
}
