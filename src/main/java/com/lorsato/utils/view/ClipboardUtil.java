/*
 * Copies plain text to the system clipboard and reads it back, looking up ClipboardManager from
 * the given Context on each call and logging any exception instead of throwing it.
 */
package com.lorsato.utils.view;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.lorsato.utils.common.LogUtil;

/**
 * 获取系统粘贴板
 */
public class ClipboardUtil {
    private ClipboardUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static void copyText(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // The app's package name becomes the clip label, and a null clipboard service
                // turns the copy into a silent no-op.
                ClipData clip = ClipData.newPlainText(context.getPackageName(), text);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public static String getText(Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                ClipDescription description = clipboard.getPrimaryClipDescription();
                // Only the first item is read, and only when the clip is declared text/plain; a
                // missing clip, another type, null item text or a caught exception all yield an
                // empty string, never null.
                if (description != null && clip != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    CharSequence text = clip.getItemAt(0).getText();
                    return null == text ? "" : text.toString();
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }

        return "";
    }
}
