/*
 * Binds a layout that holds one label TextView and no data. It declares no variables and observes
 * no fields, so a bind pass only clears the dirty flag and leaves the label as the layout set it.
 */
package com.lorsato.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderLabelBinding extends OrderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView tvLabel;

    private long mDirtyFlags = -1L;
    public OrderLabelBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has a single slot, index 0, filled from the tagged label view; no
        // view is found by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, so onFieldChange never receives a change to handle.
        super(bindingComponent, root, 0
            );
        this.tvLabel = (TextView) bindings[0];
        this.tvLabel.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1; invalidateAll replaces it with 0x1 so that hasPendingBindings
        // reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole bind, because no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
