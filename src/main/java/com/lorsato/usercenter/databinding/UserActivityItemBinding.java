/*
 * Abstract binding for an activity item layout that exposes no view fields, only two bindable
 * variables: the item view model and its event listener, which the subclass's setters fill.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserActivityItemVhModel;

public abstract class UserActivityItemBinding extends ViewDataBinding {

    @Bindable
    protected UserActivityItemVhModel mViewModel;

    @Bindable
    protected UserActivityItemVhModel.OnItemEventListener mListener;

    /**
     * Passes the subclass's local field count through; the item implementation passes 0.
     */
    protected UserActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
