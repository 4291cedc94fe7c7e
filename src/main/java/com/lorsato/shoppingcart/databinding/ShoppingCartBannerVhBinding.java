/*
 * Abstract binding for a banner whose root is a single image view; it holds the model and listener
 * that the implementing class reads.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ShoppingCartBannerVhBinding extends ViewDataBinding {
  
  protected ShoppingCartBannerVhModel model;

  protected ShoppingCartBannerVhModel.OnItemEventListener listener;

  protected ShoppingCartBannerVhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public final ImageView imageView;
}
