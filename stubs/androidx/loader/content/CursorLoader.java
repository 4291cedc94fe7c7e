/* Stand-in for androidx.loader (not served as a jar): only the members that the app calls. */
package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loader of one ContentResolver query: the uri, projection, selection, arguments and order are
 * set, then loadInBackground() runs the query (off the main thread) and returns the cursor.
 */
public class CursorLoader {
    private final Context mContext;
    private Uri mUri;
    private String[] mProjection;
    private String mSelection;
    private String[] mSelectionArgs;
    private String mSortOrder;

    public CursorLoader(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public CursorLoader(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection,
            @Nullable String selection, @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        this(context);
        mUri = uri;
        mProjection = projection;
        mSelection = selection;
        mSelectionArgs = selectionArgs;
        mSortOrder = sortOrder;
    }

    /** Runs the query; the rows are counted here so that the cursor is filled before it is handed over. */
    @Nullable
    public Cursor loadInBackground() {
        Cursor cursor = mContext.getContentResolver().query(mUri, mProjection, mSelection,
                mSelectionArgs, mSortOrder);
        if (cursor != null) {
            try {
                // Unlike androidx.loader, this stub registers no content observer on the cursor,
                // so a data change never triggers a reload.
                cursor.getCount();
            } catch (RuntimeException e) {
                cursor.close();
                throw e;
            }
        }
        return cursor;
    }

    public void setUri(@NonNull Uri uri) {
        mUri = uri;
    }

    public void setProjection(@Nullable String[] projection) {
        mProjection = projection;
    }

    public void setSelection(@Nullable String selection) {
        mSelection = selection;
    }

    public void setSelectionArgs(@Nullable String[] selectionArgs) {
        mSelectionArgs = selectionArgs;
    }

    public void setSortOrder(@Nullable String sortOrder) {
        mSortOrder = sortOrder;
    }
}
