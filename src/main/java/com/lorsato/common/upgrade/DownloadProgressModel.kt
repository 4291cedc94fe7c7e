/*
 * Mutable values shown by the download dialog: progress fraction, percent text and formatted size.
 */
package com.lorsato.common.upgrade

class DownloadProgressModel {
    /**
     * 下载进度
     */
    var progress = 0F
    /**
     * 下载进度文本
     */
    var progressText = ""
    /**
     * 文件大小
     */
    var sizeText = ""
}
