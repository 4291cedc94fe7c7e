/*
 * Resolves image addresses and reads pixel sizes encoded in image file names. getImageUrl puts a
 * base path in front of relative names. getImageWidthHeight pulls a "WxH" token that follows the
 * size marker and falls back to caller defaults on any parse problem. getImageWidthHeightScale
 * divides that size to get an aspect ratio.
 */
package com.lorsato.utils.image;

import android.text.TextUtils;
import android.util.Size;
import android.webkit.URLUtil;

import com.lorsato.utils.common.LogUtil;

public class ImageUrlUtil {

    /**
     * Marker that comes before the size token; the text after it, up to the next dot, is parsed.
     */
    private static final String URL_CONTAINS_TAG = "___size";

    /**
     * Always throws, so the class is used only through its static methods.
     */
    private ImageUrlUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 获取图片完整路径
     *
     * @param path 后端返回的路径
     * @param pic  图片url
     * @return 网络地址原样返回，否则拼接 path
     */
    public static String getImageUrl(String path, String pic) {
        // A null or empty pic gives an empty string, not the bare path.
        if (TextUtils.isEmpty(pic)) {
            return "";
        }

        if (URLUtil.isNetworkUrl(pic)) {
            return pic;
        }
        // Path must be non-null here, e.g. "img/" and "a.png" give "img/a.png".
        return path.concat(pic);
    }

    /**
     * 获取图片宽高 (url包含宽高 exp:xx___size150x100.png)
     *
     * @param defaultWidth  默认宽
     * @param defaultHeight 默认高
     * @return 解析出的宽高，失败时返回默认宽高
     */
    public static Size getImageWidthHeight(String imageUrl, int defaultWidth, int defaultHeight) {
        Size widthHeight = new Size(defaultWidth, defaultHeight);

        if (TextUtils.isEmpty(imageUrl)) {
            return widthHeight;
        }

        try {

            // If no dot follows the marker, indexOf returns -1, substring throws, and the catch
            // keeps the defaults.
            if (imageUrl.contains(URL_CONTAINS_TAG)) {
                String tag = imageUrl.substring(imageUrl.indexOf(URL_CONTAINS_TAG) + URL_CONTAINS_TAG.length());
                // 150x100.png
                tag = tag.substring(0, tag.indexOf("."));
                // 150x100
                String[] wh = tag.split("x");
                // [150], [100]
                if (wh.length > 1) {
                    // Each side falls back to its own default, so "abcx100" gives (defaultWidth,
                    // 100).
                    int width = str2int(wh[0], defaultWidth);
                    int height = str2int(wh[1], defaultHeight);
                    widthHeight = new Size(width, height);
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return widthHeight;
    }

    /**
     * 获取图片宽高比
     *
     * @param imageUrl      图片地址
     * @param defaultWidth  默认宽
     * @param defaultHeight 默认高
     * @return 宽/高，无法计算时返回0
     */
    public static float getImageWidthHeightScale(String imageUrl, int defaultWidth, int defaultHeight) {
        float scale = 0;
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return scale;
            }
            // Without the marker the defaults come back, so the ratio is
            // defaultWidth/defaultHeight.
            Size widthHeight = getImageWidthHeight(imageUrl, defaultWidth, defaultHeight);
            if (null == widthHeight) {
                return scale;
            }
            float width = widthHeight.getWidth();
            float height = widthHeight.getHeight();
            // The zero check avoids dividing by zero: 150x100 gives 1.5, while 0x100 gives 0.
            if (0 == width || 0 == height) {
                return scale;
            }
            scale = width / height;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scale;
    }

    /**
     * 将字符串转换成int
     *
     * @param str          将要转为int的str
     * @param defaultValue 默认值
     * @return 转换结果，失败时返回默认值
     */
    private static int str2int(String str, int defaultValue) {
        int value = defaultValue;
        try {
            if (TextUtils.isEmpty(str)) {
                return value;
            }
            // A non-numeric string is caught and the default is kept.
            value = Integer.parseInt(str);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return value;
    }
}
