/*
 * Declares the binding for the user info screen layout. The avatar ImageView is a public final
 * field, and a UserInfoVm view model plus a UserInfoFragment.UserInfoListener presenter are
 * bindable variables set through abstract setters. inflate builds
 * R.layout.usercenter_user_info_fragment with no parent and no attachment, using the default
 * binding component unless one is given.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.ui.info.UserInfoFragment;
import com.lorsato.usercenter.setting.viewmodel.UserInfoVm;

public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected UserInfoVm viewModel;

  @Bindable
  protected UserInfoFragment.UserInfoListener presenter;

  protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatar view comes from the subclass, which takes it from the mapped bindings array.
    this.avatar = avatar;
  }

  public abstract void setViewModel(@Nullable UserInfoVm viewModel);

  public abstract void setPresenter(@Nullable UserInfoFragment.UserInfoListener presenter);

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_user_info_fragment, null, false, component);
  }
}
