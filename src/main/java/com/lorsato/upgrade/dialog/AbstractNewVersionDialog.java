/*
 * Base for the new-version prompt, adding only an UpgradeCallback, which may stay null, to
 * BaseVersionDialog's version data.
 */
package com.lorsato.upgrade.dialog;

import android.content.Context;

public abstract class AbstractNewVersionDialog extends BaseVersionDialog {

    /**
     * 更新回调
     */
    protected UpgradeCallback upgradeCallback;
    public AbstractNewVersionDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
    }
}
