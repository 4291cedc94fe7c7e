/*
 * Holds the empty item model for a subclass to bind; the layout exposes no view fields, so only
 * the model is kept.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.ItemEmptyVhModel;

public abstract class ItemEmptyBinding extends ViewDataBinding {
  protected ItemEmptyVhModel mModel;

  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
