/*
 * Shows one activity tag by writing the model's description into the single root TextView.
 * setModel marks bit 0 and requests a rebind. executeBindings takes and clears the bits, then
 * rewrites the text when either the model bit or the initial bit 1 is set.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.home.BR;
import com.lorsato.home.model.StallActivityTagVhModel;

public class StallActivityTagVhBindingImpl extends StallActivityTagVhBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final TextView mboundView0;

    public StallActivityTagVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single view, the root TextView, fills bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StallActivityTagVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the initial-binding bit set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With one variable on bit 0, bit 1 serves as the initial-binding flag; mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other variable id returns false to tell the caller the
        // variable was not set.
        if (BR.model == variableId) {
            setModel((StallActivityTagVhModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(StallActivityTagVhModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0 marks the model and causes the next pass to rewrite the text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setModel call during this pass schedules another
            // one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String desc = null;
        StallActivityTagVhModel model = this.model;
        // bit 0: model changed, bit 1: initial binding
        long modelChanged = dirtyFlags & 3L;
        // With a null model, desc stays null and is still passed to setText, so the text view is
        // updated rather than left with the previous tag.
        if (modelChanged != 0L && model != null) {
            desc = model.getDesc();
        }
        if (modelChanged != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, desc);
        }
    }
}
