/*
 * Typed view holder for the login_fragment_phone layout. It exposes each located view as a public
 * final field and stores two binding variables, a PhoneLoginViewModel and a
 * PhoneLoginFragment.PhoneLoginEventListener. The setters are abstract, so the concrete subclass
 * decides how a new value schedules a rebind, while the getters only return the stored fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id.
 */
package com.lorsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.login.R;
import com.lorsato.login.ui.phone.PhoneLoginFragment;
import com.lorsato.login.viewmodel.PhoneLoginViewModel;

/**
 * Binding for login_fragment_phone: phone entry, agreement check and the send-code button.
 */
public abstract class PhoneLoginBinding extends ViewDataBinding {
  public final ImageView backView;

  public final CheckBox cbAgreement;

  public final TextView closeView;

  public final ImageView entryView;

  public final EditText etPhone;

  public final ImageView ivTip;

  public final TextView tvLogin;

  public final TextView tvPrivacy;

  public final TextView tvUserAgreement;

  /**
   * Read by the subclass on each rebind and by its two-way listeners on each edit, so it may still
   * be null before setVm is called.
   */
  @Bindable
  protected PhoneLoginViewModel mVm;

  /**
   * The subclass reads this at click time, so a click while it is null does nothing.
   */
  @Bindable
  protected PhoneLoginFragment.PhoneLoginEventListener mListener;

  protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, CheckBox cbAgreement, TextView closeView, ImageView entryView,
      EditText etPhone, ImageView ivTip, TextView tvLogin, TextView tvPrivacy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.cbAgreement = cbAgreement;
    this.closeView = closeView;
    this.entryView = entryView;
    this.etPhone = etPhone;
    this.ivTip = ivTip;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setVm(@Nullable PhoneLoginViewModel vm);

  @Nullable
  public PhoneLoginViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable PhoneLoginFragment.PhoneLoginEventListener listener);

  @Nullable
  public PhoneLoginFragment.PhoneLoginEventListener getListener() {
    return mListener;
  }

  public static PhoneLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (PhoneLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_phone, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attach, the root view's layout_ attributes are not turned into
   * layout params until the caller adds the view somewhere.
   */
  public static PhoneLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
