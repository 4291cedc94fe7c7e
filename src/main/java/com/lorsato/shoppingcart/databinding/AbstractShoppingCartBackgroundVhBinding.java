/*
 * Declares the abstract binding type for the background row; it adds nothing to ViewDataBinding
 * beyond a constructor that forwards its three arguments.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShoppingCartBackgroundVhBinding extends ViewDataBinding {

    protected AbstractShoppingCartBackgroundVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
