/*
 * Binds the exhibition coupon row: a label with a tinted rounded background, a description text
 * and a "make up" button shown according to the model. The setters mark bit 0 for the model and
 * bit 1 for the listener, then request a rebind. executeBindings reads getDesc and getShowMakeUp
 * under mask 0x5, attaches the button's click listener under bit 2, and writes the text and
 * visibility. A click on the button calls the listener's onMakeUpCouponClick with whatever model
 * is bound at that moment.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;
import com.lorsato.shoppingcart.generated.callback.OnClickListener;
import com.lorsato.shoppingcart.model.ShoppingCartExhibitionCouponVhModel;

public class ShoppingCartExhibitionCouponVhBindingImpl extends AbstractShoppingCartExhibitionCouponVhBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView textLabel;
    @NonNull
    private final TextView textDesc;
    @NonNull
    private final TextView textMakeUp;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickMakeUpListener;
    // bit 0: model, bit 1: listener, bit 2: static bindings
    private long mDirtyFlags = -1L;

    public ShoppingCartExhibitionCouponVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root layout, label, description and make-up button, at indices 0
        // to 3 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model and listener ids are accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((ShoppingCartExhibitionCouponVhModel) variable);
            return true;
        } else if (BR.listener == variableId) {
            setListener((ShoppingCartExhibitionCouponVhModel.OnItemEventListener) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ShoppingCartExhibitionCouponVhModel model) {
        // Stored before the dirty bit is set, so the pending pass reads this model rather than an
        // older one.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ShoppingCartExhibitionCouponVhModel.OnItemEventListener listener) {
        // Bit 1 is not tested in executeBindings; the new listener takes effect at the next click
        // because onViewClick reads the field then.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int switchId, View view) {
        // Both fields are read once into locals, so the call gets a model and listener taken at
        // the same point. The model may be null even when the listener is not.
        final ShoppingCartExhibitionCouponVhModel model = this.model;
        final ShoppingCartExhibitionCouponVhModel.OnItemEventListener listener = this.listener;
        boolean modelListenerNotNull = listener != null;
        if (modelListenerNotNull) {
            listener.onMakeUpCouponClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartExhibitionCouponVhModel model = this.model;
        boolean modelShowMakeUp = false;
        java.lang.String modelDesc = null;
        boolean conditionResult0Not = false;

        // With no model, showMakeUp stays false and desc stays null, so the description is cleared
        // and setGone receives true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelShowMakeUp = model.getShowMakeUp();
            }
            if (model != null) {
                modelDesc = model.getDesc();
            }
            // Negated for setGone. For example, showMakeUp true gives false, and showMakeUp false
            // gives true.
            conditionResult0Not = !modelShowMakeUp;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Label background uses the colour resource with the pt_8 dimension in pixels. It only
            // depends on resources, so it runs under the static bit alone.
            BindingAdaptersKt.setBackgroundShape(this.textLabel, ViewDataBinding.getColorFromResource(this.textLabel, R.color.color_fffff0f0),
                this.textLabel.getResources().getDimension(R.dimen.pt_8));
            ViewListenerUtil.setOnClickListener(this.textMakeUp, this.clickMakeUpListener);
        }
        // Same 0x5 mask as the read above, so the values written here were loaded in the same pass
        // rather than left at their defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textDesc, modelDesc);
            BindingAdaptersKt.setGone(this.textMakeUp, conditionResult0Not);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 discards any pending model or listener bits. This loses nothing,
            // because the 0x5 mask also matches bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShoppingCartExhibitionCouponVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        super(bindingComponent, root0, 0
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textLabel = (TextView) bindings[1];
        this.textLabel.setTag(null);
        this.textDesc = (TextView) bindings[2];
        this.textDesc.setTag(null);
        this.textMakeUp = (TextView) bindings[3];
        this.textMakeUp.setTag(null);
        setRootTag(root0);
        // Created once and kept for the binding's lifetime. Id 1 reaches onViewClick as switchId,
        // which this class does not need to check.
        clickMakeUpListener = new OnClickListener(this, 1);
        invalidateAll();
    }

}
