/*
 * Abstract base for StallGoodsBinding that exposes six views as public final fields in constructor
 * order. It holds the goodsModel that the subclass's setModel writes and its executeBindings
 * reads.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderStallGoodsVhModel;

public abstract class StallGoodsBindingBase extends ViewDataBinding {

    public final TextView countText;

    public final ImageView goodsImage;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView skuText;

    /**
     * Receives slot 7, found by id; no binding expression writes to it.
     */
    public final TextView extraText;

    protected OrderStallGoodsVhModel goodsModel;

    protected StallGoodsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, ImageView goodsImage, TextView titleText, TextView priceText,
        TextView skuText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.goodsImage = goodsImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.skuText = skuText;
        this.extraText = extraText;
    }
}
