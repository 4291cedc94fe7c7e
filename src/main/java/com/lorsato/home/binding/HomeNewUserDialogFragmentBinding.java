/*
 * Abstract binding for the home_new_user_dialog_fragment layout, holding a close icon, a banner
 * image and a click-listener variable. inflate builds the layout detached from any parent and
 * returns the concrete subclass. The caller then sets the listener on it through the abstract
 * setter.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.R;

public abstract class HomeNewUserDialogFragmentBinding extends ViewDataBinding {

  protected com.lorsato.home.ui.NewUserDialogFragment.ClickListener mListener;
  public final android.widget.ImageView ivClose;
  public final android.widget.ImageView ivDialogBanner;

  protected HomeNewUserDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivClose,
      android.widget.ImageView ivDialogBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDialogBanner = ivDialogBanner;
  }

  /**
   * Left to the concrete binding, which decides whether setting a listener marks anything dirty.
   */
  public abstract void setListener(
      com.lorsato.home.ui.NewUserDialogFragment.ClickListener Listener);

  public static HomeNewUserDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewUserDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns an unattached root, and the cast relies on
    // the library mapping this layout to a subclass.
    return (HomeNewUserDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_new_user_dialog_fragment, null, false, component);
  }
}
