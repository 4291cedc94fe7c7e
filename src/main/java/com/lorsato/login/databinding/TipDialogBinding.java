/*
 * Typed holder for the login_tip_dialog layout. It exposes three text views as fields and stores
 * two binding variables: the TipDialogFragment.EventListener for the buttons and the Spanned rule
 * text. The setters are abstract so the subclass can schedule a rebind, the getters return the
 * stored values, and each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id.
 */
package com.lorsato.login.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.login.R;
import com.lorsato.login.ui.splash.TipDialogFragment;

/**
 * Binding for login_tip_dialog: the privacy tip with its rule text and agree/disagree buttons.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
  public final TextView tvAgree;

  public final TextView tvDisagree;

  public final TextView tvRule;

  @Bindable
  protected TipDialogFragment.EventListener mListener;

  /**
   * Kept as Spanned so its styling reaches tvRule intact. It stays null until setRule is called.
   */
  @Bindable
  protected Spanned mRule;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 0 because neither variable is observed.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvDisagree, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvRule = tvRule;
  }

  public abstract void setListener(@Nullable TipDialogFragment.EventListener listener);

  @Nullable
  public TipDialogFragment.EventListener getListener() {
    return mListener;
  }

  public abstract void setRule(@Nullable Spanned rule);

  @Nullable
  public Spanned getRule() {
    return mRule;
  }

  public static TipDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_tip_dialog, root, attachToRoot, component);
  }

  public static TipDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
