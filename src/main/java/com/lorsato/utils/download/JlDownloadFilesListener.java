package com.lorsato.utils.download;

/**
 * <p/>
 * Description: 下载多个文件时，每下载完成一个文件回调一次
 */
public interface JlDownloadFilesListener {

    /**
     * @param totalCount     要下载的文件总数
     * @param completedCount 已下载完成的文件数
     */
    void updateDownloadCompletedCount(int totalCount, int completedCount);
}
