/*
 * Typed handle for a stall icon item. It exposes the icon image and keeps the item model and a
 * click listener that a subclass binds to the views.
 */
package com.lorsato.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.StallIconVhModel;

public abstract class StallIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected StallIconVhModel.OnItemEventListener mEventListener;

  protected StallIconVhModel mModel;

  protected StallIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
