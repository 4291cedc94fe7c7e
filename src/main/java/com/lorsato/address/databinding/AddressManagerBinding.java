/*
 * An abstract binding for a list screen. It exposes an included action-bar binding, an add button,
 * a layout and a RecyclerView, plus three bindable values: a view model, a fragment listener and a
 * plain click listener. A subclass implements the setters and decides how each value reaches the
 * views and included layouts.
 */
package com.lorsato.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.address.ui.AddressManagerFragment;
import com.lorsato.address.viewmodel.AddressManagerViewModel;
import com.lorsato.common.databinding.CommonActionbarBinding;

public abstract class AddressManagerBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so its own variables are set through it.
     */
    @NonNull
    public final CommonActionbarBinding actionBar;

    @NonNull
    public final Button addButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView addressList;

    @Bindable
    protected AddressManagerViewModel mViewModel;

    /**
     * Passed on by the implementing binding to the included network-error layout.
     */
    @Bindable
    protected AddressManagerFragment.AddressManagerListener mFragmentListener;

    /**
     * The implementing binding shares this one listener among the action bar, the empty-state view
     * and the add button.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected AddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonActionbarBinding actionBar, Button addButton, LinearLayout emptyLayout, RecyclerView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.addressList = addressList;
    }

    public abstract void setViewModel(@Nullable AddressManagerViewModel viewModel);

    public abstract void setFragmentListener(
        @Nullable AddressManagerFragment.AddressManagerListener fragmentListener);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
