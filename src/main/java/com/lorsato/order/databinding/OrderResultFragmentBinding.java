/*
 * Declares the views and variables for the order result screen: a fit view, a recycler list, a
 * title text view and a countdown view, plus a view model and a listener. inflate builds the
 * binding from the order_result_fragment layout with no parent and without attaching it. The
 * one-argument overload uses the app-wide default binding component. The setters are abstract, so
 * the concrete binding decides how each variable reaches the views.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.R;

public abstract class OrderResultFragmentBinding extends ViewDataBinding {
    public final com.lorsato.widget.JLFitView fitView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    public final com.lorsato.widget.countdown.JlCountdownView countdownView;
    protected com.lorsato.order.viewmodel.OrderResultVm viewModel;
    protected com.lorsato.order.ui.OrderResultFragment.Listener listener;

    protected OrderResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorsato.widget.JLFitView fitView, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle, com.lorsato.widget.countdown.JlCountdownView countdownView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitView = fitView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.countdownView = countdownView;
    }
    public static OrderResultFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderResultFragmentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the caller must add the returned binding's
        // root view to a hierarchy itself.
        return (OrderResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_result_fragment, null, false, component);
    }
    public abstract void setViewModel(com.lorsato.order.viewmodel.OrderResultVm viewModel);
    public abstract void setListener(com.lorsato.order.ui.OrderResultFragment.Listener listener);
}
