package com.lorsato.jlimagepicker.bean;

import java.io.Serializable;

/**
 * A media file chosen in the picker, as handed back through JLImagePickerCallback.
 */
public class MediaFile implements Serializable {
}
