/*
 * Moves an EditText's cursor to the end of its text.
 */
package com.lorsato.utils.view;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * 控件操作相关的util
 *
 */
public class ControlUtil {
    private ControlUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 编辑框光标移到内容末尾
     *
     * @param editText 编辑框
     */
    public static void setEditTextSelection(EditText editText) {
        // Null or empty text is skipped; for the text "abc" the cursor lands at offset 3.
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelection(editText.getText().length());
        }
    }
}
