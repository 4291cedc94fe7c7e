/*
 * Declares the typed binding for a single coupon item. It holds six public TextViews plus a
 * protected model and item listener, which OrderCouponItemBindingImpl reads when it binds.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderCouponModel;

public abstract class OrderCouponItemBinding extends ViewDataBinding {
    protected OrderCouponModel mModel;
    protected OrderCouponModel.OnItemEventListener mItemEventListener;
    public final TextView tvCouponMoney;
    public final TextView tvCouponName;
    public final TextView tvCouponDesc;
    public final TextView tvCouponNote;
    public final TextView tvCouponDate;
    public final TextView tvCouponSymbol;

    /**
     * Views are stored in parameter order. OrderCouponItemBindingImpl supplies them from fixed
     * slots of its mapped-view array.
     */
    protected OrderCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCouponMoney, TextView tvCouponName, TextView tvCouponDesc, TextView tvCouponNote,
            TextView tvCouponDate, TextView tvCouponSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponName = tvCouponName;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponNote = tvCouponNote;
        this.tvCouponDate = tvCouponDate;
        this.tvCouponSymbol = tvCouponSymbol;
    }
}
