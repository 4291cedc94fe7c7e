/*
 * Holds the header row's clean-all TextView, fixed once the constructor stores it, plus model and
 * listener slots that a subclass fills through its setters and binds to views.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel;

public abstract class AbstractShoppingCartInvalidHeadVhBinding extends ViewDataBinding {

    public final TextView cleanAllView;

    protected ShoppingCartInvalidHeadVhModel model;

    protected ShoppingCartInvalidHeadVhModel.OnItemEventListener listener;

    protected AbstractShoppingCartInvalidHeadVhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cleanAllView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanAllView = cleanAllView;
    }

}
