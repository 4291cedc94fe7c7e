/*
 * Base for the brand row binding; it exposes no views and only keeps the bound model and its item
 * listener in protected fields for a subclass.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryBrandVhModel;

public abstract class AbstractBrandBinding extends ViewDataBinding {

    protected CategoryBrandVhModel model;
    protected CategoryBrandVhModel.OnItemEventListener listener;

    protected AbstractBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
