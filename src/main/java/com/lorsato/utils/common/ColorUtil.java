/*
 * Wraps Color.parseColor so that a malformed color string yields the caller's default color
 * instead of an exception.
 */
package com.lorsato.utils.common;

import android.graphics.Color;

/**
 * 颜色工具, 用于统一处理颜色相关操作, 如, 字符串转为颜色
 */
public class ColorUtil {

    private ColorUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 将string颜色转为int颜色
     * @param color string类型的颜色
     * @param defaultColor 如果string颜色格式不正确, 则使用这个颜色返回
     */
    public static int parseColor(String color, int defaultColor) {
        try {
            if (!color.isEmpty()) {
                // Spaces are removed everywhere, so " # FF 00 00 " parses as "#FF0000".
                color = color.trim().replace(" ", "");
                return Color.parseColor(color);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return defaultColor;
    }
}
