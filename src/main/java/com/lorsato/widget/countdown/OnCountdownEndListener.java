package com.lorsato.widget.countdown;

/**
 * 倒计时结束回调
 */
public interface OnCountdownEndListener {

    /**
     * Called on the main thread when a running countdown of {@code view} reaches zero.
     */
    void onEnd(JlCountdownView view);
}
