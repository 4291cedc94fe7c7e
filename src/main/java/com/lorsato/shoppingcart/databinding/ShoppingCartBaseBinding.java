/*
 * Abstract binding for a layout with no variables and no views of its own.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCartBaseBinding extends ViewDataBinding {

    protected ShoppingCartBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
