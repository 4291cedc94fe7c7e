package com.lorsato.upgrade;

/**
 * @ClassName {@link IDownloadStatusUpdate}
 * @Description: 下载状态更新接口
 */
public interface IDownloadStatusUpdate {

    /**
     * 下载开始
     * @param totalLength
     */
    void onDownloadStart(int totalLength);


    /**
     * 下载进度
     * @param totalLength
     * @param downloadLength
     */
    void onDownloadProgress(int totalLength, int downloadLength);

    /**
     * 下载结束
     */
    void onDownloadSuccess();


    /**
     * 下载失败
     */
    void onDownloadFailed();

}
