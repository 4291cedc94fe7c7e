package com.alvera.wsale.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows each RequestOptions method to AppRequestOptions so chains keep this type; GlideRequests
 * relies on that to store its options.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions clone() {
        // The cast holds because super.clone keeps the runtime class of this instance.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions g(Class<?> clazz) {
        // Each override casts the result of super; this works only while the superclass returns
        // this or a clone of this.
        return (AppRequestOptions) super.g(clazz);
    }

    @Override
    public AppRequestOptions h(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public AppRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public AppRequestOptions k(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.k(downsampleStrategy);
    }

    @Override
    public AppRequestOptions l(int resourceId) {
        return (AppRequestOptions) super.l(resourceId);
    }

    @Override
    public AppRequestOptions m(Drawable drawable) {
        return (AppRequestOptions) super.m(drawable);
    }

    @Override
    public AppRequestOptions o(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.o(decodeFormat);
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions a0(int width, int height) {
        // Width and height are passed unchanged; any range checks come from the superclass.
        return (AppRequestOptions) super.a0(width, height);
    }

    @Override
    public AppRequestOptions b0(int size) {
        // A single size is handed straight to the superclass.
        return (AppRequestOptions) super.b0(size);
    }

    @Override
    public AppRequestOptions c0(Drawable drawable) {
        return (AppRequestOptions) super.c0(drawable);
    }

    @Override
    public AppRequestOptions d0(Priority priority) {
        return (AppRequestOptions) super.d0(priority);
    }

    @Override
    public <Y> AppRequestOptions i0(Option<Y> option, Y value) {
        return (AppRequestOptions) super.i0(option, value);
    }

    @Override
    public AppRequestOptions j0(Key signature) {
        return (AppRequestOptions) super.j0(signature);
    }

    /**
     * The multiplier is passed unchanged; checks on its range come from the superclass.
     */
    @Override
    public AppRequestOptions k0(float sizeMultiplier) {
        return (AppRequestOptions) super.k0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions l0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.l0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions m0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.m0(transformation);
    }

    @Override
    public AppRequestOptions r0(boolean isTransformationRequired) {
        return (AppRequestOptions) super.r0(isTransformationRequired);
    }

    /**
     * GlideRequests.setRequestOptions calls this on a fresh instance to copy options of another
     * type into this class.
     */
    @Override
    public AppRequestOptions a(BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.a(o);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }
}
