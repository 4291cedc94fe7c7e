/*
 * Renders a recommended product card: a main image, three sku thumbnails, title, sku description,
 * price, price description, a struck-through original price, a sale count, and icons for fee
 * insurance, off-the-shelf, sold-out and collect state. Two taps are wired: the card body calls
 * onItemClick and the collect icon calls onCollectionClick, each with the current model. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings reads every
 * model value in one pass when bit 0x1 or the static bit 0x4 is set, while the listener bit 0x2
 * changes no view.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendRedVhModel;

public class RecommendRedVhBindingImpl extends RecommendRedVhBinding implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no lookup table, all seventeen views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.lorsato.widget.roundframelayout.JlRoundFrameLayout roundLayout;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.ImageView ivSkuImage3;
    private final android.widget.TextView tvSkuDesc;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvPriceDesc;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvOriginalPrice;
    private final android.widget.TextView tvSaleNum;
    private final android.widget.ImageView ivImage;
    private final android.widget.ImageView ivFeeInsurance;
    private final android.widget.ImageView ivOffTheShelf;
    private final android.widget.ImageView ivSellOut;
    private final android.widget.ImageView ivCollect;
    private final android.widget.LinearLayout layoutSku;
    private final android.widget.ImageView ivSkuImage1;
    private final android.widget.ImageView ivSkuImage2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public RecommendRedVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The seventeen slots hold the outer frame (0) and the inner root (1), then image views in
        // slots 2 to 6, the sku layout and thumbnails in 7 to 10, and text views in 11 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecommendRedVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The outer round frame in slot 0 gets nothing beyond tag clearing; the round corner is
        // applied to the inner layoutRoot in slot 1.
        this.roundLayout = (com.lorsato.widget.roundframelayout.JlRoundFrameLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.ivSkuImage3 = (android.widget.ImageView) bindings[10];
        this.ivSkuImage3.setTag(null);
        this.tvSkuDesc = (android.widget.TextView) bindings[11];
        this.tvSkuDesc.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[12];
        this.tvTitle.setTag(null);
        this.tvPriceDesc = (android.widget.TextView) bindings[13];
        this.tvPriceDesc.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[14];
        this.tvPrice.setTag(null);
        this.tvOriginalPrice = (android.widget.TextView) bindings[15];
        this.tvOriginalPrice.setTag(null);
        this.tvSaleNum = (android.widget.TextView) bindings[16];
        this.tvSaleNum.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.ivFeeInsurance = (android.widget.ImageView) bindings[3];
        this.ivFeeInsurance.setTag(null);
        this.ivOffTheShelf = (android.widget.ImageView) bindings[4];
        this.ivOffTheShelf.setTag(null);
        this.ivSellOut = (android.widget.ImageView) bindings[5];
        this.ivSellOut.setTag(null);
        this.ivCollect = (android.widget.ImageView) bindings[6];
        this.ivCollect.setTag(null);
        this.layoutSku = (android.widget.LinearLayout) bindings[7];
        this.layoutSku.setTag(null);
        this.ivSkuImage1 = (android.widget.ImageView) bindings[8];
        this.ivSkuImage1.setTag(null);
        this.ivSkuImage2 = (android.widget.ImageView) bindings[9];
        this.ivSkuImage2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Id 2 marks the collect icon's tap, and id 1 marks the card tap; onClick branches on
        // these values.
        mCallback2 = new OnClickListener(this, 2);
        // invalidate target views
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 remains, and the model block tests mask 0x5, so a full invalidate rewrites
            // both the static setup and every model-driven view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Model and listener are the only accepted ids; anything else returns false.
        if (BindingVariables.model == variableId) {
            setModel((RecommendRedVhModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((IRecommendVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(RecommendRedVhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    public void setListener(IRecommendVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by neither block in executeBindings, so a new listener is picked
            // up only at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field ever reports a change here.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        IRecommendVhModel.OnItemEventListener listener = this.listener;
        // model
        RecommendRedVhModel model = this.model;
        // listener != null
        boolean listenerNotNull = false;
        // listener.onItemClick(model)
        // listener.onCollectionClick(model)



        if (sourceId == 1) {

                // sourceId 1 is the card tap from mCallback1; only the listener is checked for
                // null.
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {



                    // The model is passed as stored, so it is null if no model has been set.
                    listener.onItemClick(model);
                }
        }
        else if (sourceId == 2) {

                // sourceId 2 is the collect tap from mCallback2; any other id does nothing.
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {



                    listener.onCollectionClick(model);
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // field model.getShowFeeInsuranceFlag()
        boolean modelGetShowFeeInsuranceFlag = false;
        // field model.getPriceDesc()
        java.lang.String modelGetPriceDesc = null;
        // field model.getShowOffTheShelf()
        boolean modelGetShowOffTheShelf = false;
        // field model.getOriginalPrice()
        java.lang.String modelGetOriginalPrice = null;
        // field model.getShowSaleNum()
        boolean modelGetShowSaleNum = false;
        // field model.getImage()
        java.lang.String modelGetImage = null;
        // field model
        RecommendRedVhModel model = this.model;
        // field model.getSkuDesc()
        java.lang.String modelGetSkuDesc = null;
        // field model.getShowSellOut()
        boolean modelGetShowSellOut = false;
        // field model.getSkuImage3()
        java.lang.String modelGetSkuImage3 = null;
        // field model.getShowSku()
        boolean modelGetShowSku = false;
        // field model.getSaleNumDesc()
        java.lang.String modelGetSaleNumDesc = null;
        // field model.getSkuImage1()
        java.lang.String modelGetSkuImage1 = null;
        // field model.getPrice()
        java.lang.String modelGetPrice = null;
        // field model.getCollectionDrawableId()
        int modelGetCollectionDrawableId = 0;
        // field model.getTitle()
        android.text.SpannableString modelGetTitle = null;
        // field model.getSkuImage2()
        java.lang.String modelGetSkuImage2 = null;

        // These hide flags are recomputed inside the 0x5 block and are only read there, so their
        // false defaults never reach a view.
        boolean hideSaleNum = false;
        boolean hideSku = false;
        boolean hideOffTheShelf = false;
        boolean hideSellOut = false;
        boolean hideFeeInsuranceFlag = false;

        // Mask 0x5 matches a model change (0x1) or a full invalidate (0x4); a listener-only change
        // skips both model blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every boolean stays false, every string stays null and the
                // drawable id stays 0; after negation all five hide flags are true, so every
                // setGone call receives true.
                if (model != null) {
                    // read model.getShowFeeInsuranceFlag()
                    modelGetShowFeeInsuranceFlag = model.getShowFeeInsuranceFlag();
                    // read model.getPriceDesc()
                    modelGetPriceDesc = model.getPriceDesc();
                    // read model.getShowOffTheShelf()
                    modelGetShowOffTheShelf = model.getShowOffTheShelf();
                    // read model.getOriginalPrice()
                    modelGetOriginalPrice = model.getOriginalPrice();
                    // read model.getShowSaleNum()
                    modelGetShowSaleNum = model.getShowSaleNum();
                    // read model.getImage()
                    modelGetImage = model.getImage();
                    // read model.getSkuDesc()
                    modelGetSkuDesc = model.getSkuDesc();
                    // read model.getShowSellOut()
                    modelGetShowSellOut = model.getShowSellOut();
                    // read model.getSkuImage3()
                    modelGetSkuImage3 = model.getSkuImage3();
                    // read model.getShowSku()
                    modelGetShowSku = model.getShowSku();
                    // read model.getSaleNumDesc()
                    modelGetSaleNumDesc = model.getSaleNumDesc();
                    // read model.getSkuImage1()
                    modelGetSkuImage1 = model.getSkuImage1();
                    // read model.getPrice()
                    modelGetPrice = model.getPrice();
                    // read model.getCollectionDrawableId()
                    modelGetCollectionDrawableId = model.getCollectionDrawableId();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                    // read model.getSkuImage2()
                    modelGetSkuImage2 = model.getSkuImage2();
                }


                // read !(model.showSaleNum)
                hideSaleNum = !(modelGetShowSaleNum);
                // read !(model.showSku)
                hideSku = !(modelGetShowSku);
                // read !(model.showOffTheShelf)
                hideOffTheShelf = !(modelGetShowOffTheShelf);
                // read !(model.showSellOut)
                hideSellOut = !(modelGetShowSellOut);
                // read !(model.showFeeInsuranceFlag)
                hideFeeInsuranceFlag = !(modelGetShowFeeInsuranceFlag);
        }
        // Runs only after invalidateAll. It rounds the inner root with pt_6, attaches the card and
        // collect click handlers, and turns on strike-through for the original price.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setRoundCorner(this.layoutRoot, layoutRoot.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.layoutRoot, mCallback1);
            // Strike-through is fixed at true, so it does not depend on the model and is set only
            // during static setup.
            BindingAdaptersKt.setStrikeThrough(this.tvOriginalPrice, true);
            ViewListenerUtil.setOnClickListener(this.ivCollect, mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Images are loaded through loadOssImage from the model's image strings, which are
            // null when there is no model.
            BindingAdaptersKt.loadOssImage(this.ivSkuImage3, modelGetSkuImage3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuDesc, modelGetSkuDesc);
            // The title is a SpannableString, so any spans the model builds are kept when it is
            // set as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, modelGetPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, modelGetOriginalPrice);
            // setGone receives the negated model flag; for example, getShowSaleNum() true gives
            // hideSaleNum false.
            BindingAdaptersKt.setGone(this.tvSaleNum, hideSaleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleNum, modelGetSaleNumDesc);
            BindingAdaptersKt.loadOssImage(this.ivImage, modelGetImage);
            BindingAdaptersKt.setGone(this.ivFeeInsurance, hideFeeInsuranceFlag);
            BindingAdaptersKt.setGone(this.ivOffTheShelf, hideOffTheShelf);
            BindingAdaptersKt.setGone(this.ivSellOut, hideSellOut);
            // The collect icon shows whatever resource id the model returns; with a null model it
            // receives 0.
            BindingAdaptersKt.setImageResourceId(this.ivCollect, modelGetCollectionDrawableId);
            // The sku container follows hideSku on its own, and the three thumbnails are still
            // loaded whether it is hidden or not.
            BindingAdaptersKt.setGone(this.layoutSku, hideSku);
            BindingAdaptersKt.loadOssImage(this.ivSkuImage1, modelGetSkuImage1);
            BindingAdaptersKt.loadOssImage(this.ivSkuImage2, modelGetSkuImage2);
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
