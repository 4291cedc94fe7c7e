/*
 * Binds the empty-cart row: a rounded root layout and one gradient text button whose clicks go to
 * the listener's onBuyBuyBuyClick. setModel and setListener store their values, set dirty bits 0
 * and 1, notify observers and request a rebind. executeBindings then applies the static styling
 * and click listener when bit 2 is set, and passes the model to setTrackData when bit 0 or bit 2
 * is set. The listener bit is never tested during binding, because the click handler reads the
 * listener field at click time.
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

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;
import com.lorsato.shoppingcart.generated.callback.OnClickListener;
import com.lorsato.shoppingcart.model.ShoppingCartEmptyVhModel;

public class ShoppingCartEmptyVhBindingImpl extends ShoppingCartEmptyVhBinding implements OnClickListener.ClickHandler {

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
    private final TextView textEmpty;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // bit 0: model, bit 1: listener, bit 2: static bindings
    private long mDirtyFlags = -1L;

    public ShoppingCartEmptyVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((ShoppingCartEmptyVhModel) variable);
            return true;
        } else if (BR.listener == variableId) {
            setListener((ShoppingCartEmptyVhModel.OnItemEventListener) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ShoppingCartEmptyVhModel model) {
        // The field is written before the dirty bit is set, so the scheduled pass sees the new
        // model. For example, if static bit 0x4 is still pending, the flags become 0x5.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ShoppingCartEmptyVhModel.OnItemEventListener listener) {
        // Changing the listener needs no view update; the next click picks it up from the field.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int switchId, View view) {
        // Copied to a local so that a concurrent setListener cannot make the null check and the
        // call see different values. With a null listener the click is ignored.
        final ShoppingCartEmptyVhModel.OnItemEventListener listener = this.listener;
        boolean modelListenerNotNull = listener != null;
        if (modelListenerNotNull) {
            listener.onBuyBuyBuyClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartEmptyVhModel model = this.model;

        // Bit 2 is only set by invalidateAll, so styling and the click listener are applied on the
        // first pass and after any full invalidation, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setRoundCorner(this.layoutRoot, this.layoutRoot.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.textEmpty, this.clickListener);
            // Gradient between the two colour resources at angle 270, with the pt_20 dimension in
            // pixels as the last argument.
            BindingAdaptersKt.setGradientBackground(this.textEmpty, ViewDataBinding.getColorFromResource(this.textEmpty, R.color.color_FFFE026A),
                    ViewDataBinding.getColorFromResource(this.textEmpty, R.color.color_FE1431),
                    270,
                    this.textEmpty.getResources().getDimension(R.dimen.pt_20));
        }
        // Mask 0x5 covers the model bit and the static bit, so the first pass also runs this and
        // passes a null model if none has been set yet.
        if ((dirtyFlags & 0x5L) != 0) {
            TrackBindingAdapters.setTrackData(this.textEmpty, model);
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
            // Sets only bit 2. The 0x5 mask above also reruns the model-dependent step, so a full
            // invalidation still refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShoppingCartEmptyVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        super(bindingComponent, root0, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textEmpty = (TextView) bindings[1];
        this.textEmpty.setTag(null);
        setRootTag(root0);
        // Id 1 is the value onViewClick receives as switchId. Only one click source exists, so
        // that method ignores it.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

}
