/*
 * Holds the brand tag item model for a subclass to bind; the layout exposes no view fields, so
 * only the model is kept.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BrandTagVhModel;

public abstract class BrandTagItemBinding extends ViewDataBinding {
  protected BrandTagVhModel mModel;

  protected BrandTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
