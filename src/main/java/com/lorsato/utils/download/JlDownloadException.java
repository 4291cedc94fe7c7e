/*
 * Checked exception for a failed download, built only through the factory, which puts the url in
 * the message and keeps the cause.
 */
package com.lorsato.utils.download;

/**
 * <p/>
 * Description: 下载失败的异常，带失败的url，原因为下载或保存时的异常
 */
public class JlDownloadException extends Exception {

    private JlDownloadException(String message, Throwable cause) {
        super(message, cause);
    }

    public static JlDownloadException build(String fileUrl, Throwable cause) {
        return new JlDownloadException("file download failed: " + fileUrl, cause);
    }
}
