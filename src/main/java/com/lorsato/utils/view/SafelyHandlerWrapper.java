/*
 * A Handler that forwards every message to a wrapped Handler's handleMessage and discards any
 * Exception thrown during dispatch, so a failing message does not propagate.
 */
package com.lorsato.utils.view;

import android.os.Handler;
import android.os.Message;

public class SafelyHandlerWrapper extends Handler {
    SafelyHandlerWrapper(Handler impl) {
        mImpl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public void handleMessage(Message msg) {
        mImpl.handleMessage(msg);// 需要委托给原Handler执行
    }

    private Handler mImpl;
}
