/*
 * Abstract binding for the category_fragment layout. It exposes the layout's six views, declares
 * setters for the view model and the header handler, and offers static factories that inflate the
 * layout. The concrete subclass supplies the views through its constructor and implements both
 * setters.
 */
package com.lorsato.category.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.R;

public abstract class CategoryFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set through setVm, and read by the subclass each time it binds.
     */
    protected com.lorsato.category.vm.CategoryVm vm;
    protected com.lorsato.category.ui.CategoryFragment.HeaderListener handler;

    protected CategoryFragmentBinding(Object _bindingComponent,View _root,int _localFieldCount,android.widget.ImageView imageMessage,android.widget.LinearLayout layoutTop,android.widget.LinearLayout layoutBack,com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,androidx.recyclerview.widget.RecyclerView recyclerLeft,androidx.recyclerview.widget.RecyclerView recyclerRight){
        super(_bindingComponent,_root,_localFieldCount);
        this.imageMessage=imageMessage;
        this.layoutTop=layoutTop;
        this.layoutBack=layoutBack;
        this.refreshLayout=refreshLayout;
        this.recyclerLeft=recyclerLeft;
        this.recyclerRight=recyclerRight;
    }

    public final android.widget.ImageView imageMessage;
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutBack;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerLeft;
    public final androidx.recyclerview.widget.RecyclerView recyclerRight;

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views
     * update on the next bind pass rather than at once.
     */
    public abstract void setVm(com.lorsato.category.vm.CategoryVm vm);

    public abstract void setHandler(com.lorsato.category.ui.CategoryFragment.HeaderListener handler);

    /**
     * Uses the default binding component and otherwise behaves exactly like inflateWithComponent.
     */
    public static CategoryFragmentBinding inflateDefault(LayoutInflater inflater){
        return inflateWithComponent(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryFragmentBinding inflateWithComponent(LayoutInflater inflater,Object component){
        // The layout is inflated with no parent and attachToParent set to false, so the returned
        // root is not attached to any container.
        return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater,R.layout.category_fragment,null,false,component);
    }

}
