/*
 * Abstract ViewDataBinding base that passes its binding component, root view and observed-field
 * count straight up to the library class.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderBaseBinding extends ViewDataBinding {

    protected OrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
