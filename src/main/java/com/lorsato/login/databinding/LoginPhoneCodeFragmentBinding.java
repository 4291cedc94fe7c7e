/*
 * Base binding for the phone code screen. It holds the views found by mapping: the back button,
 * four code boxes, the resend text, the send tip and the guide image, along with the bindable
 * PhoneCodeVm. LoginPhoneCodeFragmentBindingImpl supplies setVm and the actual updates. The static
 * inflate methods build the layout through ViewDataBinding, which returns that implementation
 * through the module's mapper.
 */
package com.lorsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.login.R;
import com.lorsato.login.viewmodel.PhoneCodeVm;

/**
 * Binding for login_phone_code_fragment: the four code boxes, the send tip, the resend countdown
 * and the guide image.
 */
public abstract class LoginPhoneCodeFragmentBinding extends ViewDataBinding {
  public final ImageView back;

  public final EditText etCode1;

  public final EditText etCode2;

  public final EditText etCode3;

  public final EditText etCode4;

  public final TextView resend;

  public final TextView tvSendTip;

  public final ImageView ivGuide;

  /**
   * Written by the subclass's setVm; getVm returns whatever was last set, which may be null.
   */
  @Bindable
  protected PhoneCodeVm mVm;

  /**
   * The views arrive already found by mapBindings; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected LoginPhoneCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText etCode1, EditText etCode2, EditText etCode3,
      EditText etCode4, TextView resend, TextView tvSendTip, ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.resend = resend;
    this.tvSendTip = tvSendTip;
    this.ivGuide = ivGuide;
  }

  public abstract void setVm(@Nullable PhoneCodeVm vm);

  @Nullable
  public PhoneCodeVm getVm() {
    return mVm;
  }

  public static LoginPhoneCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhoneCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the mapper builds LoginPhoneCodeFragmentBindingImpl for this layout
    // id.
    return (LoginPhoneCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_phone_code_fragment, root, attachToRoot, component);
  }

  public static LoginPhoneCodeFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }
}
