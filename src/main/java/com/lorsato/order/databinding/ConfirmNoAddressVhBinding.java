/*
 * Base binding for a row with no address; it holds the add icon view and the listener that the
 * concrete binding invokes when the row is tapped.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.ConfirmNoAddressVhModel;

public abstract class ConfirmNoAddressVhBinding extends ViewDataBinding {
    public final android.widget.ImageView ivAdd;
    protected ConfirmNoAddressVhModel.OnItemEventListener listener;

    protected ConfirmNoAddressVhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
    }
}
