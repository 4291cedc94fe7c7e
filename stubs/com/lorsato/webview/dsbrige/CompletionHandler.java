/* Stand-in for DSBridge (vendored by the app as com.lorsato.webview.dsbrige, missing from the code): a plain stand-in of the async answer handle. */
package com.lorsato.webview.dsbrige;

/**
 * Given to an asynchronous JS API method (one whose last parameter is a CompletionHandler):
 * complete(value) sends the answer to the page's callback and ends the call, complete() ends it
 * with no value, setProgressData(value) sends a value and keeps the call open.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
