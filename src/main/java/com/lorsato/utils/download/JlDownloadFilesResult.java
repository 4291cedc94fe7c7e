/*
 * Package-private holder that pairs the downloaded files with one throwable for the failures; both
 * fields are set once, as passed.
 */
package com.lorsato.utils.download;

import java.io.File;
import java.util.List;

/**
 * <p/>
 * Description: 下载多个文件的结果，下载成功的文件和集合了所有失败原因的异常
 */
class JlDownloadFilesResult {

    final List<File> files;
    final Throwable throwable;

    JlDownloadFilesResult(List<File> files, Throwable throwable) {
        this.files = files;
        this.throwable = throwable;
    }
}
