/*
 * Abstract binding for the exhibition coupon row that holds the bound model and its event
 * listener. Subclasses store both through their setters and read them when binding views and when
 * handling clicks.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartExhibitionCouponVhModel;

public abstract class AbstractShoppingCartExhibitionCouponVhBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingCartExhibitionCouponVhModel model;

    @Bindable
    protected ShoppingCartExhibitionCouponVhModel.OnItemEventListener listener;

    protected AbstractShoppingCartExhibitionCouponVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
