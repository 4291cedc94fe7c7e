/*
 * Binds an OrderCouponModel and a click listener onto a normal-style coupon row built on
 * CouponBindingBase, using the normal overlay drawables and the white select icons. The setters
 * store into base-class fields, set a dirty bit and ask for a rebind. executeBindings then turns
 * the model into texts, a text size and two drawables. The root view's single click callback hands
 * the current model to the listener. All access to the dirty word is synchronized, so setters and
 * binding passes can interleave without losing bits.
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

public class OrderCouponNormalBinding extends CouponBindingBase implements OnClickListener.ClickHandler {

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
     * Bit meanings: 0x1 is a new model, 0x2 is a new listener and 0x4 is a full invalidation; only
     * 0x1 and 0x4 change what is displayed.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The money-symbol view is found by id and lands in slot 8; the other eight slots come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_single_coupon_money_symbol, 8);
    }

    public OrderCouponNormalBinding(@NonNull final DataBindingComponent bindingFlags, @NonNull final View root) {
        // The array length 9 matches slots 0 to 8, which the private constructor casts.
        this(bindingFlags, root, ViewDataBinding.mapBindings(bindingFlags, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderCouponNormalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class receives the symbol view and the five text views in its own parameter
        // order; 0 observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        (this.layoutRoot = (RelativeLayout) bindings[0]).setTag((Object) null);
        (this.ivSelect = (ImageView) bindings[6]).setTag((Object) null);
        (this.ivOverlay = (ImageView) bindings[7]).setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.descText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.expireText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        // This sets the dirty word to 4, so the first binding pass fills every view and wires the
        // root click.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            this.setModel((OrderCouponModel) object);
        } else if (BindingVariables.listener == variableId) {
            this.setListener((OrderCouponModel.OnItemEventListener) object);
        } else {
            // Unknown variable ids are rejected with false rather than ignored silently.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final OrderCouponModel model) {
        super.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        // The rebind is requested after the bit is set, so the pass that runs sees the new model.
        super.requestRebind();
    }

    public void setListener(@Nullable final OrderCouponModel.OnItemEventListener listener) {
        super.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.listener);
        // The listener bit causes no view work; onClick simply reads super.listener at click time.
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final OrderCouponModel model = super.model;
        final OrderCouponModel.OnItemEventListener listener = super.listener;
        final boolean hasListener = listener != null;
        // Without a listener the click is dropped, and a listener may receive a null model.
        if (hasListener) {
            listener.onCouponItemClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The copy and the reset happen under one lock, so updates made while this pass runs
            // wait for the next pass.
            this.mDirtyFlags = 0L;
        }
        final OrderCouponModel model = super.model;
        boolean overlay = false;
        boolean selected = false;
        boolean showOverlay = false;
        String desc = null;
        String name = null;
        String constraintNote = null;
        String preferentialAmount = null;
        String useDate = null;
        float textSize = 0.0f;
        boolean hugeSize = false;
        boolean hideOverlay = false;
        Drawable selectDrawable = null;
        Drawable overlayDrawable = null;
        final long modelDirty = mDirtyFlags & 0x5L;
        if (modelDirty != 0x0L) {
            // For a null model the defaults apply: the small pt_23 size, the un-overlay and white
            // un-select drawables, a hidden overlay (hideOverlay true) and null texts.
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
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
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
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            // For example, a model with getHugeSize() true gets pt_40 from descText's Resources,
            // and any other model gets pt_23.
            if (hugeSize) {
                textSize = this.descText.getResources().getDimension(R.dimen.pt_40);
            } else {
                textSize = this.descText.getResources().getDimension(R.dimen.pt_23);
            }
            if (overlay) {
                overlayDrawable = AppCompatResources.getDrawable(this.ivOverlay.getContext(), R.drawable.order_normal_overlay);
            } else {
                overlayDrawable = AppCompatResources.getDrawable(this.ivOverlay.getContext(), R.drawable.order_normal_un_overlay);
            }
            if (selected) {
                selectDrawable = AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.order_coupon_white_select);
            } else {
                selectDrawable = AppCompatResources.getDrawable(this.ivSelect.getContext(), R.drawable.order_coupon_white_un_select);
            }
            // The overlay's visibility input for setGone is the inverse of showOverlay.
            hideOverlay = !showOverlay;
        }
        // The click callback is the same object every time, so it is set only on a full
        // invalidation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewListenerUtil.setOnClickListener(this.layoutRoot, this.callback);
        }
        // name fills valueText, preferentialAmount fills descText along with its size,
        // constraintNote fills statusText, useDate fills expireText and desc fills actionText.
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
            // A lone listener bit also reports pending bindings, even though that pass changes no
            // view.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits; 0x4 covers every view that the model bits would
            // have updated.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so the answer is always false.
        return false;
    }
}
