/*
 * Turns a document, content or file Uri into a filesystem path, or null. handleImage picks a route
 * by Uri kind: media documents are looked up by id in the external image or video table, download
 * documents are rebuilt as public downloads Uris, other content Uris are queried directly, and
 * file Uris return their path. Each query reads the "_data" column of the first row through
 * getFilePath.
 */
package com.lorsato.webview;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

final class UriHandle {

    private UriHandle() {}

    /**
     * Returns null when there is no cursor, no row or no "_data" column, and try-with-resources
     * closes the cursor on every path.
     */
    private static String getFilePath(Context context,Uri uri, String selection, String[] selectionArgs) {
        String result = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex);
                    }
                }
            }
        }
        return result;
    }

    public static String handleImage(Context context, Uri uri) {
        String result = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = docId.split(":");
                // An id such as "image:42" gives type "image" and id "42"; any other number of
                // parts returns null.
                if (split.length != 2) {
                    return result;
                }

                String type = split[0];
                String id = split[1];

                Uri contentUri = null;
                if (TextUtils.equals(type, "image")) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (TextUtils.equals(type, "video")) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }

                if (contentUri != null) {
                    result = getFilePath(context, contentUri, "_id=?", new String[]{id});
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                long id;
                try {
                    // A last path segment that is not numeric returns null instead of running a
                    // query.
                    id = ContentUris.parseId(uri);
                } catch (NumberFormatException e) {
                    return result;
                }
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                result = getFilePath(context, uri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            result = getFilePath(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            result = uri.getPath();
        }
        return result;
    }
}
