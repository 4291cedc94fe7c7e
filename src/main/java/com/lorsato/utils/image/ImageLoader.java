package com.lorsato.utils.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lorsato.utils.image.glide.LorsatoUrl;

/**
 * 图片加载: loads a url into an ImageView through Glide, tied to the lifecycle of the view's
 * activity or fragment. The "Oss" variants load through {@link LorsatoUrl}, so the registered
 * LorsatoUrlModelLoader adds the OSS resize parameters for the view's size. An empty url clears the
 * view (it then shows the placeholder, if one is given).
 */
public final class ImageLoader {

    private ImageLoader() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /** Loads {@code url} as it is. */
    public static void load(ImageView view, @Nullable String url) {
        into(view, plainModel(url), null, null, false);
    }

    /** Loads {@code url} as it is, cropped to a circle. */
    public static void loadCircleCrop(ImageView view, @Nullable String url) {
        into(view, plainModel(url), null, null, true);
    }

    /** Loads {@code url} resized by OSS to the view's size. */
    public static void loadOss(ImageView view, @Nullable String url) {
        into(view, ossModel(url), null, null, false);
    }

    /** Loads {@code url} resized by OSS, showing {@code placeholder} meanwhile and {@code error} if it fails. */
    public static void loadOss(ImageView view, @Nullable String url, @Nullable Drawable placeholder,
            @Nullable Drawable error) {
        into(view, ossModel(url), placeholder, error, false);
    }

    /** Loads {@code url} resized by OSS, cropped to a circle. */
    public static void loadCircleCropOss(ImageView view, @Nullable String url) {
        into(view, ossModel(url), null, null, true);
    }

    @Nullable
    private static Object plainModel(@Nullable String url) {
        // Null or empty gives a null model, which makes Glide clear the view and show the
        // placeholder instead of making a request.
        return TextUtils.isEmpty(url) ? null : url;
    }

    @Nullable
    private static Object ossModel(@Nullable String url) {
        // Wrapping the url in LorsatoUrl is what routes it to LorsatoUrlModelLoader; a plain
        // String would skip the OSS resize parameters.
        return TextUtils.isEmpty(url) ? null : new LorsatoUrl(url);
    }

    private static void into(ImageView view, @Nullable Object model, @Nullable Drawable placeholder,
            @Nullable Drawable error, boolean circleCrop) {
        // A null view is ignored, so callers need not check first.
        if (view == null) {
            return;
        }
        // Glide.with(view) ties the request to the view's fragment or activity, so it stops and is
        // cleared with that lifecycle.
        RequestBuilder<Drawable> request = Glide.with(view).load(model);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error);
        }
        if (circleCrop) {
            // The circle crop changes only the loaded image, not the placeholder or error
            // drawable.
            request = request.apply(RequestOptions.circleCropTransform());
        }
        request.into(view);
    }
}
