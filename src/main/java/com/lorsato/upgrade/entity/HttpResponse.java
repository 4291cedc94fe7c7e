/*
 * Wraps one request result: an entry of generic type T, a count, a message, a response code and a
 * status flag. fail builds an unsuccessful instance that carries only a message. message chooses
 * the text to show, taking it from a response or from a fallback.
 */
package com.lorsato.upgrade.entity;

import android.text.TextUtils;

/**
 * description：网络请求实体
 */

public class HttpResponse<T> {
    //数据总数
    private int count;
    //实体
    private T entry;
    //请求结果
    private String message;
    //http请求响应码
    private Integer responseCode = 0;
    //请求状态
    private boolean status;

    /**
     * Built with the raw type, so the entry stays null and count and responseCode keep their
     * default of 0.
     */
    public static HttpResponse fail(String msg) {
        HttpResponse response = new HttpResponse();
        response.setStatus(false);
        response.setMessage(msg);
        return response;
    }
    
    /**
     * Falls back to str when the response is null or its message is null or empty; for example
     * message(null, "timeout") gives "timeout".
     */
    public static String message(HttpResponse response, String str) {
        return null != response && !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : str;
    }

    public int getCount() {
        return count;
    }

    public T getEntry() {
        return entry;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The value is boxed and the setter accepts null, so a caller that unboxes the result must be
     * ready for null.
     */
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
