/*
 * Binds the background row, whose only job is to give the root LinearLayout a white background
 * with corner radii once the static-bindings bit is dirty. Construction maps the one tagged view,
 * clears its tag, and calls invalidateAll, which marks bit 0 and schedules executeBindings. There
 * are no variables or observed fields, so after that first pass nothing marks the row dirty again
 * unless invalidateAll is called.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.R;

public class ShoppingCartBackgroundVhBindingImpl extends AbstractShoppingCartBackgroundVhBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    // bit 0: static bindings
    private long mDirtyFlags = -1L;

    public ShoppingCartBackgroundVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 1 slot, and index 0 is the root
        // layout used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports it as handled without storing anything, so setting
        // model or listener here returns true and has no effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a flag set by another thread after this point
        // causes a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The colour is white. The first two radii are 0, and the last two are the pt_9
            // dimension converted to pixels by getDimension.
            BindingAdaptersKt.setCornerRadii(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white),
                0f,
                0f,
                this.layoutRoot.getResources().getDimension(R.dimen.pt_9),
                this.layoutRoot.getResources().getDimension(R.dimen.pt_9));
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
            // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShoppingCartBackgroundVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        super(bindingComponent, root0, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
