/*
 * Wraps a layout with one TextView: the constructor hands the component, root and observed-field
 * count to ViewDataBinding and keeps the view, and subclasses fill the bindable listener and
 * model.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.Attr1VhModel;

public abstract class Attr1VhBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected Attr1VhModel.OnItemEventListener listener;

  @Bindable
  protected Attr1VhModel model;

  protected Attr1VhBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
