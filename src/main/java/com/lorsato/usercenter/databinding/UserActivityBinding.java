/*
 * Abstract binding for an activity row layout. It keeps the RecyclerView taken from the layout and
 * two bindable variables, the row view model and its item event listener, which the subclass sets
 * and reads when binding and on clicks.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.usercenter.user.model.UserActivityVhModel;

public abstract class UserActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected com.lorsato.usercenter.user.model.UserActivityVhModel mViewModel;

    @Bindable
    protected UserActivityVhModel.OnItemEventListener mListener;

    protected UserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
