package com.lorsato.utils.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * 图片加载框架
 */
@GlideModule
public class LorsatoGlideConfigModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Maps LorsatoUrl models to InputStream through the factory, so a LorsatoUrl passed to Glide
        // is rewritten by LorsatoUrlModelLoader before fetching.
        registry.prepend(LorsatoUrl.class, InputStream.class, new LorsatoUrlModelLoader.Factory());
    }
}
