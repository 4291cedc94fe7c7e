/*
 * Abstract binding for the bind-tip dialog layout. It holds the icon, confirm, message and title
 * views and inflates usercenter_bind_tip_dialog_fragment.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;

public abstract class TipDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order icon, confirm, message, title, and each subclass must pass them
   * in that order.
   */
  protected TipDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the dialog code must install
    // it itself.
    return (TipDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_bind_tip_dialog_fragment, null, false, component);
  }
}
