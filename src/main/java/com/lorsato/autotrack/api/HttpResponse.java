/*
 * Holds the server's reply to a tracking upload: a count, a message, a numeric response code and a
 * success flag, plus a helper that picks a readable message.
 */
package com.lorsato.autotrack.api;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class HttpResponse {


    private int count;
    private String message;

    /**
     * Boxed, but it starts at 0 rather than null, so a reply that never sets it still reads as 0.
     */
    private Integer responseCode = 0;
    private boolean status;

    /**
     * Returns defaultMessage when the response is null or its message is null or empty (getMessage
     * turns null into empty), otherwise the server's message.
     */
    public static String message(HttpResponse httpResponse, String defaultMessage) {
        if (httpResponse == null || TextUtils.isEmpty(httpResponse.getMessage())) {
            return defaultMessage;
        }
        return httpResponse.getMessage();
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public boolean getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
