/*
 * Logging helpers gated by one static switch, showLog, which is set through setShowLog. When the
 * switch is on, each method builds a tag from the calling frame. The two wtf variants pass that
 * tag and the message, plus the throwable in one of them, to Log.wtf.
 */
package com.lorsato.upgrade.utils;

import android.util.Log;

import java.util.Locale;

/**
 * description：日志帮助类
 */

public class LogUtil {
    /**
     * Process-wide and false until setShowLog(true) is called, so by default every method returns
     * without doing anything.
     */
    private static boolean showLog;

    public static void d(String msg) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void e(String msg) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    private static String generateTag() {
        // Index 4 skips the stack-trace frames, generateTag itself and the public LogUtil method.
        // generateTag must therefore be called directly from one of those methods, or the tag
        // names the wrong frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        return String.format(Locale.CHINA, "%s.%s(%d)", callerClazzName, caller.getMethodName(), Integer.valueOf(caller.getLineNumber()));
    }

    public static void i(String msg) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void setShowLog(boolean mShowLog) {
        showLog = mShowLog;
    }

    public static void v(String msg) {
        if (showLog) {
            String tag = generateTag();
        }

    }

    public static void w(String msg) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void wtf(String msg) {
        if (showLog) {
            String tag = generateTag();
            Log.wtf(tag, msg);
        }
    }

    public static void d(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void e(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void i(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void v(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void w(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
        }
    }

    public static void wtf(String msg, Throwable tr) {
        if (showLog) {
            String tag = generateTag();
            Log.wtf(tag, msg, tr);
        }
    }

}
