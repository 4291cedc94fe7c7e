/*
 * Abstract binding for an empty-cart row that exposes no views and holds only the model and
 * listener for an implementing class.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartEmptyVhModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ShoppingCartEmptyVhBinding extends ViewDataBinding {
  
  protected ShoppingCartEmptyVhModel model;

  protected ShoppingCartEmptyVhModel.OnItemEventListener listener;

  protected ShoppingCartEmptyVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
