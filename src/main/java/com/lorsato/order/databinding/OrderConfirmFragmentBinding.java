/*
 * Declares the data-binding holder for the order_confirm_fragment layout. It keeps a handler and a
 * view model variable, and holds the recycler, tip and pay views as final fields that the
 * constructor sets once. It inflates the layout through the data binding library and leaves
 * variable setting to a concrete subclass.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsato.order.ui.OrderConfirmFragment;
import com.lorsato.order.viewmodel.OrderConfirmVm;

abstract public class OrderConfirmFragmentBinding extends androidx.databinding.ViewDataBinding  {

    // variables
    protected OrderConfirmFragment.EventListener handler;
    protected OrderConfirmVm viewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tipView;

    @NonNull
    public final android.widget.TextView payView;

    /**
     * Subclasses pass in views already located in the inflated layout; the base constructor gets
     * the root and the count of observed local fields before the views are stored.
     */
    protected OrderConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tipView
        , android.widget.TextView payView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipView = tipView;
        this.payView = payView;
    }

    /**
     * Both setters are abstract, so storing the value and requesting a rebind belong to the
     * concrete binding.
     */
    public abstract void setHandler(@Nullable OrderConfirmFragment.EventListener Handler);
    public abstract void setViewModel(@Nullable OrderConfirmVm ViewModel);

    @NonNull
    public static OrderConfirmFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return com.lorsato.order.databinding.OrderConfirmFragmentBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderConfirmFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root that the caller must
        // place itself.
        return (OrderConfirmFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsato.order.R.layout.order_confirm_fragment, null, false, component);
    }
}
