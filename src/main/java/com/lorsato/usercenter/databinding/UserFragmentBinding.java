/*
 * Abstract binding for the user-center screen. It exposes the header, footer, refresh layout, menu
 * list and navigation views, and holds a header callback and a UserVm. The two setters are
 * abstract and are implemented by the generated subclass, which decides how each value reaches the
 * views. inflate builds the binding from usercenter_fragment through the data binding runtime.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.user.ui.UserFragment;
import com.lorsato.usercenter.user.viewmodel.UserVm;
import com.lorsato.widget.JLFitView;

public abstract class UserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final JLFitView fitView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * Set through setCallback and kept here so that subclass code can read it.
   */
  protected UserFragment.HeaderEventListener mCallback;

  /**
   * Set through setViewModel; may be null until the screen supplies one.
   */
  protected UserVm mViewModel;

  /**
   * The view parameters must be passed in the same order the fields are assigned, starting with
   * ivBack and ending with clFooter.
   */
  protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSetting, SmartRefreshLayout refreshLayout, RecyclerView rvMenu,
      JLFitView fitView, Space spaceTop, ConstraintLayout clHeader, TextView tvName,
      ConstraintLayout clFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.fitView = fitView;
    this.spaceTop = spaceTop;
    this.clHeader = clHeader;
    this.tvName = tvName;
    this.clFooter = clFooter;
  }

  /**
   * Implementations are expected to store the callback and schedule a rebind.
   */
  public abstract void setCallback(@Nullable UserFragment.HeaderEventListener callback);

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the fragment must return or add it itself.
    return (UserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_fragment, null, false, component);
  }
}
