package com.alvera.wsale.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Made only through GlideRequests.as, since the constructor is package-private; it narrows
 * RequestBuilder results so chained calls keep this type.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private so builders come from GlideRequests and share its request manager.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(boolean skipMemoryCache) {
        // Every override casts the result of super, which works only while the superclass returns
        // this or a clone of this.
        return (AppRequestBuilder<TranscodeType>) super.l0(skipMemoryCache);
    }

    /**
     * The multiplier is passed unchanged; checks on its range come from the superclass.
     */
    @Override
    public AppRequestBuilder<TranscodeType> R0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.R0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.m0(transformation);
    }

    /**
     * Varargs are passed on as given; an empty array goes to super unchanged.
     */
    @Override
    public AppRequestBuilder<TranscodeType> q0(Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.q0(transformations);
    }

    @Override
    public AppRequestBuilder<TranscodeType> r0(boolean isTransformationRequired) {
        return (AppRequestBuilder<TranscodeType>) super.r0(isTransformationRequired);
    }

    @Override
    public AppRequestBuilder<TranscodeType> s0(RequestListener<TranscodeType> requestListener) {
        // The listener must match TranscodeType; the cast does not change the generic type.
        return (AppRequestBuilder<TranscodeType>) super.s0(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public AppRequestBuilder<TranscodeType> e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Returns AppRequestBuilder because super.clone keeps the runtime class of this instance.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j() {
        return (AppRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.k(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.l(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.m(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> y0(RequestBuilder<TranscodeType> requestBuilder) {
        // Takes a plain RequestBuilder, but the result is this builder narrowed, not the argument.
        return (AppRequestBuilder<TranscodeType>) super.y0(requestBuilder);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n() {
        return (AppRequestBuilder<TranscodeType>) super.n();
    }

    /**
     * The model overloads from here to O0 back the load_ methods of GlideRequests.
     */
    @Override
    public AppRequestBuilder<TranscodeType> G0(Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.G0(bitmap);
    }

    @Override
    public AppRequestBuilder<TranscodeType> H0(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.H0(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> I0(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.I0(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> J0(File file) {
        return (AppRequestBuilder<TranscodeType>) super.J0(file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> K0(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.K0(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> L0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.L0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> M0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.M0(string);
    }

    /**
     * Kept deprecated to match the overridden method.
     */
    @Deprecated
    @Override
    public AppRequestBuilder<TranscodeType> N0(URL url) {
        return (AppRequestBuilder<TranscodeType>) super.N0(url);
    }

    @Override
    public AppRequestBuilder<TranscodeType> O0(byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.O0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public AppRequestBuilder<TranscodeType> X() {
        return (AppRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(int width, int height) {
        // Width and height are passed unchanged; any range checks come from the superclass.
        return (AppRequestBuilder<TranscodeType>) super.a0(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(int size) {
        return (AppRequestBuilder<TranscodeType>) super.b0(size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c0(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.c0(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> d0(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.d0(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> i0(Option<Y> option,
            Y value) {
        // The value type is bound to the option's type parameter, so mismatched pairs fail to
        // compile.
        return (AppRequestBuilder<TranscodeType>) super.i0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.j0(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.k0(sizeMultiplier);
    }
}
