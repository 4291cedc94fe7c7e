/*
 * Abstract binding base for a coupon item. It exposes six TextViews as public final fields, stored
 * in the order the constructor receives them. It also keeps the OrderCouponModel and its
 * OnItemEventListener protected, so a subclass can set them. The first three constructor arguments
 * go straight to ViewDataBinding.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderCouponModel;

public abstract class CouponBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView valueText;

    public final TextView descText;

    public final TextView statusText;

    public final TextView expireText;

    public final TextView actionText;

    /**
     * Kept separate from model, so a listener and a model can be supplied independently.
     */
    protected OrderCouponModel.OnItemEventListener listener;

    protected OrderCouponModel model;

    protected CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView valueText, TextView descText, TextView statusText,
        TextView expireText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.descText = descText;
        this.statusText = statusText;
        this.expireText = expireText;
        this.actionText = actionText;
    }
}
