/*
 * Abstract binding for a row showing two goods side by side. It exposes each side's image, count,
 * price and description views and holds the row model and listener for a subclass to bind.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel;

public abstract class ShoppingCartActivityInfoBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView leftNum;
    public final TextView rightNum;
    public final TextView leftPrice;
    public final TextView rightPrice;
    public final TextView leftDesc;
    public final TextView rightDesc;

    /**
     * Stores the eight views passed by the subclass, which casts them from its mapped view array.
     */
    protected ShoppingCartActivityInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage, TextView leftNum, TextView rightNum, TextView leftPrice, TextView rightPrice, TextView leftDesc, TextView rightDesc) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftNum = leftNum;
        this.rightNum = rightNum;
        this.leftPrice = leftPrice;
        this.rightPrice = rightPrice;
        this.leftDesc = leftDesc;
        this.rightDesc = rightDesc;
    }

    /**
     * Set through the subclass setters and read by its binding pass and click handlers.
     */
    protected ShoppingCartActivityInfoVhModel model;

    protected ShoppingCartActivityInfoVhModel.OnItemEventListener listener;

}
