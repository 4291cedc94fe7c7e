/*
 * Binds a layout whose root is a single ImageView with no expressions. The constructor maps that
 * one view, clears its tag and requests a bind. executeBindings only clears the dirty flags,
 * onFieldChange never asks for a rebind, and setVariable reports every variable as accepted
 * without storing it.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShoppingCartIconBinding extends ShoppingCartBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView ivIcon;

    /**
     * mapBindings returns one slot, the root ImageView at index 0, with no included layouts and no
     * id-only views.
     */
    public ShoppingCartIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShoppingCartIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, since nothing is observed.
        super(bindingComponent, root, 0
        );
        this.ivIcon = (ImageView) bindings[0];
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to 0x1 by invalidateAll in the constructor, so hasPendingBindings is true until the
     * first pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
