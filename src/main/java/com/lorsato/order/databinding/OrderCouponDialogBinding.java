/*
 * Declares the typed binding for the coupon dialog layout. It holds the list view, the two text
 * views and two protected variables that subclasses fill through the abstract setters. inflate
 * hands the default component to inflateWithComponent, which inflates the layout with no parent
 * and casts the result to this type.
 */
package com.lorsato.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.order.R;
import com.lorsato.order.ui.coupondialog.OrderCouponDialogFragment;
import com.lorsato.order.viewmodel.OrderCouponDialogVm;

public abstract class OrderCouponDialogBinding extends ViewDataBinding {
    protected OrderCouponDialogVm mViewModel;
    protected OrderCouponDialogFragment.OrderCouponDialogListener mDialogListener;
    public final RecyclerView recyclerView;
    public final TextView cancelText;
    public final TextView confirmText;

    protected OrderCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
    public abstract void setViewModel(OrderCouponDialogVm viewModel);

    public abstract void setDialogListener(OrderCouponDialogFragment.OrderCouponDialogListener dialogListener);

    public static OrderCouponDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCouponDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, the returned root is attached to nothing,
        // so the caller must put it into its own container or dialog.
        return (OrderCouponDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_coupon_dialog_fragemnt, null, false, component);
    }
}
