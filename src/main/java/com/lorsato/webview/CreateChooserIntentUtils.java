/*
 * createDefaultChooserIntent builds a get-content intent for the first usable accept type and
 * wraps it in a system chooser, adding a capture intent as an extra initial choice for image,
 * video or any type. The capture file's path is reported while the intent is being built, before
 * anything is captured, so the file may never be written if the user picks an existing file.
 */
package com.lorsato.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页 input[type=file] 的选择界面：按 accept 类型选文件，图片/视频时另给拍照/录像。
 * 拍摄文件的路径通过 Callback 交给调用方，选择返回后用它取结果。
 */
public class CreateChooserIntentUtils {

    public interface Callback {
        void onCameraFile(String filePath);
    }

    public Intent createDefaultChooserIntent(Context context, String[] acceptTypes, Callback callback) {
        String mimeType = firstType(acceptTypes);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(mimeType);

        List<Intent> captures = new ArrayList<>();
        if (mimeType.startsWith("image/") || mimeType.equals("*/*")) {
            Intent capture = captureIntent(context, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", callback);
            if (capture != null) {
                captures.add(capture);
            }
        } else if (mimeType.startsWith("video/")) {
            Intent capture = captureIntent(context, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", callback);
            if (capture != null) {
                captures.add(capture);
            }
        }
        Intent chooser = Intent.createChooser(pick, null);
        // With no capture intent the array is empty and the chooser lists only the pickers.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, captures.toArray(new Intent[0]));
        return chooser;
    }

    private static String firstType(String[] acceptTypes) {
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (!TextUtils.isEmpty(type)) {
                    return type.contains("/") ? type : "*/*";
                }
            }
        }
        return "*/*";
    }

    private static Intent captureIntent(Context context, String action, String suffix, Callback callback) {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "jlwv_" + System.currentTimeMillis() + suffix);
        // Below Android N a file uri is used; from N on, file uris can't be handed to other apps,
        // so the app's FileProvider with authority <package>.wvFileProvider builds the uri.
        Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file)
                : FileProvider.getUriForFile(context, context.getPackageName() + ".wvFileProvider", file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the provider uri and read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (callback != null) {
            callback.onCameraFile(file.getAbsolutePath());
        }
        return intent;
    }
}
