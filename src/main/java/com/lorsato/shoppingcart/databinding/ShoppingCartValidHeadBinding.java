/*
 * Abstract binding for a valid-items header. It exposes the root layout and exhibition name views
 * and holds the header model and listener for a subclass to bind.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel;

public abstract class ShoppingCartValidHeadBinding extends ViewDataBinding {

    /**
     * Assigned once, by the constructor, from views the subclass supplies.
     */
    public final LinearLayout rootLayout;
    public final TextView exhibitionName;

    protected ShoppingCartValidHeadBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView exhibitionName) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.exhibitionName = exhibitionName;
    }

    protected ShoppingCartValidHeadVhModel model;

    protected ShoppingCartValidHeadVhModel.OnItemEventListener listener;

}
