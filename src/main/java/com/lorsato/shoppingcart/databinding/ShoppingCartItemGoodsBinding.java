/*
 * Binds one goods row: it fills the row's name, spec, price texts, image, selection icon, plus and
 * minus controls and freight mark from a ShoppingCartGoodsVhModel, applies fixed styling once, and
 * sends five kinds of clicks to an OnItemEventListener together with the current model. setModel
 * and setListener store the value, set a dirty bit under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views the bits call for.
 * Clicks go from the five callback objects into onViewClick by number, so click handling never
 * waits for a rebind.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartItemGoodsBinding extends ShoppingCartGoodsVhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression sit after the bound ones, in slots 15 to 17;
     * with slots 0 to 14 for bound views, mapBindings fills 18 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 15);
        sViewsWithIds.put(R.id.ll_price, 16);
        sViewsWithIds.put(R.id.tv_price_flag, 17);
    }
    /**
     * Bit 0x1 marks a model change, 0x2 a listener change and 0x4 a full rebind; the -1 start
     * value is overwritten with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 is the minus control and mboundView13 the plus control: their enabled state and
     * text color follow model.minusEnable and model.plusEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Created once in the constructor; each carries the number that onViewClick switches on, from
     * mCallback10 with 1 to mCallback14 with 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Finds the 18 views under root, using sViewsWithIds for slots 15 to 17, and hands the array
     * to the private constructor.
     */
    public ShoppingCartItemGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the SwipeMenuLayout root; a view of another type at any slot fails its cast with
     * ClassCastException here.
     */
    private ShoppingCartItemGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.textPrice.setTag(null);
        this.imageGoods.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeLayout.setTag(null);
        this.textSpec.setTag(null);
        this.textName.setTag(null);
        this.textCount.setTag(null);
        // Links this binding to root, so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings pass applies both the
        // one-time styling and the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: pending 0x1 or 0x2 bits are replaced, which loses nothing
        // because 0x4 also satisfies the 0x5 test that guards the model block.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 from setListener although no view depends on it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model and BR.listener; a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel Model) {
        // The field is written before the dirty bit, so the rebind requested below reads the new
        // model; null is allowed and binds every view to its default.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener Listener) {
        // The listener is read only when a click arrives, so bit 0x2 matches neither the 0x5 nor
        // the 0x4 test and a listener-only change updates no view.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // Reads model and listener when the click happens, so the listener always gets the model
        // bound at that moment, which may be null; with no listener the click does nothing. Case 1
        // comes from mboundView1, 2 from layoutRight, 3 from the minus control, 4 from the plus
        // control and 5 from the button mboundView14.
        switch(sourceId) {
                case 1: {
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener listener = this.listener;
                    if (listener != null) {
                        listener.gotoGoodsDetail(model);
                    }
                    break;
                }
                case 2: {
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener listener = this.listener;
                    if (listener != null) {
                        listener.onSelect(model);
                    }
                    break;
                }
                case 3: {
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener listener = this.listener;
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;
                    if (listener != null) {
                        listener.onReduceClick(model);
                    }
                    break;
                }
                case 4: {
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener listener = this.listener;
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;
                    if (listener != null) {
                        listener.onIncreaseClick(model);
                    }
                    break;
                }
                case 5: {
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel.OnItemEventListener listener = this.listener;
                    com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;
                    if (listener != null) {
                        listener.onDeleteClick(model);
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called while views are updating
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: strings null, flags false, drawable id 0.
        int modelPlusEnableColorGoodsVhModel333333ColorEeee = 0;
        int modelMinusEnableColorGoodsVhModel333333ColorEeee = 0;
        boolean modelHasFreightInsurance = false;
        boolean modelHasFreightInsuranceBooleanFalse = false;
        java.lang.String modelAttribute = null;
        java.lang.String modelGoodsUrl = null;
        boolean modelEnable = false;
        java.lang.String modelItemPriceText = null;
        java.lang.String modelItemNumDesc = null;
        java.lang.String modelItemOriginPriceText = null;
        int modelSelectDrawableID = 0;
        boolean modelPlusEnable = false;
        java.lang.String modelGoodsName = null;
        boolean modelMinusEnable = false;
        // Read once, so every view in this pass is bound from the same object.
        com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel model = this.model;

        // 0x5 covers a model change (0x1) and a full rebind (0x4): after setModel the bits are
        // 0x1, and 0x1 & 0x5 = 0x1 runs this block while 0x1 & 0x4 = 0 skips the one-time styling
        // below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.hasFreightInsurance
                    modelHasFreightInsurance = model.getHasFreightInsurance();
                    // read model.plusEnable
                    modelPlusEnable = model.getPlusEnable();
                    // read model.enable
                    modelEnable = model.getEnable();
                    // read model.attribute
                    modelAttribute = model.getAttribute();
                    // read model.goodsUrl
                    modelGoodsUrl = model.getGoodsUrl();
                    // read model.itemPriceText
                    modelItemPriceText = model.getItemPriceText();
                    // read model.itemNumDesc
                    modelItemNumDesc = model.getItemNumDesc();
                    // read model.itemOriginPriceText
                    modelItemOriginPriceText = model.getItemOriginPriceText();
                    // read model.selectDrawableID
                    modelSelectDrawableID = model.getSelectDrawableID();
                    // read model.minusEnable
                    modelMinusEnable = model.getMinusEnable();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelPlusEnable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelMinusEnable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // model.hasFreightInsurance == false
                modelHasFreightInsuranceBooleanFalse = (modelHasFreightInsurance) == (false);
                // model.plusEnable ? color_333333 : color_eeeeee
                modelPlusEnableColorGoodsVhModel333333ColorEeee = ((modelPlusEnable) ? (getColorFromResource(this.mboundView13, R.color.color_333333)) : (getColorFromResource(this.mboundView13, R.color.color_eeeeee)));
                // model.minusEnable ? color_333333 : color_eeeeee
                modelMinusEnableColorGoodsVhModel333333ColorEeee = ((modelMinusEnable) ? (getColorFromResource(this.mboundView11, R.color.color_333333)) : (getColorFromResource(this.mboundView11, R.color.color_eeeeee)));
        }
        // With a null model this disables plus and minus with color_eeeeee text, passes true as
        // the freight view's gone flag, 0 as the selection image id and null to every text.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.textPrice, modelItemNumDesc);
                BindingAdaptersKt.loadOssImage(this.imageGoods, modelGoodsUrl);
                // setOnClick also sets clickable to model.enable, so layoutRight takes selection
                // taps only while the item is enabled.
                ViewBindingAdapter.setOnClick(this.layoutRight, mCallback11, modelEnable);
                // The whole model, possibly null, is attached to the row as tracking data.
                TrackBindingAdapters.setTrackData(this.mboundView1, model);
                this.mboundView11.setEnabled(modelMinusEnable);
                this.mboundView11.setTextColor(modelMinusEnableColorGoodsVhModel333333ColorEeee);
                this.mboundView13.setEnabled(modelPlusEnable);
                this.mboundView13.setTextColor(modelPlusEnableColorGoodsVhModel333333ColorEeee);
                BindingAdaptersKt.setImageResourceSafely(this.mboundView3, modelSelectDrawableID);
                // The flag passed is true exactly when the model has no freight insurance.
                BindingAdaptersKt.setGone(this.mboundView7, modelHasFreightInsuranceBooleanFalse);
                TextViewBindingAdapter.setText(this.mboundView9, modelItemOriginPriceText);
                TextViewBindingAdapter.setText(this.textSpec, modelAttribute);
                TextViewBindingAdapter.setText(this.textName, modelGoodsName);
                TextViewBindingAdapter.setText(this.textCount, modelItemPriceText);
        }
        // Runs only on a full rebind: corner, shadow and background styling, the strike-through on
        // the origin price and four click listeners depend on no model value, so a model change
        // skips them.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdaptersKt.setRoundCorner(this.imageGoods, this.imageGoods.getResources().getDimension(R.dimen.pt_3));
                BindingAdaptersKt.setShadowStyle(this.layoutLeft, this.layoutLeft.getResources().getDimension(R.dimen.pt_1), getColorFromResource(this.layoutLeft, R.color.color_eeeeee), getColorFromResource(this.layoutLeft, R.color.white), this.layoutLeft.getResources().getDimension(R.dimen.pt_3));
                ViewListenerUtil.setOnClickListener(this.mboundView1, mCallback10);
                ViewListenerUtil.setOnClickListener(this.mboundView11, mCallback12);
                ViewListenerUtil.setOnClickListener(this.mboundView13, mCallback13);
                ViewListenerUtil.setOnClickListener(this.mboundView14, mCallback14);
                BindingAdaptersKt.setStrikeThrough(this.mboundView9, true);
                BindingAdaptersKt.setBackgroundShape(this.textSpec, getColorFromResource(this.textSpec, R.color.color_F8F9FA), (float) 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
