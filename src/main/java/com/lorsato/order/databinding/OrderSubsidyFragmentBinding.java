/*
 * Abstract binding for the order_subsidy_fragment layout that exposes its back image and three
 * text views as public fields. It also has static inflate helpers that build the concrete binding
 * through the data binding library.
 */
package com.lorsato.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.order.R;

public abstract class OrderSubsidyFragmentBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvPrice;

    protected OrderSubsidyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , TextView tvTitle
            , TextView tvDesc
            , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
    }

    /**
    * Inflates the layout using the default binding component.
    */
    public static OrderSubsidyFragmentBinding inflate(LayoutInflater __inflater) {
        // Delegates to the two-argument form with the component from
        // DataBindingUtil.getDefaultComponent.
        return inflate(__inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the layout using the given binding component.
    */
    @Deprecated
    public static OrderSubsidyFragmentBinding inflate(LayoutInflater __inflater, Object bindingComponent) {
       // Inflates with no parent and attachToParent false, so the caller must add the returned
       // root to a hierarchy; the cast relies on the library mapping this layout to a subclass of
       // this type.
       return (OrderSubsidyFragmentBinding) ViewDataBinding.inflateInternal(__inflater, R.layout.order_subsidy_fragment, null, false, bindingComponent);
    }

}
