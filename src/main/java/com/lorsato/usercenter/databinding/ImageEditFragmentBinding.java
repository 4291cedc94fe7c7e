/*
 * Declares the binding for an image edit screen: it exposes the back button, preview image and
 * edit label views and a bindable ImageEditVm, and leaves setVm to a subclass. Inflation goes
 * through inflateInternal with the usercenter_image_edit_fragment layout and returns the concrete
 * binding cast to this type.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.viewmodel.ImageEditVm;

public abstract class ImageEditFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView tvEdit;

    /**
     * Held here so subclasses can read it while binding; setVm is the way to change it, since the
     * subclass setter also schedules a rebind.
     */
    @Bindable
    protected ImageEditVm vm;

    protected ImageEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivPreview, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvEdit = tvEdit;
    }

    public abstract void setVm(ImageEditVm vm);

    /**
     * Passes the default binding component, so any adapters registered through DataBindingUtil
     * apply.
     */
    public static ImageEditFragmentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageEditFragmentBinding inflateWithComponent(
            LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed and attachToParent is false, so the caller must add the returned
        // root view itself.
        return (ImageEditFragmentBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.usercenter_image_edit_fragment,
            null, false, bindingComponent);
    }
}
