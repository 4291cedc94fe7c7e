/*
 * Abstract binding for a layout with one stall TextView, exposed as a public field, and a
 * protected OrderStallBottomVhModel variable left for subclasses to bind; the constructor runs the
 * base setup and then stores the view.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderStallBottomVhModel;

public abstract class OrderStallBottomBinding extends ViewDataBinding {

    public final TextView tvStall;

    protected OrderStallBottomVhModel model;

    protected OrderStallBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvStall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStall = tvStall;
    }

}
