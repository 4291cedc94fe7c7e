/*
 * Abstract binding for the SKU selection layout, exposing ten view fields and the bindable view
 * model and action listener. Subclasses set these through the two abstract setters. The static
 * inflate methods inflate the layout with no parent and cast the result to this type.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.shoppingcart.R;
import com.lorsato.shoppingcart.ui.SkuSelectFragment;
import com.lorsato.shoppingcart.vm.SkuVm;

public abstract class SkuSelectFragmentBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and are never null per their
     * annotations; the layout contains exactly these tagged views.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutSpecs;

    @NonNull
    public final LinearLayout layoutQuantity;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Two separate lists: one for spec choices and one for item choices, each inside its own
     * layout section above.
     */
    @NonNull
    public final RecyclerView recyclerSpecs;

    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textConfirm;

    @NonNull
    public final TextView textCancel;

    /**
     * Typed as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Set through setViewModel and read by the subclass when it binds.
     */
    @Bindable
    protected SkuVm viewModel;

    @Bindable
    protected SkuSelectFragment.OnSkuActionListener listener;

    /**
     * Arguments map one-to-one to the fields of the same name. Several parameters share a type, so
     * a swapped argument still compiles but points a field at the wrong view.
     */
    protected SkuSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot,
                                       LinearLayout layoutSpecs, LinearLayout layoutQuantity, LinearLayout layoutBottom,
                                       RecyclerView recyclerSpecs, RecyclerView recyclerItems, TextView textTitle,
                                       TextView textConfirm, TextView textCancel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutSpecs = layoutSpecs;
        this.layoutQuantity = layoutQuantity;
        this.layoutBottom = layoutBottom;
        this.recyclerSpecs = recyclerSpecs;
        this.recyclerItems = recyclerItems;
        this.textTitle = textTitle;
        this.textConfirm = textConfirm;
        this.textCancel = textCancel;
        this.divider = divider;
    }

    /**
     * Null is allowed; the subclass decides what the views show without a view model.
     */
    public abstract void setViewModel(@Nullable SkuVm viewModel);

    public abstract void setListener(@Nullable SkuSelectFragment.OnSkuActionListener listener);

    public static SkuSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any binding adapters that need a component
        // get the app-wide one.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkuSelectFragmentBinding inflateWithObject(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The null parent with attachToParent false returns an unattached root; the caller must
        // add binding.getRoot() to a container. The cast holds only if the layout's binding class
        // is this type.
        return (SkuSelectFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_cart_sku_select_fragment, null, false, dataBindingComponent);
    }
}
