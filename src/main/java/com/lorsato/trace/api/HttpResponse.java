/*
 * Generic envelope for a server reply: a success flag, a typed payload, a total count, a failure
 * message and a network result code, plus a static helper that prefers the server's message over a
 * fallback text.
 */
package com.lorsato.trace.api;

import android.text.TextUtils;

public class HttpResponse<T> {

    private boolean status;     // 服务端返回状态
    private T entry;            // 具体返回内容
    private int count;          //返回总数
    private String message;     // 失败原因
    /**
     * Starts at 0 rather than null, so getResponseCode returns 0 until a setter stores another
     * value.
     */
    private Integer responseCode = 0;   // 网络请求处理结果

    /**
     * Returns defaultTips when response is null or carries no message text; otherwise returns the
     * server's message.
     */
    public static String message(HttpResponse response, String defaultTips) {
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            defaultTips = response.getMessage();
        }
        return defaultTips;
    }

    public int getCount() {
        return count;
    }

    public T getEntry() {
        return entry;
    }

    public String getMessage() {
        // Maps a null message to an empty string, so this getter never returns null.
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

    public void setEntry(T entry) {
        this.entry = entry;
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
