/*
 * Abstract binding for a cart goods row, exposing its views as public final fields: price, image,
 * name, spec, count and tag texts, three inner layouts, a content layout and the SwipeMenuLayout
 * around them. Subclasses pass the mapped views into the constructor in the declared parameter
 * order. They also hold the bindable model and listener and implement setModel; no listener setter
 * is declared here, so callers with only this type can set the model but not the listener.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel;

public abstract class ShoppingCartGoodsVhBinding extends ViewDataBinding {

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final ImageView imageGoods;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutCenter;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Swipe container for the row, exposed so callers can work with its swipe menu directly.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSpec;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textTag;

    /**
     * Set through the subclass's setModel and read when the subclass binds the row.
     */
    @Bindable
    protected ShoppingCartGoodsVhModel model;

    @Bindable
    protected ShoppingCartGoodsVhModel.OnItemEventListener listener;

    /**
     * Each argument is stored in the field of the same name. Passing views in another order would
     * leave the fields pointing at the wrong widgets, because several parameters share a type and
     * the compiler cannot catch a swap.
     */
    protected ShoppingCartGoodsVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView textPrice, ImageView imageGoods, LinearLayout layoutLeft,
                                         LinearLayout layoutCenter, LinearLayout layoutRight, RelativeLayout layoutContent,
                                         SwipeMenuLayout swipeLayout, TextView textName, TextView textSpec,
                                         TextView textCount, TextView textTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrice = textPrice;
        this.imageGoods = imageGoods;
        this.layoutLeft = layoutLeft;
        this.layoutCenter = layoutCenter;
        this.layoutRight = layoutRight;
        this.layoutContent = layoutContent;
        this.swipeLayout = swipeLayout;
        this.textName = textName;
        this.textSpec = textSpec;
        this.textCount = textCount;
        this.textTag = textTag;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind. A null model is
     * allowed by the annotation.
     */
    public abstract void setModel(@Nullable ShoppingCartGoodsVhModel model);
}
