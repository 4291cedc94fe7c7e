/*
 * Default IDialogFactory that supplies DownloadDialog as the download dialog and NewVersionDialog
 * as the new-version dialog.
 */
package com.lorsato.upgrade.factory;

import android.app.Dialog;
import android.content.Context;

import com.lorsato.upgrade.dialog.AbstractDownloadDialog;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;
import com.lorsato.upgrade.dialog.DownloadDialog;
import com.lorsato.upgrade.dialog.NewVersionDialog;

public class UpgradeDialogFactory implements IDialogFactory {

    /**
     * description：下载弹框
     */
    @Override
    public AbstractDownloadDialog createDownloadDialog(Context mContext) {
        // Builds a fresh dialog on every call and caches nothing, so a caller must keep the
        // instance it shows if it dismisses it later.
        return new DownloadDialog(mContext);
    }

    /**
     * description：更新对话框
     */
    @Override
    public AbstractNewVersionDialog createNewVersionDialog(Context mContext) {
        return new NewVersionDialog(mContext);
    }

    /**
     * description：已经安装
     */
    @Override
    public Dialog createAlreadyDialog(Context mContext) {
        return null;
    }
}
