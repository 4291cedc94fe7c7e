package com.alvera.wsale.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Narrows RequestManager return types to GlideRequests and AppRequestBuilder so chained calls keep
 * the app-specific types.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options that are not AppRequestOptions are copied into a new AppRequestOptions first, so
        // the stored options always have that type.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
        }
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The cast holds because the superclass returns this request manager.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Every typed builder comes from here; the asX, download and load overrides below cast
     * successfully only because this creates AppRequestBuilder.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Uses the inherited glide and context fields so the builder is tied to this manager.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The superclass routes through as, so this cast holds; the same applies to the other asX
        // overrides.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public AppRequestBuilder<File> download(Object model) {
        // Cast holds because the superclass builds through as.
        return (AppRequestBuilder<File>) super.download(model);
    }

    @Override
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * The public load overloads return Object and delegate to the numbered load_ methods, which
     * carry the typed builder result.
     */
    @Override
    public Object load(Bitmap bitmap) {
        return load_2(bitmap);
    }

    @Override
    public Object load(Drawable drawable) {
        return load_3(drawable);
    }

    @Override
    public Object load(Uri uri) {
        return load_5(uri);
    }

    @Override
    public Object load(File file) {
        return load_6(file);
    }

    @Override
    public Object load(Integer resourceId) {
        return load_7(resourceId);
    }

    @Override
    public Object load(Object model) {
        return load_10(model);
    }

    @Override
    public Object load(String string) {
        return load_4(string);
    }

    /**
     * Kept deprecated to match the overridden method.
     */
    @Override
    @Deprecated
    public Object load(URL url) {
        return load_8(url);
    }

    @Override
    public Object load(byte[] model) {
        return load_9(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load_2(Bitmap bitmap) {
        // Cast holds because the superclass builds through as, overridden above.
        return (AppRequestBuilder<Drawable>) super.load_2(bitmap);
    }

    @Override
    public AppRequestBuilder<Drawable> load_3(Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load_3(drawable);
    }

    @Override
    public AppRequestBuilder<Drawable> load_4(String string) {
        return (AppRequestBuilder<Drawable>) super.load_4(string);
    }

    @Override
    public AppRequestBuilder<Drawable> load_5(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load_5(uri);
    }

    @Override
    public AppRequestBuilder<Drawable> load_6(File file) {
        return (AppRequestBuilder<Drawable>) super.load_6(file);
    }

    @Override
    public AppRequestBuilder<Drawable> load_7(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load_7(resourceId);
    }

    @Override
    @Deprecated
    public AppRequestBuilder<Drawable> load_8(URL url) {
        return (AppRequestBuilder<Drawable>) super.load_8(url);
    }

    @Override
    public AppRequestBuilder<Drawable> load_9(byte[] model) {
        return (AppRequestBuilder<Drawable>) super.load_9(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load_10(Object model) {
        // Catch-all for model types without their own overload.
        return (AppRequestBuilder<Drawable>) super.load_10(model);
    }
}
