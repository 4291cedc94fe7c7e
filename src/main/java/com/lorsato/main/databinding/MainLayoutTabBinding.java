/*
 * Declares the four typed view handles of the main_layout_tab layout and its static inflate
 * methods. A subclass assigns the final fields once in its constructor. tabIndicator is typed as a
 * plain View rather than a specific widget.
 */
package com.lorsato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.main.R;

public abstract class MainLayoutTabBinding extends ViewDataBinding {
  public final ImageView tabIcon;

  public final RelativeLayout tabRoot;

  public final View tabIndicator;

  public final TextView tabText;

  protected MainLayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, RelativeLayout tabRoot, View tabIndicator, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabRoot = tabRoot;
    this.tabIndicator = tabIndicator;
    this.tabText = tabText;
  }

  public static MainLayoutTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.main_layout_tab through inflateInternal and casts the result. The cast
    // matches because this package's mapper builds MainLayoutTabBindingImpl for that layout and
    // tag.
    return (MainLayoutTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_layout_tab, root, attachToRoot, component);
  }
}
