/*
 * Abstract base for StallTitleBinding: it exposes the stall icon view as a public final field and
 * holds the titleModel that the subclass's setModel writes and its executeBindings reads.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderStallTitleVhModel;

public abstract class StallTitleBindingBase extends ViewDataBinding {

    public final ImageView stallIcon;

    protected OrderStallTitleVhModel titleModel;

    protected StallTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView stallIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stallIcon = stallIcon;
    }
}
