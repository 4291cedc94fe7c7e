/*
 * Declares the typed view handles for the main_activity layout and its static inflate entry
 * points. MainActivityBindingImpl fills the six final fields from the views found in the inflated
 * tree, so each one is set once in the constructor and never changes afterwards.
 */
package com.lorsato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorsato.main.R;
import com.lorsato.viewpager.JLNoScrollViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FrameLayout fragmentContainer;

  public final ImageView goToLoginIcon;

  public final TabLayout tabLayout;

  public final View vLine;

  public final JLNoScrollViewPager viewPager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout fragmentContainer, ImageView goToLoginIcon,
      TabLayout tabLayout, View vLine, JLNoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.goToLoginIcon = goToLoginIcon;
    this.tabLayout = tabLayout;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.main_activity and asks the registered mappers for a
    // binding. The cast holds because this package's mapper builds MainActivityBindingImpl for
    // that layout and its tag.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }
}
