/* Stand-in for androidx.core (not served as a jar): only the members that the app calls. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A ContentProvider that hands out content:// uris for files under the roots named in its
 * {@code android.support.FILE_PROVIDER_PATHS} meta-data xml (root-path, files-path, cache-path,
 * external-path, external-files-path, external-cache-path, external-media-path), and serves those
 * files: query (display name, size), getType (by extension), openFile and delete. The provider
 * must be declared in the manifest with exported="false" and grantUriPermissions="true".
 */
public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    private static final HashMap<String, PathStrategy> sCache = new HashMap<>();

    private PathStrategy mStrategy;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        super.attachInfo(context, info);
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        String authority = info.authority.split(";")[0];
        synchronized (sCache) {
            sCache.remove(authority);
        }
        mStrategy = getPathStrategy(context, authority);
    }

    /** The content uri for {@code file}; the file must lie under one of the provider's roots. */
    public static Uri getUriForFile(@NonNull Context context, @NonNull String authority,
            @NonNull File file) {
        return getPathStrategy(context, authority).getUriForFile(file);
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        File file = mStrategy.getFileForUri(uri);
        if (projection == null) {
            projection = COLUMNS;
        }
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int i = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                values[i++] = file.getName();
            } else if (OpenableColumns.SIZE.equals(col)) {
                cols[i] = OpenableColumns.SIZE;
                values[i++] = file.length();
            }
        }
        String[] outCols = new String[i];
        Object[] outValues = new Object[i];
        System.arraycopy(cols, 0, outCols, 0, i);
        System.arraycopy(values, 0, outValues, 0, i);
        MatrixCursor cursor = new MatrixCursor(outCols, 1);
        cursor.addRow(outValues);
        return cursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        File file = mStrategy.getFileForUri(uri);
        int lastDot = file.getName().lastIndexOf('.');
        if (lastDot >= 0) {
            String extension = file.getName().substring(lastDot + 1);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        File file = mStrategy.getFileForUri(uri);
        return file.delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode)
            throws FileNotFoundException {
        File file = mStrategy.getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    // ---------------------------------------------------------------- roots

    private static PathStrategy getPathStrategy(Context context, String authority) {
        synchronized (sCache) {
            PathStrategy strategy = sCache.get(authority);
            if (strategy == null) {
                try {
                    strategy = parsePathStrategy(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException(
                            "Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                sCache.put(authority, strategy);
            }
            return strategy;
        }
    }

    private static PathStrategy parsePathStrategy(Context context, String authority)
            throws IOException, XmlPullParserException {
        PathStrategy strategy = new PathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException(
                    "Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(pm, META_DATA_FILE_PROVIDER_PATHS);
        if (in == null && info.metaData != null) {
            int resId = info.metaData.getInt(META_DATA_FILE_PROVIDER_PATHS);
            if (resId != 0) {
                in = context.getResources().getXml(resId);
            }
        }
        if (in == null) {
            throw new IllegalArgumentException(
                    "Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
        }
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    target = first(context.getExternalFilesDirs(null));
                } else if ("external-cache-path".equals(tag)) {
                    target = first(context.getExternalCacheDirs());
                } else if ("external-media-path".equals(tag)) {
                    target = first(context.getExternalMediaDirs());
                }
                // An entry with no name attribute is skipped silently in this stub, whereas
                // androidx passes it on and fails with IllegalArgumentException ("Name must not be
                // empty").
                if (target != null && name != null) {
                    strategy.addRoot(name, path != null ? new File(target, path) : target);
                }
            }
        } finally {
            in.close();
        }
        return strategy;
    }

    @Nullable
    private static File first(@Nullable File[] dirs) {
        return dirs != null && dirs.length > 0 ? dirs[0] : null;
    }

    /** Maps files to uris and back: content://authority/rootName/path-under-root. */
    static final class PathStrategy {
        private final String mAuthority;
        private final HashMap<String, File> mRoots = new HashMap<>();

        PathStrategy(String authority) {
            mAuthority = authority;
        }

        void addRoot(String name, File root) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("Name must not be empty");
            }
            try {
                root = root.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
            }
            mRoots.put(name, root);
        }

        Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> mostSpecific = null;
            for (Map.Entry<String, File> root : mRoots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (belongsToRoot(path, rootPath) && (mostSpecific == null
                        || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                    mostSpecific = root;
                }
            }
            if (mostSpecific == null) {
                throw new IllegalArgumentException(
                        "Failed to find configured root that contains " + path);
            }
            String rootPath = mostSpecific.getValue().getPath();
            if (rootPath.endsWith("/")) {
                path = path.substring(rootPath.length());
            } else {
                path = path.substring(rootPath.length() + 1);
            }
            path = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(path, "/");
            return new Uri.Builder().scheme("content").authority(mAuthority).encodedPath(path).build();
        }

        File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            if (path == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            int splitIndex = path.indexOf('/', 1);
            if (splitIndex < 0) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            String tag = Uri.decode(path.substring(1, splitIndex));
            path = Uri.decode(path.substring(splitIndex + 1));
            File root = mRoots.get(tag);
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            File file = new File(root, path);
            try {
                file = file.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            if (!belongsToRoot(file.getPath(), root.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        }

        private static boolean belongsToRoot(String filePath, String rootPath) {
            if (rootPath.endsWith("/")) {
                return filePath.startsWith(rootPath);
            }
            return filePath.equals(rootPath) || filePath.startsWith(rootPath + '/');
        }
    }
}
