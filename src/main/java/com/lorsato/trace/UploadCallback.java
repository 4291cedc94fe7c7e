/*
 * Receives the outcome of a log upload: a success flag and a message.
 */
package com.lorsato.trace;

public interface UploadCallback {
    void onUploadResult(boolean isSuccess, String message);
}
