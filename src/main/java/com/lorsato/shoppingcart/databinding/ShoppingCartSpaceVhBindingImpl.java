/*
 * Binds the spacer row, which has a root LinearLayout and no variables, listeners or attribute
 * bindings. Construction maps that one view, clears its tag, and calls invalidateAll to mark bit 0
 * and schedule a pass. executeBindings only clears the flags, so a pass never changes the view and
 * only makes hasPendingBindings report false afterwards.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShoppingCartSpaceVhBindingImpl extends AbstractShoppingCartSpaceVhBinding {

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

    public ShoppingCartSpaceVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and index 0 is the root layout that the private constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so any variable set here is
        // accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no binding depends on them.
            mDirtyFlags = 0;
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
            // Bit 0 is the only flag, so assigning it marks the row dirty and hasPendingBindings
            // returns true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShoppingCartSpaceVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        super(bindingComponent, root0, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
