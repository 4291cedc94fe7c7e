/*
 * Abstract data-binding base for a layout with one title TextView, holding the
 * ConfirmAddressVhModel item and its event listener that subclasses bind; the constructor forwards
 * to ViewDataBinding and keeps the title view.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.ConfirmAddressVhModel;

public abstract class ConfirmAddressBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    // variables
    protected ConfirmAddressVhModel item;
    protected ConfirmAddressVhModel.OnItemEventListener eventListener;

    protected ConfirmAddressBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleView = titleView;
    }

}
