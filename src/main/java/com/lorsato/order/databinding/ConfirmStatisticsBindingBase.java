/*
 * Abstract holder for the listener and model that ConfirmStatisticsBinding's setters write and
 * that its executeBindings and onClick read; the constructor only forwards to ViewDataBinding.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.ConfirmStatisticsVhModel;

public abstract class ConfirmStatisticsBindingBase extends ViewDataBinding {

    protected ConfirmStatisticsVhModel.OnItemEventListener listener;

    protected ConfirmStatisticsVhModel model;

    protected ConfirmStatisticsBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
