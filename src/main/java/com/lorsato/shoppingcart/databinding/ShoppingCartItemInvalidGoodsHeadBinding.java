/*
 * Binds the header row shown above invalid goods: it writes the model's invalid-goods count text,
 * styles the header once through setCornerRadii, and forwards taps on the clean-all view to the
 * listener. Setters set dirty bits and request a rebind, and executeBindings consumes them. The
 * single click callback passes no model, so only the listener matters for clicks.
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

public class ShoppingCartItemInvalidGoodsHeadBinding extends AbstractShoppingCartInvalidHeadVhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.TextView invalidCountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ShoppingCartItemInvalidGoodsHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 header root, 1 count text, 2 clean-all view; no id-only views, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShoppingCartItemInvalidGoodsHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.invalidCountText = (android.widget.TextView) bindings[1];
        this.invalidCountText.setTag(null);
        this.cleanAllView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit so the first pass applies styling, the click listener
        // and the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits, but 0x4 also passes the 0x5 test that guards the
                // count text.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override: the base class declares no setModel. Null is allowed and leaves the count
     * text null.
     */
    public void setModel(@Nullable com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel.OnItemEventListener Listener) {
        // No view depends on bit 0x2, since executeBindings tests only 0x5 and 0x4; the listener
        // is read at click time.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // sourceId is ignored because mCallback15 is the only callback; the model is not passed,
        // and without a listener the tap does nothing.
        com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel.OnItemEventListener listener = this.listener;
        if (listener != null) {
            listener.onCleanAllInvalidGoods();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindTextInvalidgoodsnum = null;
        com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel model = this.model;

        // Runs for a model change or a full rebind; a null model leaves the count text null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.invalidGoodsNum
                    bindTextInvalidgoodsnum = model.getInvalidGoodsNum();
                }
        }
        // Runs only on a full rebind: white color, pt_9 for the first two radii and 0 for the last
        // two, and the clean-all listener.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdaptersKt.setCornerRadii(this.headerLayout, getColorFromResource(this.headerLayout, R.color.white), this.headerLayout.getResources().getDimension(R.dimen.pt_9), this.headerLayout.getResources().getDimension(R.dimen.pt_9), (float) 0, (float) 0);
                ViewListenerUtil.setOnClickListener(this.cleanAllView, mCallback15);
        }
        // The count text is written after the one-time styling; after setModel only this and the
        // read above run, as 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.invalidCountText, bindTextInvalidgoodsnum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
