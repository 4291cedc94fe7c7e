/*
 * Hands out one DebugKitManager through getInstance. The instance is created when the nested
 * Holder class first loads, which the JVM does once without extra locking. addConfig,
 * getCurrentConfig and setCurrentConfig forward to the ConfigManger singleton, so configs added
 * here and the current config live there and are shared with any direct ConfigManger caller.
 */
package com.lorsato.debugkit;

import android.app.Application;

public class DebugKitManager {

    public static DebugKitManager getInstance() {
        return Holder.debugkitManager;
    }

    private static class Holder {
        private static DebugKitManager debugkitManager = new DebugKitManager();
    }

    // No-op in this build.
    public void init(Application application) {
    }

    public void addConfig(IConfig config) {
        ConfigManger.getInstance().addConfig(config);
    }

    public IConfig getCurrentConfig() {
        return ConfigManger.getInstance().getCurrentConfig();
    }

    public void setCurrentConfig(IConfig config) {
        ConfigManger.getInstance().setCurrentConfig(config);
    }

    // No-op in this build.
    public void setConfigChangeCallback(ConfigChangeCallback callback) {
    }

    // No-op in this build.
    public void setWebDoorCallback(WebDoorCallback callback) {
    }

    // No-op in this build.
    public void setCheckUrl(boolean isCheckUrl) {
    }
}
