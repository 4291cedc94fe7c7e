package com.lorsato.trace;

import timber.log.Timber;

import java.util.Locale;

/**
 * 日志框架
 */
public class Jlog {
    /**
     * Explicit {@code V}erbose log message for {@code tag}.
     *
     * @see #v(String)
     * @see #v(String, Throwable)
     */
    public static void v(String message) {
        Timber.tag(generateTag())
                .v(message);
    }

    /**
     * Explicit {@code V}erbose log message for {@code tag}.
     *
     * @see #v(String)
     * @see #v(String, Throwable)
     */
    public static void v(String message, Throwable t) {
        Timber.tag(generateTag())
                .v(t, message);
    }

    /**
     * Explicit {@code D}ebug log message for {@code tag}.
     *
     * @see #d(String)
     * @see #d(String, Throwable)
     */
    public static void d(String message) {
        Timber.tag(generateTag())
                .d(message);
    }

    /**
     * Explicit {@code D}ebug log message for {@code tag}.
     *
     * @see #d(String)
     * @see #d(String, Throwable)
     */
    public static void d(String message, Throwable t) {
        Timber.tag(generateTag())
                .d(t, message);
    }

    /**
     * Explicit {@code I}nformation log message for {@code tag}.
     *
     * @see #i(String)
     * @see #i(String, Throwable)
     */
    public static void i(String message) {
        Timber.tag(generateTag())
                .i(message);
    }

    /**
     * Explicit {@code I}nformation exception log message for {@code tag}.
     *
     * @see #i(String)
     * @see #i(String, Throwable)
     */
    public static void i(String message, Throwable t) {
        Timber.tag(generateTag())
                .i(t, message);
    }

    /**
     * Explicit {@code W}arning log message for {@code tag}.
     *
     * @see #w(String)
     * @see #w(String, Throwable)
     */
    public static void w(String message) {
        Timber.tag(generateTag())
                .w(message);
    }

    /**
     * Explicit {@code W}arning exception log message for {@code tag}.
     *
     * @see #w(String)
     * @see #w(String, Throwable)
     */
    public static void w(String message, Throwable t) {
        Timber.tag(generateTag())
                .w(t, message);
    }

    /**
     * Explicit {@code E}rror log message for {@code tag}.
     *
     * @see #e(String)
     * @see #e(String, Throwable)
     */
    public static void e(String message) {
        Timber.tag(generateTag())
                .e(message);
    }

    /**
     * Explicit {@code E}rror log message for {@code tag}.
     *
     * @see #e(String)
     * @see #e(String, Throwable)
     */
    public static void e(String message, Throwable t) {
        Timber.tag(generateTag())
                .e(t, message);
    }

    /**
     * Explicit {@code E}rror exception log message for {@code tag}.
     *
     * @see #e(String)
     * @see #e(String, Throwable)
     */
    public static void e(Throwable t) {
        // This generated tag is discarded; e("", t) builds its own one frame deeper, so the tag
        // names this method rather than the caller of e(Throwable).
        generateTag();
        e("", t);
    }

    /**
     * Explicit <b>{@code WTF}</b> (What A Terrible Failure) log message for {@code tag}.
     *
     * @see #wtf(String)
     * @see #wtf(String, Throwable)
     */
    public static void wtf(String message) {
        Timber.tag(generateTag())
                .wtf(message);
    }

    /**
     * Explicit <b>{@code WTF}</b> (What A Terrible Failure) log message for {@code tag}.
     *
     * @see #wtf(String)
     * @see #wtf(String, Throwable)
     */
    public static void wtf(String message, Throwable t) {
        Timber.tag(generateTag())
                .wtf(t, message);
    }

    private static String generateTag() {
        // Index 4 skips getStackTrace, generateTag, the public log method and the inner frame that
        // calls it, so it reaches the code that called Jlog; calling generateTag from any other
        // depth tags the wrong frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String tag = "%s.%s(%d)";
        String callerClazzName = caller.getClassName();
        // Keeps only the simple class name, e.g. "com.lorsato.app.MainActivity" becomes
        // "MainActivity"; a name with no dot is kept whole because lastIndexOf returns -1.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        // Produces tags like "MainActivity.onCreate(42)"; the line number is -1 when the frame has
        // no line info.
        tag = String.format(Locale.CHINA, tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        return tag;
    }
}
