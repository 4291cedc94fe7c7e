/*
 * Declares the binding base for the brand tab layout. It holds the layout's views as final fields,
 * plus the view model and listener variables, which only a subclass writes because setVm and
 * setListener are abstract. HomeBrandFragmentBinding is such a subclass: it passes the mapped
 * views to this constructor and stores mVm and mListener when its setters run. The static inflate
 * methods use DataBindingUtil's default component and inflateInternal, which returns the binding
 * registered for home_brand_fragment.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsato.home.R;
import com.lorsato.home.ui.HomeBrandFragment;
import com.lorsato.home.viewmodel.HomeBrandVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The abstract binding for home_brand_fragment (the brand tab): brand icons in the app bar, the
 * category tabs and pager, the category panel and the back-to-top button.
 */
public abstract class HomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout categoryPanel;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView iconRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout stickyHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView topButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass's setVm stores a value; getVm returns whatever was stored last.
   */
  @Nullable
  protected HomeBrandVm mVm;

  @Nullable
  protected HomeBrandFragment.HomeBrandEventListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * HomeBrandFragmentBinding passes 5.
   */
  protected HomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout categoryPanel, RecyclerView categoryRecycler,
      RecyclerView iconRecycler, SmartRefreshLayout refreshLayout, LinearLayout stickyHeader,
      SlidingTabLayout tabLayout, ImageView topButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryPanel = categoryPanel;
    this.categoryRecycler = categoryRecycler;
    this.iconRecycler = iconRecycler;
    this.refreshLayout = refreshLayout;
    this.stickyHeader = stickyHeader;
    this.tabLayout = tabLayout;
    this.topButton = topButton;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable HomeBrandVm vm);

  @Nullable
  public HomeBrandVm getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable HomeBrandFragment.HomeBrandEventListener listener);

  @Nullable
  public HomeBrandFragment.HomeBrandEventListener getListener() {
    return mListener;
  }

  @NonNull
  public static HomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself; the
    // cast holds only if the layout's binding is a subclass of this type.
    return (HomeBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_brand_fragment, null, false, component);
  }
}
