/*
 * Abstract binding for a menu-item row, holding the icon and root views plus the row model and
 * click listener that the subclass binds.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserMenuItemVhModel;

public abstract class UserMenuItemVhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Read at click time by the subclass, not during binding.
   */
  protected UserMenuItemVhModel.OnItemEventListener mListener;

  /**
   * Supplies the row's icon, corner image, description and tracking data.
   */
  protected UserMenuItemVhModel mModel;

  protected UserMenuItemVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
  }
}
