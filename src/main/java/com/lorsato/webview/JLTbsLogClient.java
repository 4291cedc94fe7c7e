/*
 * Sends each X5 log level to the matching android.util.Log level under one fixed tag. The X5
 * caller's tag is put in front of the message, so its origin stays readable in Logcat.
 */
package com.lorsato.webview;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.utils.TbsLogClient;

/**
 * X5 内核日志转到 Logcat（标签 JLTbs），不写 X5 自己的日志文件。
 */
public class JLTbsLogClient extends TbsLogClient {
    private static final String TAG = "JLTbs";

    public JLTbsLogClient(Context context) {
        super(context);
    }

    @Override
    public void i(String tag, String msg) {
        // The X5 tag becomes a prefix, so tag "T" with text "m" is logged as "T: m".
        Log.i(TAG, tag + ": " + msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(TAG, tag + ": " + msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(TAG, tag + ": " + msg);
    }

    @Override
    public void writeLog(String msg) {
        // writeLog gets no tag, so the message goes out at debug level unchanged.
        Log.d(TAG, msg);
    }
}
