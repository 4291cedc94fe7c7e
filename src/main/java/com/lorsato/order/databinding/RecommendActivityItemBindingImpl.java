/*
 * Binds one recommended-activity card to its row model and an item-event listener. Setters record
 * dirty bits under the object lock and request a rebind. executeBindings then copies and clears
 * the bits, reads every model field in one go, and writes texts, OSS images, gone flags and the
 * collection icon. Two generated click listeners, with source ids 1 and 2, are attached together
 * with fixed styling only on a full invalidate. Both route through onClick, which reads the
 * current listener and model, so a listener change needs no rebind.
 */
package com.lorsato.order.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.order.BR;
import com.lorsato.order.R;

public class RecommendActivityItemBindingImpl extends RecommendActivityItemBinding implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id and mapBindings finds all 18 views through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lorsato.widget.roundframelayout.JlRoundFrameLayout roundFrame;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView skuImage3View;
    @NonNull
    private final android.widget.TextView skuDescView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView activityDescView;
    @NonNull
    private final android.widget.TextView priceDescView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView originalPriceView;
    @NonNull
    private final android.widget.TextView saleNumDescView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ImageView feeInsuranceFlagView;
    @NonNull
    private final android.widget.ImageView offTheShelfView;
    @NonNull
    private final android.widget.ImageView sellOutView;
    @NonNull
    private final android.widget.ImageView collectionView;
    @NonNull
    private final android.widget.LinearLayout skuLayout;
    @NonNull
    private final android.widget.ImageView skuImage1View;
    @NonNull
    private final android.widget.ImageView skuImage2View;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener collectionClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public RecommendActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, indices 0 to 17, and the private constructor reads each one exactly
        // once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecommendActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so every view is held in a private field here; zero
        // local fields are observed, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        // Each slot is cast to the view type it holds, and a mismatch throws ClassCastException;
        // clearing the tag leaves no binding tag behind on the view.
        this.roundFrame = (com.lorsato.widget.roundframelayout.JlRoundFrameLayout) bindings[0];
        this.roundFrame.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.skuImage3View = (android.widget.ImageView) bindings[10];
        this.skuImage3View.setTag(null);
        this.skuDescView = (android.widget.TextView) bindings[11];
        this.skuDescView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[12];
        this.titleView.setTag(null);
        this.activityDescView = (android.widget.TextView) bindings[13];
        this.activityDescView.setTag(null);
        this.priceDescView = (android.widget.TextView) bindings[14];
        this.priceDescView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[15];
        this.priceView.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[16];
        this.originalPriceView.setTag(null);
        this.saleNumDescView = (android.widget.TextView) bindings[17];
        this.saleNumDescView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.feeInsuranceFlagView = (android.widget.ImageView) bindings[3];
        this.feeInsuranceFlagView.setTag(null);
        this.offTheShelfView = (android.widget.ImageView) bindings[4];
        this.offTheShelfView.setTag(null);
        this.sellOutView = (android.widget.ImageView) bindings[5];
        this.sellOutView.setTag(null);
        this.collectionView = (android.widget.ImageView) bindings[6];
        this.collectionView.setTag(null);
        this.skuLayout = (android.widget.LinearLayout) bindings[7];
        this.skuLayout.setTag(null);
        this.skuImage1View = (android.widget.ImageView) bindings[8];
        this.skuImage1View.setTag(null);
        this.skuImage2View = (android.widget.ImageView) bindings[9];
        this.skuImage2View.setTag(null);
        // Marks the root so the data binding library can map the view back to this binding.
        setRootTag(root);
        // listeners
        this.collectionClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 2);
        // The collection listener above uses source id 2 and this one uses id 1; onClick switches
        // on these ids to call onCollectionClick or onItemClick.
        this.itemClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4, so the first pass reads the model
        // and also installs the listeners and fixed styling.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone reruns both blocks of executeBindings because the model block tests mask 0x5;
     * any earlier 0x1 or 0x2 bits are overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, including the listener bit 0x2, which no block of executeBindings
     * tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by generated BR id; an unknown id returns false and changes nothing, and a value
     * of the wrong type for model or listener throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.order.model.RecommendActivityVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.order.model.IRecommendVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mRecommendActivity, which the base class declares, and marked with bit 0x1; the
     * views update on the next executeBindings.
     */
    public void setModel(@Nullable com.lorsato.order.model.RecommendActivityVhModel Model) {
        this.mRecommendActivity = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 causes no view work, because onClick reads mItemEventListener directly when a tap
     * arrives.
     */
    public void setListener(@Nullable com.lorsato.order.model.IRecommendVhModel.OnItemEventListener Listener) {
        this.mItemEventListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Both cases read the listener and model at tap time: a null listener drops the tap, a null
     * model is passed through as is, and any source id other than 1 or 2 matches no case and does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // itemEventListener
                com.lorsato.order.model.IRecommendVhModel.OnItemEventListener itemEventListener = this.mItemEventListener;
                // itemEventListener != null
                boolean itemEventListenerJavaLangObjectNull = false;
                // recommendActivity
                com.lorsato.order.model.RecommendActivityVhModel recommendActivity = this.mRecommendActivity;

                itemEventListenerJavaLangObjectNull = (itemEventListener) != (null);
                if (itemEventListenerJavaLangObjectNull) {

                    itemEventListener.onItemClick(recommendActivity);
                }
                break;
            }
            case 2: {
                // itemEventListener
                com.lorsato.order.model.IRecommendVhModel.OnItemEventListener itemEventListener = this.mItemEventListener;
                // itemEventListener != null
                boolean itemEventListenerJavaLangObjectNull = false;
                // recommendActivity
                com.lorsato.order.model.RecommendActivityVhModel recommendActivity = this.mRecommendActivity;

                itemEventListenerJavaLangObjectNull = (itemEventListener) != (null);
                if (itemEventListenerJavaLangObjectNull) {

                    itemEventListener.onCollectionClick(recommendActivity);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, then binds outside it, so a setter called
        // mid-pass leaves its bit for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field reference values
        java.lang.String modelSkuImage3 = null;
        java.lang.String modelSkuDesc = null;
        java.lang.String modelOriginalPrice = null;
        java.lang.String modelSkuImage1 = null;
        boolean modelShowSaleNum = false;
        java.lang.String modelPriceDesc = null;
        SpannableString modelTitle = null;
        java.lang.String modelImage = null;
        int modelCollectionDrawableId = 0;
        // Taken once so every view in this pass comes from the same model.
        com.lorsato.order.model.RecommendActivityVhModel recommendActivity = this.mRecommendActivity;
        java.lang.String modelSkuImage2 = null;
        java.lang.String modelActivityDesc = null;
        java.lang.String modelSaleNumDesc = null;
        java.lang.String modelPrice = null;
        boolean modelShowOffTheShelf = false;
        boolean modelShowSku = false;
        boolean modelShowFeeInsuranceFlag = false;
        boolean modelShowSellOut = false;

        // Model fields are read for a model change or a full invalidate; with a null model every
        // string stays null, every show flag false and the drawable id 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (recommendActivity != null) {
                    // read recommendActivity.skuImage3
                    modelSkuImage3 = recommendActivity.getSkuImage3();
                    // read recommendActivity.skuDesc
                    modelSkuDesc = recommendActivity.getSkuDesc();
                    // read recommendActivity.originalPrice
                    modelOriginalPrice = recommendActivity.getOriginalPrice();
                    // read recommendActivity.skuImage1
                    modelSkuImage1 = recommendActivity.getSkuImage1();
                    // read recommendActivity.showSaleNum
                    modelShowSaleNum = recommendActivity.getShowSaleNum();
                    // read recommendActivity.priceDesc
                    modelPriceDesc = recommendActivity.getPriceDesc();
                    // read recommendActivity.title
                    modelTitle = recommendActivity.getTitle();
                    // read recommendActivity.image
                    modelImage = recommendActivity.getImage();
                    // read recommendActivity.collectionDrawableId
                    modelCollectionDrawableId = recommendActivity.getCollectionDrawableId();
                    // read recommendActivity.skuImage2
                    modelSkuImage2 = recommendActivity.getSkuImage2();
                    // read recommendActivity.activityDesc
                    modelActivityDesc = recommendActivity.getActivityDesc();
                    // read recommendActivity.saleNumDesc
                    modelSaleNumDesc = recommendActivity.getSaleNumDesc();
                    // read recommendActivity.price
                    modelPrice = recommendActivity.getPrice();
                    // read recommendActivity.showOffTheShelf
                    modelShowOffTheShelf = recommendActivity.getShowOffTheShelf();
                    // read recommendActivity.showSku
                    modelShowSku = recommendActivity.getShowSku();
                    // read recommendActivity.showFeeInsuranceFlag
                    modelShowFeeInsuranceFlag = recommendActivity.getShowFeeInsuranceFlag();
                    // read recommendActivity.showSellOut
                    modelShowSellOut = recommendActivity.getShowSellOut();
                }
        }
        // Setup that never depends on the model and runs only on a full invalidate: setRoundCorner
        // with the pt_6 dimension on the container, the card and collection click listeners, and a
        // permanent strike-through on the original price.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.container, this.container.getResources().getDimension(R.dimen.pt_6));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.container, this.itemClickListener);
            com.lorsato.common.binding.BindingAdaptersKt.setStrikeThrough(this.originalPriceView, true);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.collectionView, this.collectionClickListener);
        }

        // Each show flag is negated before setGone, so showSaleNum true passes false, and a null
        // model passes true to all five gated views.
        if ((dirtyFlags & 0x5L) != 0) {

            // The four image views, skuImage1 to 3 and the main image, are loaded from strings
            // through loadOssImage; with a null model each gets null.
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.skuImage3View, modelSkuImage3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuDescView, modelSkuDesc);
            // The title is a SpannableString from the model, passed to setText as a CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDescView, modelActivityDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescView, modelPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, modelOriginalPrice);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.saleNumDescView, !(modelShowSaleNum));
            // saleNumDescView gets its text even when its gone flag is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleNumDescView, modelSaleNumDesc);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageView, modelImage);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.feeInsuranceFlagView, !(modelShowFeeInsuranceFlag));
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.offTheShelfView, !(modelShowOffTheShelf));
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.sellOutView, !(modelShowSellOut));
            // The collection icon comes from a resource id the model supplies rather than from a
            // fixed drawable.
            com.lorsato.common.binding.BindingAdaptersKt.setImageResourceId(this.collectionView, modelCollectionDrawableId);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.skuLayout, !(modelShowSku));
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.skuImage1View, modelSkuImage1);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.skuImage2View, modelSkuImage2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
