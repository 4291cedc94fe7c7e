/*
 * Abstract base for the park-item binding: it holds the model and item listener for subclasses and
 * exposes one image view, passed in by the subclass constructor, as a public final field.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.ParkVhModel;

public abstract class ParkVhBaseBinding extends ViewDataBinding {
    protected ParkVhModel model;
    protected ParkVhModel.OnItemEventListener listener;

    protected ParkVhBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;}
    @NonNull
    public final android.widget.ImageView image;
}
