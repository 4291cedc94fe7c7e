/*
 * Static reset, attach and detach operations for an UpgradeCallback; the shown methods keep no
 * fields and return nothing.
 */
package com.lorsato.upgrade.dialog;

public final class UpgradeCallbacks {

    public static void resetCallback(UpgradeCallback callback) {

    }

    public static void attachCallback(UpgradeCallback callback) {
       
    }

    public static void detachCallback(UpgradeCallback callback) {
        
    }
}
