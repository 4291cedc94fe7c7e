/*
 * Binding type for a screen layout whose root is a frame layout, with static factories that
 * inflate that layout and return the typed binding.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ShoppingCartSkuSelectActivityBinding extends ViewDataBinding {
  protected ShoppingCartSkuSelectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public static ShoppingCartSkuSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingCartSkuSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the returned binding's
    // root view into a container or set it as content.
    return (ShoppingCartSkuSelectActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_cart_sku_select_activity, null, false, component);
  }
}
