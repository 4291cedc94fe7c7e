/*
 * Binds one invalid-goods row: the model's image url, error text and goods name go into the row,
 * the title label and card are styled once, and taps on the content area and the delete button
 * reach the listener along with the current model. The setters store a value, set a dirty bit and
 * request a rebind, and executeBindings takes those bits to decide which views to update. Only the
 * model feeds views; the listener is read when a click arrives.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartItemInvalidGoodsBinding extends ShoppingCartInvalidGoodsBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so all 8 slots that mapBindings fills are bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 model, 0x2 listener, 0x4 full rebind; the -1 start is overwritten with 0x4 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout cardLayout;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries 1 and is set on contentLayout; mCallback2 carries 2 and is set on the
     * button mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShoppingCartItemInvalidGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 swipe layout root, 1 content layout, 2 title, 3 card, 4 image, 5 error text, 6
     * goods name, 7 delete button; a wrong view type at a slot fails its cast.
     */
    private ShoppingCartItemInvalidGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[3];
        this.cardLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.contentLayout.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        // The first pass then runs both the model block and the one-time styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 alone still passes the 0x5 test, so model values
                // are rebound too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel Model) {
        // Null is allowed: every model-driven view then gets its default, and the error text gets
        // true as its gone flag.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel.OnItemEventListener Listener) {
        // Bit 0x2 passes neither the 0x5 nor the 0x4 test, so a listener change updates no view;
        // the listener is read on click.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // Case 1 comes from contentLayout, 2 from the delete button; both pass the model current
        // at click time, possibly null, and do nothing without a listener.
        switch(sourceId) {
                case 1: {
                    com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel model = this.model;
                    com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel.OnItemEventListener listener = this.listener;
                    if (listener != null) {
                        listener.onInvalidGoodsClick(model);
                    }
                    break;
                }
                case 2: {
                    com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel model = this.model;
                    com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel.OnItemEventListener listener = this.listener;
                    if (listener != null) {
                        listener.onInvalidDeleteClick(model);
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps bits set by a setter during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowError = false;
        boolean modelShowErrorBooleanFalse = false;
        java.lang.String modelErrorInfo = null;
        java.lang.String modelGoodsUrl = null;
        com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel model = this.model;
        java.lang.String modelBindTextGoodsname = null;

        // After setModel the bits are 0x1: 0x1 & 0x5 runs this block, while 0x1 & 0x4 = 0 skips
        // the styling.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.showError
                    modelShowError = model.getShowError();
                    // read model.errorInfo
                    modelErrorInfo = model.getErrorInfo();
                    // read model.goodsUrl
                    modelGoodsUrl = model.getGoodsUrl();
                    // read model.goodsName
                    modelBindTextGoodsname = model.getGoodsName();
                }
                // model.showError == false
                modelShowErrorBooleanFalse = (modelShowError) == (false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdaptersKt.loadOssImage(this.imageView, modelGoodsUrl);
                // The gone flag is true when showError is false; the error text is written either
                // way.
                BindingAdaptersKt.setGone(this.mboundView5, modelShowErrorBooleanFalse);
                TextViewBindingAdapter.setText(this.mboundView5, modelErrorInfo);
                TextViewBindingAdapter.setText(this.mboundView6, modelBindTextGoodsname);
        }
        // Only on a full rebind: the title background, card corners and both click listeners use
        // no model value.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdaptersKt.setBackgroundShape(this.titleText, getColorFromResource(this.titleText, R.color.color_cccccc), this.titleText.getResources().getDimension(R.dimen.pt_7));
                BindingAdaptersKt.setRoundCorner(this.cardLayout, this.cardLayout.getResources().getDimension(R.dimen.pt_3));
                ViewListenerUtil.setOnClickListener(this.mboundView7, mCallback2);
                ViewListenerUtil.setOnClickListener(this.contentLayout, mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
