/*
 * Holds typed references to the views of the home_command_alert_fragment layout and a listener
 * variable for that layout's binding, and inflates the layout through the data binding library.
 * The single-argument inflate passes the default component to the two-argument overload. That
 * overload calls inflateInternal with a null parent and attachToParent false, so the returned root
 * is not attached and the caller must add it to a container.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.R;

public abstract class HomeCommandAlertFragmentBinding extends ViewDataBinding {

  /**
   * Protected so the concrete subclass can store the listener; this abstract class declares no
   * setter for it.
   */
  protected com.lorsato.home.ui.HomeCommandAlertFragment.CommandAlertListener mListener;
  public final android.widget.ImageView ivBackground;
  public final android.widget.ImageView ivClose;
  public final android.widget.RelativeLayout rlContainer;
  public final android.widget.TextView tvBadge;
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the views in this parameter order, which differs from the field
   * declaration order; each one is assigned to the field of the same name.
   */
  protected HomeCommandAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, android.widget.ImageView ivBackground,
      android.widget.RelativeLayout rlContainer, android.widget.TextView tvBadge,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.tvBadge = tvBadge;
    this.tvName = tvName;
  }

  public static HomeCommandAlertFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommandAlertFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast holds because the library maps this layout id to a concrete subclass of this type.
    return (HomeCommandAlertFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_command_alert_fragment, null, false, component);
  }
}
