/*
 * Declares the binding contract for a banner item row: one public ImageView handle, plus the model
 * and click-listener fields that a concrete subclass fills through setModel and setListener and
 * reads when binding and handling taps.
 */
package com.lorsato.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BannerItemVhModel;

public abstract class BannerItemVhBinding extends ViewDataBinding {
    protected BannerItemVhModel model;
    protected BannerItemVhModel.OnItemEventListener listener;
    public final ImageView imageView;

    protected BannerItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(BannerItemVhModel bannerItemVhModel);

    public abstract void setListener(BannerItemVhModel.OnItemEventListener onItemEventListener);
}
