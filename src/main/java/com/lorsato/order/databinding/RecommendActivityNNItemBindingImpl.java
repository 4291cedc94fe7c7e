/*
 * Binds one recommendation list item to a RecommendActivityNNVhModel and forwards taps on the item
 * and its collection icon to an IRecommendVhModel.OnItemEventListener. The model has no
 * observables, so views refresh only when setItem or invalidateAll marks dirtyFlags and a rebind
 * runs. executeBindings then reads every getter at once and pushes texts, images and visibility
 * into the item's views. The listener is not bound into any view but read when a click fires, so
 * replacing it needs no view update.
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
import com.lorsato.order.model.RecommendActivityNNVhModel;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public class RecommendActivityNNItemBindingImpl extends RecommendActivityNNItemBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all 16 views on its own.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final JlRoundFrameLayout roundLayout;
    private final LinearLayout itemLayout;
    private final ImageView mainImage;
    private final TextView skuDescView;
    private final TextView titleView;
    private final TextView activityDescView;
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
     * Bits: 0x1 item set, 0x2 listener set, 0x4 full rebind. The initial -1 is replaced by 0x4 in
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public RecommendActivityNNItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: index 0 is the root round layout, 1 to 9 the inner layout, icons and sku
        // views, and 10 to 15 the main image and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecommendActivityNNItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed, which is also why onFieldChange always
        // returns false.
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
        this.activityDescView = (TextView) bindings[13];
        this.activityDescView.setTag(null);
        this.priceView = (TextView) bindings[14];
        this.priceView.setTag(null);
        this.saleNumView = (TextView) bindings[15];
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
        // An unknown variable id returns false, and a value of the wrong type fails the cast.
        if (BindingVariables.item == variableId) {
            setItem((RecommendActivityNNVhModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((IRecommendVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(RecommendActivityNNVhModel Item) {
        // Stored in the superclass field model, which both executeBindings and onClick read. The
        // field is set before bit 0x1 so that the rebind sees the new item.
        this.model = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    public void setListener(IRecommendVhModel.OnItemEventListener Listener) {
        // Bit 0x2 matches no mask in executeBindings, because onClick reads itemEventListener at
        // click time.
        this.itemEventListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // 1 is a tap on itemLayout, which goes to onItemClick, and 2 is a tap on the collection
        // icon, which goes to onCollectionClick. The item is passed as it stands, even if null,
        // and without a listener nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                RecommendActivityNNVhModel item = this.model;
                // listener
                IRecommendVhModel.OnItemEventListener listener = this.itemEventListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                RecommendActivityNNVhModel item = this.model;
                // listener
                IRecommendVhModel.OnItemEventListener listener = this.itemEventListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCollectionClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags under the lock, so a setItem that arrives during
            // the pass marks a new rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local and typed as the IRecommendVhModel interface, since only its
        // getters are needed.
        IRecommendVhModel model = this.model;
        String modelSkuImage3 = null;
        boolean modelShowSaleNum = false;
        boolean roundLayoutJavaLangObjectNull = false;
        String modelSkuImage2 = null;
        String modelSkuImage1 = null;
        String modelActivityDesc = null;
        boolean modelShowSku = false;
        SpannableString modelTitle = null;
        int modelCollectionDrawableId = 0;
        String modelSaleNumDesc = null;
        boolean roundLayoutJavaLangObjectNull_1 = false;
        boolean modelShowOffTheShelf = false;
        boolean modelShowSellOut = false;
        boolean modelShowFeeInsuranceFlag = false;
        java.lang.String modelImage = null;
        java.lang.String modelPrice = null;
        java.lang.String modelSkuDesc = null;

        // 0x5 = item set 0x1 | full rebind 0x4, so a listener-only change (0x2) skips all of this.
        // Each show flag is then negated for setGone: showSellOut true becomes false and
        // sellOutIcon is not hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its default: null texts and images, drawable
                // id 0 and false flags, which the negations turn into hidden sale count, sku row
                // and icons.
                if (model != null) {
                    // read model.showSaleNum
                    modelShowSaleNum = model.getShowSaleNum();
                    // read model.skuImage3
                    modelSkuImage3 = model.getSkuImage3();
                    // read model.skuImage2
                    modelSkuImage2 = model.getSkuImage2();
                    // read model.skuImage1
                    modelSkuImage1 = model.getSkuImage1();
                    // read model.activityDesc
                    modelActivityDesc = model.getActivityDesc();
                    // read model.showSku
                    modelShowSku = model.getShowSku();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.collectionDrawableId
                    modelCollectionDrawableId = model.getCollectionDrawableId();
                    // read model.saleNumDesc
                    modelSaleNumDesc = model.getSaleNumDesc();
                    // read model.showOffTheShelf
                    modelShowOffTheShelf = model.getShowOffTheShelf();
                    // read model.showSellOut
                    modelShowSellOut = model.getShowSellOut();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.showFeeInsuranceFlag
                    modelShowFeeInsuranceFlag = model.getShowFeeInsuranceFlag();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.skuDesc
                    modelSkuDesc = model.getSkuDesc();
                }


                // read !(model.showSaleNum)
                roundLayoutJavaLangObjectNull = !(modelShowSaleNum);
                // read !(model.showSku)
                roundLayoutJavaLangObjectNull_1 = !(modelShowSku);
                // read !(model.showOffTheShelf)
                modelShowOffTheShelf = !(modelShowOffTheShelf);
                // read !(model.showSellOut)
                modelShowSellOut = !(modelShowSellOut);
                // read !(model.showFeeInsuranceFlag)
                modelShowFeeInsuranceFlag = !(modelShowFeeInsuranceFlag);
        }
        // dirty specific
        if ((dirtyFlags & 0x4L) != 0) {

            // Round corners and both click listeners use nothing from the model, so they are set
            // only on a full rebind.
            BindingAdaptersKt.setRoundCorner(this.itemLayout, this.itemLayout.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.itemLayout, this.itemClickListener);
            ViewListenerUtil.setOnClickListener(this.collectionIcon, this.collectionClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mainImage loads skuImage3, while skuImage1 and skuImage2 go to their own views
            // below.
            BindingAdaptersKt.loadOssImage(this.mainImage, modelSkuImage3);
            TextViewBindingAdapter.setText(this.skuDescView, modelSkuDesc);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            TextViewBindingAdapter.setText(this.activityDescView, modelActivityDesc);
            TextViewBindingAdapter.setText(this.priceView, modelPrice);
            // saleNumView is hidden when showSaleNum is false, but its text is still set in both
            // cases.
            BindingAdaptersKt.setGone(this.saleNumView, roundLayoutJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.saleNumView, modelSaleNumDesc);
            BindingAdaptersKt.loadOssImage(this.imageView, modelImage);
            BindingAdaptersKt.setGone(this.feeInsuranceIcon, modelShowFeeInsuranceFlag);
            BindingAdaptersKt.setGone(this.offTheShelfIcon, modelShowOffTheShelf);
            BindingAdaptersKt.setGone(this.sellOutIcon, modelShowSellOut);
            // The drawable id is passed straight from the model and is 0 when the model is null.
            BindingAdaptersKt.setImageResourceId(this.collectionIcon, modelCollectionDrawableId);
            BindingAdaptersKt.setGone(this.skuLayout, roundLayoutJavaLangObjectNull_1);
            BindingAdaptersKt.loadOssImage(this.skuImage1View, modelSkuImage1);
            BindingAdaptersKt.loadOssImage(this.skuImage2View, modelSkuImage2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, read under the setters' lock, means a pass is still owed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which already drives the model block (mask 0x5)
                // and the fixed setup, so pending 0x1 or 0x2 bits would add nothing.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (local field count 0), so there is never a field change
        // to handle.
        return false;
    }
}
