/*
 * Abstract binding for an ad banner item with one image view; it holds the model and listener and
 * declares their setters, so callers can set them through this type without knowing the
 * implementing class.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ShoppingCartAdBannerItemVhBinding extends ViewDataBinding {
  
  protected ShoppingCartAdBannerItemVhModel model;

  protected ShoppingCartAdBannerItemVhModel.OnItemEventListener listener;

  // The subclass supplies the image view from its mapped views, and it stays fixed for the
  // binding's life.
  protected ShoppingCartAdBannerItemVhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public final ImageView imageView;

  public abstract void setModel(@Nullable ShoppingCartAdBannerItemVhModel model);

  public abstract void setListener(@Nullable ShoppingCartAdBannerItemVhModel.OnItemEventListener listener);
}
