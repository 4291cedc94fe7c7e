/*
 * Base binding for a brand exhibition row, holding the model and item-event listener that its
 * concrete subclass sets and reads while binding views and handling clicks.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BrandCategoryExhibitionVhModel;

public abstract class BrandCategoryExhibitionVhBinding extends ViewDataBinding {
    protected BrandCategoryExhibitionVhModel.OnItemEventListener listener;
    protected BrandCategoryExhibitionVhModel model;

    protected BrandCategoryExhibitionVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
