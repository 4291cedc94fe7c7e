/*
 * Turns a LorsatoUrl into the address string Glide fetches, sized to the requested target. Glide
 * calls getUrl with the target width and height, and the returned string goes to the GlideUrl
 * loader obtained in Factory.build, which does the network fetch. Video snapshot addresses get
 * width and height parameters appended. Other addresses lose any trailing !max or !small suffix
 * and gain an image-process query with a resize step and an optional sharpen step.
 */
package com.lorsato.utils.image.glide;

import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * 处理加载网络图片的url
 */
public class LorsatoUrlModelLoader extends com.bumptech.glide.load.model.stream.BaseGlideUrlLoader<LorsatoUrl> {

    private static final String OSS_RESIZE_H = "/resize,h_";
    private static final String OSS_RESIZE_W = "/resize,w_";

    private static final String OSS_MAX_SUFFIX = "!max";
    private static final String OSS_SMALL_SUFFIX = "!small";
    private static final String OSS_PROCESS_IMAGE = "?x-oss-process=image";
    private static final String OSS_SHARPEN = "/sharpen,";

    public static final String OSS_VIDEO_SNAPSHOT = "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto";
    private static final String OSS_VIDEO_SNAPSHOT_W = ",w_";
    private static final String OSS_VIDEO_SNAPSHOT_H = ",h_";

    /**
     * Only created through {@link Factory}.
     *
     * @param concreteLoader loader that fetches the resolved url.
     */
    private LorsatoUrlModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    protected String getUrl(LorsatoUrl model, int width, int height, Options options) {
        String url = model.getUrl();
        // Integer.MIN_VALUE 表示原始尺寸，不做处理
        if (TextUtils.isEmpty(url) || !model.isLoadOss()
            || width == Integer.MIN_VALUE
            || height == Integer.MIN_VALUE) {
            return url;
        }

        // Snapshot addresses keep their query and only gain size parameters, and sharpening is not
        // applied to them. For example, width 300 and height 200 append ",w_300,h_200".
        if (url.contains(OSS_VIDEO_SNAPSHOT)) {
            return url + OSS_VIDEO_SNAPSHOT_W + width + OSS_VIDEO_SNAPSHOT_H + height;
        }

        // "!max" is looked up first and "!small" is tried only if it is absent. Everything from
        // the found suffix to the end is dropped.
        int index = url.lastIndexOf(OSS_MAX_SUFFIX);
        if (index < 0) {
            index = url.lastIndexOf(OSS_SMALL_SUFFIX);
        }

        StringBuilder builder = new StringBuilder();
        if (index < 0) {
            builder.append(url);
        } else {
            builder.append(url.substring(0, index));
        }

        builder.append(OSS_PROCESS_IMAGE);

        // A positive width wins, and height is used only when width is not positive; with neither,
        // no resize step is added. Example: "…/a.jpg!small" with width 200 and sharpen 120 gives
        // "…/a.jpg?x-oss-process=image/resize,w_200/sharpen,120".
        if (width > 0) {
            builder.append(OSS_RESIZE_W).append(width);
        } else if (height > 0) {
            builder.append(OSS_RESIZE_H).append(height);
        }

        // The sharpen value is already in 50 to 399 when built through LorsatoUrl.Builder.
        if (model.isSharpen()) {
            builder.append(OSS_SHARPEN).append(model.getSharpenValue());
        }

        return builder.toString();
    }

    @Override
    public boolean handles(LorsatoUrl url) {
        return url != null;
    }

    public static final class Factory implements ModelLoaderFactory<LorsatoUrl, InputStream> {
        @Override
        public ModelLoader<LorsatoUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LorsatoUrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
