/*
 * Binds an OrderCouponModel and an item-click listener onto a cross-style coupon row. The
 * constructor captures nine views from the inflated root, and setModel and setListener store their
 * values in the base class, mark a dirty bit and request a rebind. executeBindings later copies
 * the model's texts, text size, select drawable and overlay drawable onto the views. One click
 * callback on the root passes the current model to the listener when a click arrives. The
 * dirty-flag word is shared by the setters, invalidateAll and executeBindings, and is read or
 * replaced only inside synchronized blocks.
 */
package com.lorsato.order.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.OrderCouponModel;

public class OrderCouponCrossItemBinding extends CrossCouponBindingBase implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final ImageView ivOverlay;
    @NonNull
    private final ImageView ivSelect;
    @NonNull
    private final View.OnClickListener callback;
    /**
     * Bit 0x1 marks the model as changed, 0x2 the listener and 0x4 a full invalidation;
     * executeBindings updates view content on 0x5 and attaches the click callback on 0x4.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Only the money-symbol view is located by id, into slot 8 of the bindings array; the
        // remaining slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_single_coupon_money_symbol, 8);
    }

    public OrderCouponCrossItemBinding(@NonNull final DataBindingComponent bindingFlags, @NonNull final View root) {
        // 9 is the length of the bindings array, covering the slots 0 to 8 that the private
        // constructor reads.
        this(bindingFlags, root, ViewDataBinding.mapBindings(bindingFlags, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderCouponCrossItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The money symbol (slot 8) and the text views from slots 3, 1, 2, 5 and 4 are handed to
        // the base class in its parameter order; 0 observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites the
        // word with 4.
        this.mDirtyFlags = -1L;
        (this.layoutRoot = (RelativeLayout) bindings[0]).setTag((Object) null);
        (this.ivSelect = (ImageView) bindings[6]).setTag((Object) null);
        (this.ivOverlay = (ImageView) bindings[7]).setTag((Object) null);
        // The tags used to locate the views are cleared once each view has been captured.
        this.valueText.setTag((Object) null);
        this.descText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.expireText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.setRootTag(root);
        // 1 is the only source id, and onClick ignores it.
        this.callback = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings binds every model view, using
        // defaults while model is null, and attaches the click callback.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the value was not
        // taken.
        if (BindingVariables.model == variableId) {
            this.setModel((OrderCouponModel) object);
        } else if (BindingVariables.listener == variableId) {
            this.setListener((OrderCouponModel.OnItemEventListener) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final OrderCouponModel model) {
        this.model = model;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost to the read-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    public void setListener(@Nullable final OrderCouponModel.OnItemEventListener listener) {
        super.listener = listener;
        synchronized (this) {
            // Bit 0x2 drives no view update; a new listener takes effect because onClick reads the
            // field when each click arrives.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final OrderCouponModel model = this.model;
        final OrderCouponModel.OnItemEventListener listener = this.listener;
        // A null listener turns the click into a no-op, and a null model is still passed on when a
        // listener exists.
        final boolean hasListener = listener != null;
        if (hasListener) {
            listener.onCouponItemClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderCouponModel model = this.model;
        String desc = null;
        String name = null;
        String constraintNote = null;
        String preferentialAmount = null;
        boolean overlay = false;
        boolean selected = false;
        boolean showOverlay = false;
        String useDate = null;
        float textSize = 0.0f;
        boolean hugeSize = false;
        boolean hideOverlay = false;
        Drawable selectDrawable = null;
        Drawable overlayDrawable = null;
        // The mask 0x5 means the model changed (0x1) or everything was invalidated (0x4); a
        // listener-only change (0x2) skips this block.
        final long modelDirty = mDirtyFlags & 0x5L;
        if (modelDirty != 0x0L) {
            // With a null model every value keeps its default: hugeSize false selects pt_23,
            // overlay and selected false pick the un-overlay and un-select drawables, hideOverlay
            // becomes true, and all five texts are set to null.
            if (model != null) {
                hugeSize = model.getHugeSize();
                overlay = model.getOverlay();
                selected = model.getSelected();
                name = model.getName();
                desc = model.getDesc();
                constraintNote = model.getConstraintNote();
                preferentialAmount = model.getPreferentialAmount();
                showOverlay = model.getShowOverlay();
                useDate = model.getUseDate();
            }
            if (modelDirty != 0x0L) {
                if (hugeSize) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (overlay) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // Both sizes are dimension resources read through descText's Resources: pt_40 when
            // hugeSize is set, otherwise pt_23.
            if (hugeSize) {
                textSize = this.descText.getResources().getDimension(R.dimen.pt_40);
            } else {
                textSize = this.descText.getResources().getDimension(R.dimen.pt_23);
            }
            if (overlay) {
                overlayDrawable = AppCompatResources.getDrawable(this.ivOverlay.getContext(), R.drawable.order_cross_overlay);
            } else {
                overlayDrawable = AppCompatResources.getDrawable(this.ivOverlay.getContext(), R.drawable.order_cross_un_overlay);
            }
            if (selected) {
                selectDrawable = AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.order_coupon_red_select);
            } else {
                selectDrawable = AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.order_coupon_red_un_select);
            }
            // setGone below receives the negation of showOverlay.
            hideOverlay = !showOverlay;
        }
        // The callback object never changes, so it is attached only when bit 0x4 is set: once
        // after construction and again after each invalidateAll.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewListenerUtil.setOnClickListener(this.layoutRoot, this.callback);
        }
        // Texts map across fields: name goes to valueText, preferentialAmount to descText,
        // constraintNote to statusText, useDate to expireText and desc to actionText.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectDrawable);
            BindingAdaptersKt.setGone(this.ivOverlay, hideOverlay);
            ImageViewBindingAdapter.setImageDrawable(this.ivOverlay, overlayDrawable);
            TextViewBindingAdapter.setText(this.valueText, name);
            TextViewBindingAdapter.setText(this.descText, preferentialAmount);
            TextViewBindingAdapter.setTextSize(this.descText, textSize);
            TextViewBindingAdapter.setText(this.statusText, constraintNote);
            TextViewBindingAdapter.setText(this.expireText, useDate);
            TextViewBindingAdapter.setText(this.actionText, desc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the listener bit 0x2, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending 0x1 or 0x2 bits, but 0x4 alone still
            // rebinds every model-driven view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
