/*
 * Base for the bottom row binding, holding its root view as a public field and the bound model in
 * a protected field.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryBottomVhModel;

public abstract class AbstractBottomBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    protected CategoryBottomVhModel model;

    protected AbstractBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

}
