/*
 * Base for dialogs that show a download in progress. It holds an optional UpgradeCallback and
 * declares four hooks that a download driver calls for start, progress, success and failure.
 */
package com.lorsato.upgrade.dialog;

import android.content.Context;
import android.os.Bundle;

public abstract class AbstractDownloadDialog extends BaseVersionDialog {


    /**
     * 更新回调
     */
    protected UpgradeCallback upgradeCallback;

    public AbstractDownloadDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Forwards the background-download click to the callback, or does nothing when no callback has
     * been set.
     */
    public void onClickBackgroundDefaultDownloadCallBack(){
        if(upgradeCallback==null){
            return;
        }
        upgradeCallback.onClickBackgroundDefaultDownload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    public void setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.upgradeCallback = upgradeCallback;
    }


    /**
     * 开始下载
     */
    public abstract void onDownloadStart(long totalLength);

    /**
     * 下载完成
     */
    public abstract void onDownloadSuccess();

    /**
     * 失败回调
     * @param msg 错误信息
     */
    public abstract void onDownloadFailed(String msg);

    /**
     * 进度回调
     * @param totalLength 文件总大小
     * @param currentLength 当前已下载大小
     */
    public abstract void onDownloadProgress(long totalLength, long currentLength);

}
