/*
 * Declares the binding for the bind screen layout. It has no view fields and two bindable
 * variables, a BindVm view model and a BindFragment.BindListener presenter, whose setters the
 * concrete subclass supplies. Both inflate overloads build R.layout.usercenter_bind_fragment with
 * no parent and leave the caller to attach the root.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.ui.bind.BindFragment;
import com.lorsato.usercenter.setting.viewmodel.BindVm;

public abstract class BindFragmentBinding extends ViewDataBinding {
  @Bindable
  protected BindVm viewModel;

  @Bindable
  protected BindFragment.BindListener presenter;

  protected BindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed through unchanged; it sizes the observable slots the base class
    // keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BindVm viewModel);

  public abstract void setPresenter(@Nullable BindFragment.BindListener presenter);

  @NonNull
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BindFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_bind_fragment, null, false, component);
  }
}
