/*
 * Plain mutable item whose type is compared with TYPE_VIDEO when it is saved.
 */
package com.lorsato.webview;

/**
 * 网页要保存到相册的一项：地址和类型。
 */
public class AlbumStore {
    /** 图片 */
    public static final int TYPE_IMAGE = 1;
    /** 视频 */
    public static final int TYPE_VIDEO = 2;

    public String url;
    public int type;
}
