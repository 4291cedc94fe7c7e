/*
 * Abstract base for the category-item binding that holds the model and item listener subclasses
 * read while binding views and handling clicks; it declares no views.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.CategoryItemVhModel;

public abstract class CategoryItemVhBaseBinding extends ViewDataBinding {
    protected CategoryItemVhModel model;
    protected CategoryItemVhModel.OnItemEventListener listener;

    protected CategoryItemVhBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
