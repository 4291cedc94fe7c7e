/*
 * Abstract binding for the factory list fragment layout. It exposes the layout's RecyclerView and
 * holds the click handler and the FactoryListVm, which a concrete subclass binds through the two
 * abstract setters. The inflate methods inflate home_factory_list_fragment and cast the result to
 * this type.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.R;
import com.lorsato.home.ui.FactoryListFragment;
import com.lorsato.home.viewmodel.FactoryListVm;

public abstract class FactoryListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected FactoryListFragment.ClickListener mHandler;
    protected FactoryListVm mVm;
    protected FactoryListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FactoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FactoryListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view itself.
        return (FactoryListBinding) inflateInternal(inflater, R.layout.home_factory_list_fragment, null, false, bindingComponent);
    }

    public abstract void setListener(FactoryListFragment.ClickListener Listener);
    public abstract void setVm(FactoryListVm Vm);
}
