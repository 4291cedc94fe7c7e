/*
 * Abstract binding for the spacer row; it declares no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShoppingCartSpaceVhBinding extends ViewDataBinding {

    protected AbstractShoppingCartSpaceVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
