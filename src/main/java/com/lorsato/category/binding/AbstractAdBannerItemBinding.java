/*
 * Base for one ad banner item: it exposes the image view and holds the model and click listener in
 * protected fields, with abstract setters so callers holding this type can supply both without
 * knowing the subclass.
 */
package com.lorsato.category.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryAdBannerItemVhModel;

public abstract class AbstractAdBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected CategoryAdBannerItemVhModel model;

    protected CategoryAdBannerItemVhModel.OnItemEventListener listener;

    public abstract void setModel(@Nullable CategoryAdBannerItemVhModel model);

    public abstract void setListener(@Nullable CategoryAdBannerItemVhModel.OnItemEventListener listener);

    protected AbstractAdBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
