/*
 * Declares the typed binding for a coupon dialog item. It holds twelve public TextView references
 * and two protected variables: an OrderCouponDialogItemVhModel and that model's
 * OnItemEventListener. The constructor only stores the views it is given. No setter or inflate
 * method is declared here, so tying these variables to the views is left to a subclass.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.OrderCouponDialogItemVhModel;

public abstract class OrderCouponDialogItemBinding extends ViewDataBinding {
    protected OrderCouponDialogItemVhModel mViewModel;
    protected OrderCouponDialogItemVhModel.OnItemEventListener mItemEventListener;
    public final TextView tvItemOne;
    public final TextView tvItemTwo;
    public final TextView tvItemThree;
    public final TextView tvItemFour;
    public final TextView tvItemFive;
    public final TextView tvItemSix;
    public final TextView tvItemSeven;
    public final TextView tvItemEight;
    public final TextView tvItemNine;
    public final TextView tvItemTen;
    public final TextView tvItemEleven;
    public final TextView tvItemTwelve;

    /**
     * The twelve views are assigned one-to-one in parameter order, with no null check.
     * _localFieldCount goes straight to the base class as the number of observed slots.
     */
    protected OrderCouponDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemOne, TextView tvItemTwo, TextView tvItemThree, TextView tvItemFour, TextView tvItemFive,
            TextView tvItemSix, TextView tvItemSeven, TextView tvItemEight, TextView tvItemNine, TextView tvItemTen,
            TextView tvItemEleven, TextView tvItemTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemOne = tvItemOne;
        this.tvItemTwo = tvItemTwo;
        this.tvItemThree = tvItemThree;
        this.tvItemFour = tvItemFour;
        this.tvItemFive = tvItemFive;
        this.tvItemSix = tvItemSix;
        this.tvItemSeven = tvItemSeven;
        this.tvItemEight = tvItemEight;
        this.tvItemNine = tvItemNine;
        this.tvItemTen = tvItemTen;
        this.tvItemEleven = tvItemEleven;
        this.tvItemTwelve = tvItemTwelve;
    }
}
