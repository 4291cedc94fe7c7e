/*
 * Binds the bottom row, whose only work is to give the root view a height taken from the model.
 * setModel stores the model, sets bit 0 and requests a rebind; executeBindings copies and clears
 * the flags and, when bit 0 or the invalidate-all bit 1 is set, passes the height to setHeight.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.BindingVariables;
import com.lorsato.category.model.CategoryBottomVhModel;

public class BottomBindingImpl extends AbstractBottomBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: model, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public BottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the view read from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        this.rootView.setTag(null);

        setRootTag(root);
        // Sets only bit 1, so the first pass applies a height even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((CategoryBottomVhModel) value);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than model.
            return variableSet;
    }

    public void setModel(@Nullable CategoryBottomVhModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelFixHeight = 0;
        com.lorsato.category.model.CategoryBottomVhModel model = this.model;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one reapplies
        // the height.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the height stays 0, so setHeight is called with 0, as on the
                // first pass before setModel.
                if (model != null) {
                    // read model.fixHeight
                    modelFixHeight = model.getFixHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorsato.common.binding.BindingAdaptersKt.setHeight(this.rootView, modelFixHeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
