/*
 * Abstract binding for a menu-config row, holding its tool list, name text and the row model that
 * subclasses bind.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.usercenter.user.model.UserMenuConfigVhModel;

public abstract class UserMenuConfigVhBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Written by the subclass's setModel and read during executeBindings.
   */
  protected UserMenuConfigVhModel mModel;

  protected UserMenuConfigVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTools, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTools = rvTools;
    this.tvName = tvName;
  }
}
