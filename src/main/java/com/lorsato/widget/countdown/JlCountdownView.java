package com.lorsato.widget.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * 倒计时控件: draws the time left as "HH:mm:ss" and ticks once a second through
 * {@link AbstractCountdown}; when a running countdown reaches zero it shows zeros and calls the
 * {@link OnCountdownEndListener}. While the view is detached from its window the ticking stops,
 * and it goes on (or ends) when the view is attached again.
 */
public class JlCountdownView extends View {

    /**
     * One tick a second matches the seconds shown.
     */
    private static final long INTERVAL = 1000L;
    private static final int DEFAULT_TEXT_SIZE_SP = 12;
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Countdown countdown;
    private OnCountdownEndListener onCountdownEndListener;

    /** SystemClock.elapsedRealtime() at which the running countdown ends; 0 when none runs. */
    private long stopElapsedTime;
    private long remainTime;
    /**
     * Starts as 00:00:00 so the first measure has text to size.
     */
    private String timeText = format(0);

    public JlCountdownView(Context context) {
        this(context, null);
    }

    public JlCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JlCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(DEFAULT_TEXT_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE_SP, getResources().getDisplayMetrics()));
    }

    /**
     * Counts down to {@code endTime} (milliseconds since the epoch, as System.currentTimeMillis).
     * An end time that has already passed shows zeros without calling the end listener.
     */
    public void startByEndTime(long endTime) {
        start(endTime - System.currentTimeMillis());
    }

    /**
     * Counts down {@code millisecond} from now; 0 or less shows zeros without calling the end
     * listener.
     */
    public void start(long millisecond) {
        // The old timer stops first so two never tick at once.
        stopTimer();
        if (millisecond <= 0) {
            stopElapsedTime = 0;
            updateShow(0);
            return;
        }
        // Uses elapsedRealtime, so changing the wall clock does not move a running end.
        // startByEndTime reads the wall clock once.
        stopElapsedTime = SystemClock.elapsedRealtime() + millisecond;
        updateShow(millisecond);
        startTimer(millisecond);
    }

    /** Stops any countdown and shows 00:00:00. */
    public void allShowZero() {
        stop();
        updateShow(0);
    }

    /** Stops the countdown where it is; the end listener is not called. */
    public void stop() {
        stopTimer();
        stopElapsedTime = 0;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    /** The time left, in milliseconds, as last shown. */
    public long getRemainTime() {
        return remainTime;
    }

    /** The text shown, "HH:mm:ss". */
    public String getTimeText() {
        return timeText;
    }

    /** Shows {@code ms} as hours, minutes and seconds (hours may pass 24). */
    public void updateShow(long ms) {
        remainTime = Math.max(0, ms);
        String text = format(remainTime);
        if (!text.equals(timeText)) {
            // Length changes only when hours change digit count, as from 100:00:00 (9 chars) to
            // 99:59:59 (8). Other changes just redraw.
            boolean widthChanges = text.length() != timeText.length();
            timeText = text;
            if (widthChanges) {
                requestLayout();
            }
            invalidate();
        }
    }

    private static String format(long ms) {
        // Rounds up, so 59.2 s left shows 00:01:00 until the next tick, and the last second
        // shows 00:00:01 rather than zeros before the end.
        long totalSeconds = (ms + 999) / 1000;
        // Hours do not wrap at 24: 90000 s shows 25:00:00.
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    private void startTimer(long millisecond) {
        countdown = new Countdown(millisecond);
        countdown.start();
    }

    private void stopTimer() {
        if (countdown != null) {
            // Marking it stopped makes a callback already queued do nothing.
            countdown.stopCounting();
            countdown = null;
        }
    }

    private void onCountdownFinished() {
        // Cleared before the listener runs, so a listener calling start begins fresh and
        // onAttachedToWindow does not end the countdown again.
        countdown = null;
        stopElapsedTime = 0;
        updateShow(0);
        if (onCountdownEndListener != null) {
            onCountdownEndListener.onEnd(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a countdown that was running when detached. countdown == null keeps a
        // second timer from starting.
        if (stopElapsedTime > 0 && countdown == null) {
            long left = stopElapsedTime - SystemClock.elapsedRealtime();
            if (left > 0) {
                updateShow(left);
                startTimer(left);
            } else {
                // If the end passed while detached, the end listener is called on attach.
                onCountdownFinished();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps stopElapsedTime, so attaching again goes on from the real time left.
        stopTimer();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Sizes the current text, and updateShow asks for layout when its length changes.
        int textWidth = (int) Math.ceil(textPaint.measureText(timeText));
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int width = resolveSize(textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(textHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres the text box (descent - ascent) in the content height. ascent is negative, so
        // subtracting it moves the baseline down.
        float baseline = getPaddingTop() + (contentHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(timeText, getPaddingLeft(), baseline, textPaint);
    }

    /** Ticks on the main thread; a stopped one never calls back. */
    private final class Countdown extends AbstractCountdown {
        private boolean stopped;

        Countdown(long millisInFuture) {
            super(millisInFuture, INTERVAL);
        }

        void stopCounting() {
            stopped = true;
            stop();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!stopped) {
                updateShow(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            // A replaced timer cannot end the current countdown even if it was not marked stopped.
            if (!stopped && countdown == this) {
                onCountdownFinished();
            }
        }
    }
}
