/*
 * Abstract binding for the home_new_fragment layout. It exposes a header of three groups, each
 * with a text view and a divider view, along with a search area, a message icon and a view pager,
 * plus listener and view-model variables. The static inflate methods build the layout detached
 * from any parent and return the concrete subclass. The caller then sets the NewHomeVm and
 * NewHomeEventListener through the abstract setters, and the concrete class turns each call into a
 * dirty bit and a rebind request.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.R;

public abstract class HomeNewFragmentBinding extends ViewDataBinding {
  public final android.widget.ImageView ivMessage;
  public final androidx.appcompat.widget.LinearLayoutCompat llBrand;
  public final androidx.appcompat.widget.LinearLayoutCompat llFactory;
  public final androidx.appcompat.widget.LinearLayoutCompat llHead;
  public final androidx.appcompat.widget.LinearLayoutCompat llStall;
  public final android.widget.RelativeLayout rlSearch;
  public final android.widget.TextView tvBrand;
  public final android.widget.TextView tvFactory;
  public final android.widget.TextView tvStall;
  public final android.view.View viewDividerBrand;
  public final android.view.View viewDividerFactory;
  public final android.view.View viewDividerStall;
  public final com.lorsato.viewpager.JLNoScrollViewPager viewPager;
  protected com.lorsato.home.ui.NewHomeFragment.NewHomeEventListener mListener;
  protected com.lorsato.home.viewmodel.NewHomeVm mViewModel;

  /**
   * Thirteen views are passed by position, and several share a type: four LinearLayoutCompat,
   * three TextView and three View. A subclass must keep exactly this order, because a swap would
   * still compile but bind the wrong view.
   */
  protected HomeNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMessage, androidx.appcompat.widget.LinearLayoutCompat llBrand,
      androidx.appcompat.widget.LinearLayoutCompat llFactory,
      androidx.appcompat.widget.LinearLayoutCompat llHead,
      androidx.appcompat.widget.LinearLayoutCompat llStall, android.widget.RelativeLayout rlSearch,
      android.widget.TextView tvBrand, android.widget.TextView tvFactory,
      android.widget.TextView tvStall, android.view.View viewDividerBrand,
      android.view.View viewDividerFactory, android.view.View viewDividerStall,
      com.lorsato.viewpager.JLNoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.llBrand = llBrand;
    this.llFactory = llFactory;
    this.llHead = llHead;
    this.llStall = llStall;
    this.rlSearch = rlSearch;
    this.tvBrand = tvBrand;
    this.tvFactory = tvFactory;
    this.tvStall = tvStall;
    this.viewDividerBrand = viewDividerBrand;
    this.viewDividerFactory = viewDividerFactory;
    this.viewDividerStall = viewDividerStall;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding marks bit 0x4 and requests a rebind here; setViewModel marks 0x2.
   */
  public abstract void setListener(com.lorsato.home.ui.NewHomeFragment.NewHomeEventListener Listener);

  public abstract void setViewModel(com.lorsato.home.viewmodel.NewHomeVm ViewModel);

  public static HomeNewFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and attachToParent false, so the caller attaches the root; the cast
    // relies on the library mapping this layout to a subclass.
    return (HomeNewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_new_fragment, null, false, component);
  }
}
