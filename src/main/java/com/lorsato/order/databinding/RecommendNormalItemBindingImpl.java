/*
 * Binds one normal recommendation item to a RecommendNormalVhModel and forwards taps on the item
 * and its collection icon to an IRecommendVhModel.OnItemEventListener. setItem and invalidateAll
 * only set dirtyFlags bits and request a rebind; executeBindings then reads every model getter in
 * one pass and applies texts, images and visibility to fifteen views. Nothing is observed, so a
 * changed model value shows only after setItem is called again or the binding is invalidated. The
 * listener is read at click time rather than bound into a view.
 */
package com.lorsato.order.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendNormalVhModel;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public class RecommendNormalItemBindingImpl extends RecommendNormalItemBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: mapBindings locates all 15 views without ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final JlRoundFrameLayout roundLayout;
    private final LinearLayout itemLayout;
    private final ImageView mainImage;
    private final TextView skuDescView;
    private final TextView titleView;
    private final TextView priceView;
    private final TextView saleNumView;
    private final ImageView imageView;
    private final ImageView feeInsuranceIcon;
    private final ImageView offTheShelfIcon;
    private final ImageView sellOutIcon;
    private final ImageView collectionIcon;
    private final LinearLayout skuLayout;
    private final ImageView skuImage1View;
    private final ImageView skuImage2View;
    // listeners
    private final View.OnClickListener collectionClickListener;
    private final View.OnClickListener itemClickListener;

    /**
     * Bits: 0x1 item set, 0x2 listener set, 0x4 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public RecommendNormalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 is the root round layout, 1 to 9 the inner layout, icons and sku
        // views, and 10 to 14 the main image and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecommendNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since this binding observes nothing; onFieldChange therefore has no
        // case to handle.
        super(bindingComponent, root, 0
            );
        this.roundLayout = (JlRoundFrameLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mainImage = (ImageView) bindings[10];
        this.mainImage.setTag(null);
        this.skuDescView = (TextView) bindings[11];
        this.skuDescView.setTag(null);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[13];
        this.priceView.setTag(null);
        this.saleNumView = (TextView) bindings[14];
        this.saleNumView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.feeInsuranceIcon = (ImageView) bindings[3];
        this.feeInsuranceIcon.setTag(null);
        this.offTheShelfIcon = (ImageView) bindings[4];
        this.offTheShelfIcon.setTag(null);
        this.sellOutIcon = (ImageView) bindings[5];
        this.sellOutIcon.setTag(null);
        this.collectionIcon = (ImageView) bindings[6];
        this.collectionIcon.setTag(null);
        this.skuLayout = (LinearLayout) bindings[7];
        this.skuLayout.setTag(null);
        this.skuImage1View = (ImageView) bindings[8];
        this.skuImage1View.setTag(null);
        this.skuImage2View = (ImageView) bindings[9];
        this.skuImage2View.setTag(null);
        setRootTag(root);
        // listeners
        collectionClickListener = new OnClickListener(this, 2);
        itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, and a value of the wrong type fails
        // the cast.
        if (BindingVariables.item == variableId) {
            setItem((RecommendNormalVhModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((IRecommendVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(RecommendNormalVhModel Item) {
        // Writes the item field declared in RecommendNormalItemBinding before setting bit 0x1, so
        // the scheduled rebind reads the new model.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    public void setListener(IRecommendVhModel.OnItemEventListener Listener) {
        // Bit 0x2 triggers no view work in executeBindings, because onClick reads eventListener
        // when a tap happens.
        this.eventListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // 1 is a tap on itemLayout, handled by onItemClick, and 2 is a tap on collectionIcon,
        // handled by onCollectionClick. The current item is passed even if null, and without a
        // listener the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                RecommendNormalVhModel item = this.item;
                // eventListener
                IRecommendVhModel.OnItemEventListener eventListener = this.eventListener;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {

                    eventListener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                RecommendNormalVhModel item = this.item;
                // eventListener
                IRecommendVhModel.OnItemEventListener eventListener = this.eventListener;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {

                    eventListener.onCollectionClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setItem made on another thread during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only getters of the IRecommendVhModel interface are used, so the item is held under that
        // type.
        IRecommendVhModel item = this.item;
        String itemSkuImage3 = null;
        boolean itemShowSaleNum = false;
        boolean roundLayoutJavaLangObjectNull = false;
        String itemSkuImage2 = null;
        String itemSkuImage1 = null;
        SpannableString itemTitle = null;
        int itemCollectionDrawableId = 0;
        String itemSaleNumDesc = null;
        boolean itemShowOffTheShelf = false;
        boolean roundLayoutJavaLangObjectNull_1 = false;
        boolean itemShowSellOut = false;
        boolean itemShowFeeInsuranceFlag = false;
        java.lang.String itemImage = null;
        java.lang.String itemPrice = null;
        java.lang.String itemSkuDesc = null;

        // 0x5 = item set 0x1 | full rebind 0x4; a listener-only change (0x2) leaves the views
        // untouched. showSku is read directly into roundLayoutJavaLangObjectNull_1 and then
        // negated in place, like the other show flags.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every local at its default: null texts and images, drawable
                // id 0 and false flags, so after negation the sale count, sku row and status icons
                // are all passed true for setGone.
                if (item != null) {
                    // read item.showSaleNum
                    itemShowSaleNum = item.getShowSaleNum();
                    // read item.skuImage3
                    itemSkuImage3 = item.getSkuImage3();
                    // read item.skuImage2
                    itemSkuImage2 = item.getSkuImage2();
                    // read item.skuImage1
                    itemSkuImage1 = item.getSkuImage1();
                    // read item.showSku
                    roundLayoutJavaLangObjectNull_1 = item.getShowSku();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.collectionDrawableId
                    itemCollectionDrawableId = item.getCollectionDrawableId();
                    // read item.saleNumDesc
                    itemSaleNumDesc = item.getSaleNumDesc();
                    // read item.showOffTheShelf
                    itemShowOffTheShelf = item.getShowOffTheShelf();
                    // read item.showSellOut
                    itemShowSellOut = item.getShowSellOut();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.showFeeInsuranceFlag
                    itemShowFeeInsuranceFlag = item.getShowFeeInsuranceFlag();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.skuDesc
                    itemSkuDesc = item.getSkuDesc();
                }


                // read !(item.showSaleNum)
                roundLayoutJavaLangObjectNull = !(itemShowSaleNum);
                // read !(item.showSku)
                roundLayoutJavaLangObjectNull_1 = !(roundLayoutJavaLangObjectNull_1);
                // read !(item.showOffTheShelf)
                itemShowOffTheShelf = !(itemShowOffTheShelf);
                // read !(item.showSellOut)
                itemShowSellOut = !(itemShowSellOut);
                // read !(item.showFeeInsuranceFlag)
                itemShowFeeInsuranceFlag = !(itemShowFeeInsuranceFlag);
        }
        // dirty specific
        if ((dirtyFlags & 0x4L) != 0) {

            // Corner radius and click listeners use only resources and fixed listeners, so they
            // run only on a full rebind.
            BindingAdaptersKt.setRoundCorner(this.itemLayout, this.itemLayout.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.itemLayout, this.itemClickListener);
            ViewListenerUtil.setOnClickListener(this.collectionIcon, this.collectionClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mainImage shows skuImage3, and skuImage1 and skuImage2 go to their own views further
            // down.
            BindingAdaptersKt.loadOssImage(this.mainImage, itemSkuImage3);
            TextViewBindingAdapter.setText(this.skuDescView, itemSkuDesc);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            // With showSaleNum false, roundLayoutJavaLangObjectNull is true and saleNumView is
            // hidden, though its text is still set on the next line.
            BindingAdaptersKt.setGone(this.saleNumView, roundLayoutJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.saleNumView, itemSaleNumDesc);
            BindingAdaptersKt.loadOssImage(this.imageView, itemImage);
            BindingAdaptersKt.setGone(this.feeInsuranceIcon, itemShowFeeInsuranceFlag);
            BindingAdaptersKt.setGone(this.offTheShelfIcon, itemShowOffTheShelf);
            BindingAdaptersKt.setGone(this.sellOutIcon, itemShowSellOut);
            // The drawable id goes in unchanged, and it is 0 when the item is null.
            BindingAdaptersKt.setImageResourceId(this.collectionIcon, itemCollectionDrawableId);
            BindingAdaptersKt.setGone(this.skuLayout, roundLayoutJavaLangObjectNull_1);
            BindingAdaptersKt.loadOssImage(this.skuImage1View, itemSkuImage1);
            BindingAdaptersKt.loadOssImage(this.skuImage2View, itemSkuImage2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, read under the setters' lock, means executeBindings has not
            // caught up yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which alone satisfies both masks in
                // executeBindings, so any pending item or listener bit is covered.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can arrive, so false is always returned.
        return false;
    }
}
