/*
 * Abstract binding for an order row, exposing five image views along with the row model and event
 * listener that subclasses store.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserOrderVhModel;

public abstract class UserOrderVhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Stored for subclasses to call when the row raises an event.
   */
  protected UserOrderVhModel.OnItemEventListener mListener;

  protected UserOrderVhModel mModel;

  /**
   * The parameter order (avatar, badge, arrow, left, right) differs from the order the fields are
   * declared in, so subclasses must pass views in this parameter order.
   */
  protected UserOrderVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBadge, ImageView ivArrow, ImageView ivLeft,
      ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }
}
