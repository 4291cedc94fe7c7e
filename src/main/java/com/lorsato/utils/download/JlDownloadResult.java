/*
 * Immutable outcome of one download, made only through success or failed, so at most one of file
 * and exception is set.
 */
package com.lorsato.utils.download;

import java.io.File;

/**
 * <p/>
 * Description: 单个文件的下载结果，成功时带文件，失败时带异常
 */
public class JlDownloadResult {

    private final File file;
    private final Exception exception;

    private JlDownloadResult(File file, Exception exception) {
        this.file = file;
        this.exception = exception;
    }

    public static JlDownloadResult success(File file) {
        return new JlDownloadResult(file, null);
    }

    public static JlDownloadResult failed(Exception exception) {
        return new JlDownloadResult(null, exception);
    }

    public boolean isSuccess() {
        // Success needs both no exception and a file, so success(null) still reports a failure.
        return exception == null && file != null;
    }

    public File getFile() {
        return file;
    }

    public Exception getException() {
        return exception;
    }
}
