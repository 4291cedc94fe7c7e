/* Stand-in for the app's web-view mini-program share types (com.lorsato.webview.shareminiprogram, missing from the code): plain stand-in of the share interface a web page host implements. */
package com.lorsato.webview.shareminiprogram;

/** Shares a WeChat mini-program card described by bean; the result goes to listener. */
public interface JLShareMiniProgram {
    void shareMiniProgram(ShareMiniProgramBean bean, JLShareMiniProgramListener listener);
}
