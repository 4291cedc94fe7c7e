/*
 * Holds the listener and model for a rank item row as bindable fields; the row exposes no views,
 * and setting and binding are left to a subclass.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserRankVhModel;

public abstract class UserRankItemBinding extends ViewDataBinding {

    @Bindable
    protected UserRankVhModel.OnItemEventListener mListener;

    @Bindable
    protected UserRankVhModel mModel;

    protected UserRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
