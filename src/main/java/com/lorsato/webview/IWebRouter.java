package com.lorsato.webview;

/**
 * 网页中非 http 地址（应用路由）的处理者。
 */
public interface IWebRouter {
    /**
     * @param uri 页面要打开的地址
     * @return 已处理时返回 true
     */
    boolean routeUri(String uri);
}
