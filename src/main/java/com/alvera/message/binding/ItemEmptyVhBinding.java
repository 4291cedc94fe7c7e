/*
 * Abstract data binding for the empty-state list item, holding the model that a generated subclass
 * reads when it rebinds.
 */
package com.alvera.message.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.message.model.ItemEmptyVhModel;

public abstract class ItemEmptyVhBinding extends ViewDataBinding {
  protected ItemEmptyVhModel model;

  protected ItemEmptyVhBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
