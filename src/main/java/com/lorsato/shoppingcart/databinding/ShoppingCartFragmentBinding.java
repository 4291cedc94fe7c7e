/*
 * Declares the handles and bindable variables for the shopping cart screen. The constructor
 * receives each view already located in the layout and stores it, and subclasses implement the two
 * setters that feed a view model and a click handler into the bindings. Views not listed here are
 * kept privately by the implementing class.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.shoppingcart.ui.ShoppingCartFragment;
import com.lorsato.shoppingcart.vm.ShoppingCartViewModel;
import com.lorsato.widget.JLFitView;

public abstract class ShoppingCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RelativeLayout rlEmptyState;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JLFitView statusBar;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Source of the observable state the layout reads; it is null until setViewModel is called.
   */
  @Bindable
  protected ShoppingCartViewModel mViewModel;

  /**
   * Receiver for the screen's click callbacks; it is null until setClickHandler is called.
   */
  @Bindable
  protected ShoppingCartFragment.ClickHandler mClickHandler;

  /**
   * Arguments arrive in the order the views are mapped, and _localFieldCount sizes the slots the
   * superclass keeps for observed fields.
   */
  protected ShoppingCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivIcon, View line, LinearLayout llCheckAll,
                                        RelativeLayout rlEmptyState, ConstraintLayout clTitleBar,
                                        SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                                        JLFitView statusBar, TextView tvSettle, TextView tvTotal,
                                        TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.llCheckAll = llCheckAll;
    this.rlEmptyState = rlEmptyState;
    this.clTitleBar = clTitleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.tvSettle = tvSettle;
    this.tvTotal = tvTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Both setters accept null; the implementation stores the value, flags it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);

  public abstract void setClickHandler(@Nullable ShoppingCartFragment.ClickHandler clickHandler);
}
