/*
 * Abstract base of a data binding that holds the six text views of a coupon row as final fields,
 * plus the coupon model and its item listener as protected variables for subclasses to set and
 * read.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderCouponModel;

/**
 * 绑定变量
 */
public abstract class CrossCouponBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;
    public final TextView descText;
    public final TextView statusText;
    public final TextView expireText;
    public final TextView actionText;


    protected OrderCouponModel model;
    protected OrderCouponModel.OnItemEventListener listener;


    /**
     * The first three arguments go unchanged to ViewDataBinding, and the views are then stored in
     * the order they are passed.
     */
    protected CrossCouponBindingBase(Object bindingComponent, View root, int localFieldCount,
                                TextView titleText, TextView valueText, TextView descText, TextView statusText,
                                TextView expireText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.descText = descText;
        this.statusText = statusText;
        this.expireText = expireText;
        this.actionText = actionText;
    }

}
