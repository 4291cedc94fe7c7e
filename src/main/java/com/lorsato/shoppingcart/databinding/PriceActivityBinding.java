/*
 * Abstract binding for a price activity row that holds the row's model and its event listener, for
 * a concrete subclass to bind.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.PriceActivityVhModel;

public abstract class PriceActivityBinding extends ViewDataBinding {

    protected PriceActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected PriceActivityVhModel model;

    protected PriceActivityVhModel.OnItemEventListener listener;

}
