/*
 * Declares the binding for the user info list item. The avatar, message and setting icons and the
 * nickname layout are public final view fields, and a UserInfoVhModel with its OnItemEventListener
 * are bindable variables. It declares no inflate helpers and no abstract setters; setModel and
 * setListener come from the concrete subclass.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserInfoVhModel;

public abstract class UserInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LinearLayout nicknameLayout;

  @Bindable
  protected UserInfoVhModel model;

  @Bindable
  protected UserInfoVhModel.OnItemEventListener listener;

  protected UserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView messageIcon, ImageView settingIcon,
      LinearLayout nicknameLayout) {
    // The four views are handed in already cast by the subclass, taken from fixed slots of its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.messageIcon = messageIcon;
    this.settingIcon = settingIcon;
    this.nicknameLayout = nicknameLayout;
  }
}
