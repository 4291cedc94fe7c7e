/*
 * Forwards what-1 messages to an AbstractCountdown held through a weak reference; once that object
 * has been collected, or for any other what value, messages are ignored.
 */
package com.lorsato.widget.countdown;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

//使用弱引用的目的就是避免内存泄漏
public class CountDownHandler extends Handler {

    private WeakReference<AbstractCountdown> outerClass;

    CountDownHandler(AbstractCountdown outerClass) {
        this.outerClass = new WeakReference<>(outerClass);
    }

    @Override
    public void handleMessage(Message msg) {
        AbstractCountdown countdown = outerClass.get();
        if (countdown != null) {
            if (msg.what == 1) { //发消息统一默认为 what = 1
                countdown.handlerCallBack();
            }
        }
    }
}
