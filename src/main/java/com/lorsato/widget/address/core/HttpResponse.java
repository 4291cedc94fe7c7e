/*
 * Generic wrapper for server replies: a success flag, a message, a count and the typed entry.
 */
package com.lorsato.widget.address.core;

import android.text.TextUtils;

public class HttpResponse<T> {
  private boolean status;
  private String message;
  private int count;
  private T entry;

  /**
   * Returns the reply's message, or defaultString when the reply is null or its message is null or
   * empty.
   */
  public static String message(HttpResponse response, String defaultString) {
    return response != null && !TextUtils.isEmpty(response.getMessage())
        ? response.getMessage()
        : defaultString;
  }

  public int getCount() {
    return count;
  }

  public T getEntry() {
    return entry;
  }

  public String getMessage() {
    // Never returns null: a missing message reads as an empty string.
    return this.message == null ? "" : this.message;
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

  public void setStatus(boolean status) {
    this.status = status;
  }
}
