/*
 * Receives the list of selected media files from the picker.
 */
package com.lorsato.jlimagepicker;

import com.lorsato.jlimagepicker.bean.MediaFile;

import java.util.List;

public interface JLImagePickerCallback {
    void selectCallback(List<MediaFile> mediaFiles);
}
