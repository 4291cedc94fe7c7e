/*
 * Abstract binding for the cart title row, holding the title text view plus the bindable model and
 * listener that the subclass fills in.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartTitleVhModel;

public abstract class AbstractShoppingCartTitleVhBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor from its mapped views, so the subclass can set its text
     * through the inherited field.
     */
    @NonNull
    public final TextView textTitle;

    @Bindable
    protected ShoppingCartTitleVhModel model;

    @Bindable
    protected ShoppingCartTitleVhModel.OnItemEventListener listener;

    protected AbstractShoppingCartTitleVhBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

}
