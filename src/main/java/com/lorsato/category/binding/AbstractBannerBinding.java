/*
 * Base for a banner row binding that exposes its image view and keeps the model and item listener
 * in protected fields for a subclass to fill and read.
 */
package com.lorsato.category.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryBannerVhModel;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    protected CategoryBannerVhModel model;
    protected CategoryBannerVhModel.OnItemEventListener listener;

    protected AbstractBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
