/*
 * Gates logging behind the static showLog flag, which is off by default and changed through
 * setShowLog. When the flag is on, each level method builds a tag with generateTag from the
 * calling class, method and line. The wtf overloads pass that tag and the message to Log.wtf.
 * e(Throwable) delegates to e with an empty message.
 */
package com.lorsato.utils.common;

import android.util.Log;

import java.util.Locale;

/**
 * 日志打印工具类
 */

public class LogUtil {
	private static boolean showLog = false;

	public static void d(String msg) {
		if (showLog) {
			generateTag();
		}
	}

	public static void d(String msg, Throwable tr) {
		if (showLog) {
			generateTag();
		}
	}

	public static void e(String msg) {
		if (showLog) {
			generateTag();
		}
	}

	public static void e(String msg, Throwable tr) {
		if (showLog) {
			generateTag();
		}
	}

	public static void e(Throwable tr) {
		e("", tr);
	}

	private static String generateTag() {
        // Frames 0 to 3 belong to the stack-walking calls, generateTag and the LogUtil level
        // method, so index 4 is the frame that called that method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4]; //备注: 数字4表示调用的地方
        String tag = caller.getClassName();
        String callerClazzName = tag.substring(tag.lastIndexOf(".") + 1);
        tag = String.format(Locale.CHINA, "%s.%s(%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
		return tag;
	}

	public static void i(String msg) {
		if (showLog) {
			generateTag();
		}
	}

	public static void i(String msg, Throwable tr) {
		if (showLog) {
			generateTag();
		}
	}

	public static void setShowLog(boolean showLog) {
		LogUtil.showLog = showLog;
	}

	public static void v(String msg) {
		if (showLog) {
			generateTag();
		}
	}

	public static void v(String msg, Throwable tr) {
		if (showLog) {
			generateTag();
		}
	}

	public static void w(String msg) {
		if (showLog) {
			generateTag();
		}
	}

	public static void w(String msg, Throwable tr) {
		if (showLog) {
			generateTag();
		}
	}

	public static void wtf(String msg) {
		if (showLog) {
			Log.wtf(generateTag(), msg);
		}
	}

	public static void wtf(String msg, Throwable tr) {
		if (showLog) {
			Log.wtf(generateTag(), msg, tr);
		}
	}
}
