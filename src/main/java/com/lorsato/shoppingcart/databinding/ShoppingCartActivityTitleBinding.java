/*
 * Abstract binding for a title row that holds only its model, for a subclass to bind.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartActivityTitleVhModel;

public abstract class ShoppingCartActivityTitleBinding extends ViewDataBinding {

    protected ShoppingCartActivityTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ShoppingCartActivityTitleVhModel model;

}
