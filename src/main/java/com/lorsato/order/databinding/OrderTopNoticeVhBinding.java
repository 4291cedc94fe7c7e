/*
 * Base binding for the top notice row; it holds only the model variable and passes zero observed
 * local fields to the superclass.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderTopNoticeVhModel;

public abstract class OrderTopNoticeVhBinding extends ViewDataBinding {
    protected OrderTopNoticeVhModel model;

    protected OrderTopNoticeVhBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
