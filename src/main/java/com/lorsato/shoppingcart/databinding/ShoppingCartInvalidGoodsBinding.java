/*
 * Holds the invalid-goods row's image, content layout and swipe layout as final view references
 * set by the constructor, plus model and listener slots; subclasses bind them and must implement
 * setModel.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel;

public abstract class ShoppingCartInvalidGoodsBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final SwipeMenuLayout swipeLayout;

    protected ShoppingCartInvalidGoodsVhModel model;

    protected ShoppingCartInvalidGoodsVhModel.OnItemEventListener listener;

    protected ShoppingCartInvalidGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout contentLayout
        , SwipeMenuLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
    }

    /**
     * ShoppingCartItemInvalidGoodsBinding implements this by storing the model, which may be null,
     * setting its model dirty bit and requesting a rebind.
     */
    public abstract void setModel(@Nullable ShoppingCartInvalidGoodsVhModel Model);

}
