/*
 * Subclasses FileProvider, and onCreate simply defers to the parent.
 */
package com.lorsato.webview;

import androidx.core.content.FileProvider;

public class WebViewFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
