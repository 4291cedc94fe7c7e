/*
 * Base binding for a brand category row: it holds only the protected model and item-event listener
 * fields, declaring no views or setters.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BrandCategoryVhModel;

public abstract class BrandCategoryVhBinding extends ViewDataBinding {
    protected BrandCategoryVhModel.OnItemEventListener listener;
    protected BrandCategoryVhModel model;

    protected BrandCategoryVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
