/*
 * Declares the view references and the listener and view-model variables for the
 * home_factory_fragment layout, leaving both setters abstract for the concrete binding. Callers
 * inflate through the static methods, which return a detached root wrapped in the library-chosen
 * subclass. They then supply a FactoryVm and a FactoryListener through the setters, so binding
 * expressions can read them. The exposed views include a refresh layout, a recycler list, a
 * sliding tab strip and a view pager.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.R;

public abstract class HomeFactoryFragmentBinding extends ViewDataBinding {

  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivBanner;
  public final android.widget.LinearLayout llContent;
  public final android.widget.LinearLayout llTabs;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;
  public final android.widget.TextView tvTitle;
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Protected so the concrete subclass can store and read these; this base class never touches
   * either one.
   */
  protected com.lorsato.home.ui.FactoryFragment.FactoryListener mListener;
  protected com.lorsato.home.viewmodel.FactoryVm mViewModel;

  protected HomeFactoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.ImageView ivBanner,
      android.widget.LinearLayout llTabs, android.widget.LinearLayout llContent,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llContent = llContent;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding decides how a new listener affects pending bindings.
   */
  public abstract void setListener(com.lorsato.home.ui.FactoryFragment.FactoryListener Listener);

  public abstract void setViewModel(com.lorsato.home.viewmodel.FactoryVm ViewModel);

  public static HomeFactoryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFactoryFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false returns an unattached root; the cast holds because
    // the library maps this layout id to a subclass of this type.
    return (HomeFactoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_factory_fragment, null, false, component);
  }
}
