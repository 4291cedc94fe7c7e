/*
 * Callback whose single method overrideUrlLoading is given a Context and a URL.
 */
package com.lorsato.debugkit;

import android.content.Context;

public interface WebDoorCallback {
    void overrideUrlLoading(Context context, String url);
}
