/*
 * Runs a countdown on a Handler, calling onTick with the remaining milliseconds about every
 * countdownInterval and onFinish once the stop time, measured on elapsedRealtime, has passed.
 * start posts a what-1 message, and each delivery runs handlerCallBack, which ticks and then posts
 * the next message. pause saves the remaining time, restart resumes from it, and stop makes later
 * deliveries return early.
 */
package com.lorsato.widget.countdown;

import android.os.Handler;
import android.os.SystemClock;

public abstract class AbstractCountdown {
    /**
     * 执行的总时间
     */
    private final long millisInFuture;

    /**
     * 通知 onTick 的间隔
     */
    private final long countdownInterval;

    /**
     * 停止的时刻，自系统开机计时（包括休眠时间）
     */
    private long stopTimeInFuture;

    /**
     * 剩余时间
     */
    private long pauseTimeInFuture;

    /**
     * 是否被停止
     */
    private boolean isStop = false;

    /**
     * 是否被暂停
     */
    private boolean isPause = false;

    /**
     * 消息触发
     */
    private Handler handler = new CountDownHandler(this);

    AbstractCountdown(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    private synchronized void start(long millisInFuture){
        isStop = false;
        isPause = false;
        // Clears any pending tick so that a repeated start does not leave two message chains
        // running.
        handler.removeMessages(1);

        if (millisInFuture <= 0) {
            onFinish();
            return;
        }

        //设置计时器结束时间
        this.stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;

        handler.sendMessage(handler.obtainMessage(1));
    }

    void handlerCallBack() {
        synchronized (AbstractCountdown.this) {
            if (isStop || isPause) {
                return;
            }

            //剩余时间
            final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                //完成的情况
                onFinish();
            } else {

                final long lastTickStart = SystemClock.elapsedRealtime(); //上一次tick的时间
                onTick(millisLeft);

                // take into account user's onTick taking time to execute
                //根据 countdownInterval 计算下一个tick的发送间隔
                long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than countdownInterval to
                // complete, skip to next interval
                //处理下一个tick的时间小于0的情况
                while (delay < 0) delay += countdownInterval;

                handler.sendMessageDelayed(handler.obtainMessage(1), delay);
            }
        }
    }

    /**
     * 计时器暂停
     */
    final synchronized void pause() {
        if (isStop) {
            return;
        }

        isPause = true;
        pauseTimeInFuture = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(1);
    }

    /**
     * 计时器重新开始
     */
    final synchronized void restart() {
        // Works only after pause and before stop; calling start() clears isStop.
        if (isStop || !isPause) {
            return;
        }

        isPause = false;
        start(pauseTimeInFuture);
    }

    /**
     * 计时器停止
     */
    final synchronized void stop() {
        isStop = true;
        handler.removeMessages(1);
    }

    /**
     * 计时器开始
     */
    final synchronized void start() {
        start(millisInFuture);
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);
}
