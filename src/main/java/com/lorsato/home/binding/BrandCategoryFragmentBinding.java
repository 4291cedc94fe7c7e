/*
 * Typed handle for the brand category screen layout. It exposes the layout's header image, title
 * bar, two lists, refresh layout, fit view and title text as final fields, and keeps a view model
 * and an event listener for a subclass to bind into those views. inflate creates the layout with
 * no parent and returns it already cast to this type. Callers then hand in the view model and
 * listener through the abstract setters.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.home.R;
import com.lorsato.home.ui.brand.BrandCategoryFragment;
import com.lorsato.home.viewmodel.BrandCategoryVm;
import com.lorsato.widget.JLFitView;

public abstract class BrandCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JLFitView jlFitView;

  @NonNull
  public final TextView tvTitle;

  protected BrandCategoryFragment.BrandCategoryEventListener mEventListener;

  protected BrandCategoryVm mViewModel;

  /**
   * Receives view references that the subclass has already located in the inflated tree and stores
   * them; _localFieldCount is the number of observable slots the subclass registers.
   */
  protected BrandCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, RelativeLayout rlTitleBar, RecyclerView rvBrand, RecyclerView rvDetail,
      SmartRefreshLayout refreshLayout, JLFitView jlFitView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rlTitleBar = rlTitleBar;
    this.rvBrand = rvBrand;
    this.rvDetail = rvDetail;
    this.refreshLayout = refreshLayout;
    this.jlFitView = jlFitView;
    this.tvTitle = tvTitle;
  }

  public abstract void setEventListener(@Nullable BrandCategoryFragment.BrandCategoryEventListener eventListener);

  public abstract void setViewModel(@Nullable BrandCategoryVm viewModel);

  @NonNull
  public static BrandCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root gets no layout params from a
    // container and the caller must add it to a view tree itself.
    return (BrandCategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_category_brand_fragment, null, false, component);
  }
}
