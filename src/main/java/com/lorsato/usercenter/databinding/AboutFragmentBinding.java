/*
 * Declares the binding for the about layout: the icon image and the version text are public final
 * view fields, and a bindable AboutFragment.BackListener is held as the presenter. Both inflate
 * overloads build R.layout.usercenter_about_fragment with no parent and without attaching it, so
 * the caller attaches the root. The concrete subclass supplies setPresenter.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.ui.about.AboutFragment;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView version;

  @Bindable
  protected AboutFragment.BackListener presenter;

  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.version = version;
  }

  public abstract void setPresenter(@Nullable AboutFragment.BackListener presenter);

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_about_fragment, null, false, component);
  }
}
