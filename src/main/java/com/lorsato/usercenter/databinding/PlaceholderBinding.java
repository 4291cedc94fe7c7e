/*
 * Abstract binding base for a layout with no variables or child view fields; construction passes
 * straight to ViewDataBinding.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
