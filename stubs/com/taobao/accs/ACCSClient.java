/* Stand-in for Taobao ACCS (com.taobao.accs.ACCSClient): a plain stand-in; no connection is opened. */
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps each config given to init under its tag. */
public class ACCSClient {
    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    public static void init(Context context, AccsClientConfig config) {
        synchronized (CONFIGS) {
            CONFIGS.put(config.getTag(), config);
        }
    }

    /** The config that init was given for tag, or null. */
    public static AccsClientConfig getConfig(String tag) {
        synchronized (CONFIGS) {
            return CONFIGS.get(tag);
        }
    }
}
