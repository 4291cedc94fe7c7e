/*
 * Extends Serializable, so an implementation and any fields it holds must be serializable.
 */
package com.lorsato.jlimagepicker;

import android.widget.ImageView;

import java.io.Serializable;

public interface JLPickerImageLoader extends Serializable {
    void loadImage(ImageView iv, String url);
    void loadPreImage(ImageView iv, String url);
    void clearMemoryCache();
}
