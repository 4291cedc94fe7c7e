package com.lorsato.common.widget.textview;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Set it to TextView to handle span touch event correctly.
 *
 */
public class QMUILinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first call, without locking.
     */
    private static QMUILinkTouchMovementMethod sInstance;

    /**
     * One helper for every TextView using this method, so the pressed span is shared between them.
     */
    private static SpanTouchHelper sHelper = new SpanTouchHelper();

    /**
     * Get the single instance of QMUILinkTouchMovementMethod
     * @return single instance
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new QMUILinkTouchMovementMethod();
        }

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Spans are tried first. Otherwise Touch only scrolls the text, and LinkMovementMethod's
        // ClickableSpan handling is bypassed.
        return sHelper.handleTouchEvent(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);
    }
}
