/*
 * Base binding for an activity tag item, holding only the protected model field that its subclass
 * sets and turns into the tag's text.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.StallActivityTagVhModel;

public abstract class StallActivityTagVhBinding extends ViewDataBinding {
    protected StallActivityTagVhModel model;

    protected StallActivityTagVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
