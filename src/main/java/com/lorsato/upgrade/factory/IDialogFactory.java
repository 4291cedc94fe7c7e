/*
 * Declares three dialog builders, each taking the Context to build with; the implementation
 * decides which concrete dialog class each returns.
 */
package com.lorsato.upgrade.factory;

import android.app.Dialog;
import android.content.Context;

import com.lorsato.upgrade.dialog.AbstractDownloadDialog;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;

public interface IDialogFactory {

    /**
     * description：下载弹框
     */
    AbstractDownloadDialog createDownloadDialog(Context mContext);

    /**
     * description：更新对话框
     */
    AbstractNewVersionDialog createNewVersionDialog(Context mContext);

    /**
     * description：已经安装
     */
    Dialog createAlreadyDialog(Context mContext);
}
