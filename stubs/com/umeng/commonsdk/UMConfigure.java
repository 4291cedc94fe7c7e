/* Stand-in for UMeng common SDK (com.umeng.commonsdk.UMConfigure): a plain stand-in; nothing is sent to UMeng. */
package com.umeng.commonsdk;

import android.content.Context;

/** Keeps the app key and channel it was given; the log flag is kept too. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean preInitDone;
    private static volatile boolean initDone;
    private static volatile boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitDone = true;
    }

    /**
     * This stub ignores deviceType and pushSecret and only keeps the app key and channel. UMeng's
     * init uses all of them.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isPreInit() {
        return preInitDone;
    }

    public static boolean isInit() {
        return initDone;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
