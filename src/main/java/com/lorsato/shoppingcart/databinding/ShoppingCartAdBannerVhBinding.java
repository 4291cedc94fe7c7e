/*
 * Wraps a banner layout that pairs an infinite view pager with a circle page indicator, keeping
 * both views as public handles and a bindable model for subclasses to fill.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartAdBannerVhModel;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;

public abstract class ShoppingCartAdBannerVhBinding extends ViewDataBinding {
  @NonNull
  public final JLCirclePageIndicator indicator;

  @NonNull
  public final JLInfiniteViewPager viewPager;

  @Bindable
  protected ShoppingCartAdBannerVhModel model;

  /**
   * The pager and indicator are stored as given, and the superclass gets the component, the root
   * and the number of observed fields.
   */
  protected ShoppingCartAdBannerVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          JLCirclePageIndicator indicator,
                                          JLInfiniteViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
