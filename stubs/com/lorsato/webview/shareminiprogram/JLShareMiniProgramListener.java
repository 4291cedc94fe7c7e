/* Stand-in for the app's web-view mini-program share types (com.lorsato.webview.shareminiprogram, missing from the code): plain stand-in of the share result callback. */
package com.lorsato.webview.shareminiprogram;

public interface JLShareMiniProgramListener {
    void onSuccess();

    void onFailed(int errorCode);
}
