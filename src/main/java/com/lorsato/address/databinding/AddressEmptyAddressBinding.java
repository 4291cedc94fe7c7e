/*
 * An abstract binding that exposes three final views (a text view used as an add button, an image
 * and a tip text) and two bindable values, a click listener and a Boolean flag. A subclass pushes
 * these values into the views.
 */
package com.lorsato.address.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 没有数据的view
 * */
public abstract class AddressEmptyAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView tipText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * This is a boxed Boolean, so it may be null. The implementing binding unboxes null as false.
     */
    @Bindable
    protected Boolean mDefaultFlag;

    protected AddressEmptyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addButton, ImageView emptyImage, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyImage = emptyImage;
        this.tipText = tipText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setDefaultFlag(@Nullable Boolean defaultFlag);

}
