/*
 * Binding contract for the home list layout R.layout.home_fragment_list. It exposes the layout's
 * RecyclerView and offers inflate helpers that build a view tree not attached to any parent. The
 * view model and presenter fields are left for a subclass to set and bind.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.R;
import com.lorsato.home.ui.HomeListFragment;
import com.lorsato.home.viewmodel.HomeListVm;

public abstract class HomeListFragmentBinding extends ViewDataBinding {
    protected HomeListVm viewModel;
    protected HomeListFragment.HomeListEventListener presenter;
    public final RecyclerView recyclerView;

    protected HomeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static HomeListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and attachToParent false: the caller is responsible for attaching the
        // returned root.
        return (HomeListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_list, null, false, component);
    }

    /**
     * Abstract so the implementation can mark its own dirty bit for the presenter and request a
     * rebind.
     */
    public abstract void setPresenter(HomeListFragment.HomeListEventListener homeListEventListener);

    public abstract void setViewModel(HomeListVm homeListVm);
}
