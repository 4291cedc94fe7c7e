/*
 * Typed handle for the home brand list layout. It exposes the layout's RecyclerView and keeps a
 * view model and a refresh listener for a subclass to bind. inflate creates the layout with no
 * parent and returns it as this type.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.R;
import com.lorsato.home.ui.HomeBrandListFragment;
import com.lorsato.home.viewmodel.HomeBrandListVm;

public abstract class HomeBrandListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected HomeBrandListFragment.RefreshListener mEventListener;

  protected HomeBrandListVm mViewModel;

  protected HomeBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setEventListener(@Nullable HomeBrandListFragment.RefreshListener eventListener);

  public abstract void setViewModel(@Nullable HomeBrandListVm viewModel);

  @NonNull
  public static HomeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to a parent, so the caller must add it to its container.
    return (HomeBrandListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_brand_list_fragment, null, false, component);
  }
}
