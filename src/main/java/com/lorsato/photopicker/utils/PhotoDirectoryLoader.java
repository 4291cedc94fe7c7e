/*
 * Queries MediaStore's external files table for images of nonzero size, newest first. Each row
 * carries the id, file path, bucket id and name, add date and size.
 */
package com.lorsato.photopicker.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class PhotoDirectoryLoader extends CursorLoader {

    private final String[] IMAGE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.DATA,
            "bucket_id",
            "bucket_display_name",
            "date_added",
            MediaStore.MediaColumns.SIZE};

    /**
     * The single placeholder takes the media type from the selection args, and rows whose size is
     * 0 are left out.
     */
    private static final String SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " AND " + MediaStore.MediaColumns.SIZE + ">0";

    private PhotoDirectoryLoader(Context context, Uri uri, String[] projection, String selection,
                                 String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Every query built here selects images, because the selection arg is always MEDIA_TYPE_IMAGE.
     */
    public PhotoDirectoryLoader(Context context, boolean isImage) {
        super(context);

        setProjection(IMAGE_PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");

        setSelection(SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE);
        // MEDIA_TYPE_IMAGE becomes a one-element string array that fills the single ? in the
        // selection.
        String[] selectionArgs = getSelectionArgsForSingleMediaType(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        setSelectionArgs(selectionArgs);
    }


    private static String[] getSelectionArgsForSingleMediaType(int mediaType) {
        return new String[]{String.valueOf(mediaType)};
    }
}
