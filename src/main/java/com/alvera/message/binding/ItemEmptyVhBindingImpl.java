/*
 * Binds the empty-state item: when the model is set or everything is invalidated, it reads the
 * model's empty description, substitutes the common no-data string when that is missing, and
 * pushes the result into the included empty-content binding. Setters and invalidateAll record bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * flushes the included binding in the same pass.
 */
package com.alvera.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvera.message.BR;
import com.alvera.message.R;
import com.lorsato.common.databinding.CommonViewEmptyContentBinding;
import com.lorsato.message.model.ItemEmptyVhModel;

public class ItemEmptyVhBindingImpl extends ItemEmptyVhBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0 is the root, which includes the common empty-content layout,
        // and that layout's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"common_view_empty_content"}, new int[]{1}, new int[]{com.lorsato.common.R.layout.common_view_empty_content});
        sViewsWithIds = null;
    }

    private final CommonViewEmptyContentBinding emptyContent;

    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; it starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemEmptyVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEmptyVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyContent = (CommonViewEmptyContentBinding)bindings[1];
        setContainedBinding(this.emptyContent);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        if (BR.model == variableId) {
            setModel((ItemEmptyVhModel)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    public void setModel(ItemEmptyVhModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // marks its bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemEmptyVhModel model = this.model;
        boolean descMissing = false;
        String desc = null;
        // Either a new model or a full invalidation triggers the description update. Example: a
        // null model gives emptyDesc null, so descMissing is true and the no-data string is shown.
        long modelChanged = dirtyFlags & 0x3L;
        String emptyDesc;
        if (modelChanged != 0L) {
            if (model != null) {
                emptyDesc = model.getEmptyDesc();
            } else {
                emptyDesc = null;
            }
            if (emptyDesc == null) {
                descMissing = true;
            }
            if (modelChanged != 0L) {
                dirtyFlags |= descMissing ? 0x8L : 0x4L;
            }
        } else {
            emptyDesc = null;
        }
        long descChanged = dirtyFlags & 0x3L;
        if (descChanged != 0L) {
            // Falls back to the default "no data" text when the model gives none
            desc = descMissing ? getRoot().getResources().getString(R.string.common_no_data) : emptyDesc;
        }
        if (descChanged != 0L) {
            this.emptyContent.setEmptyDesc(desc);
        }
        // Runs the included binding's pending work in this same pass, so it shows the new
        // description.
        executeBindingsOn(this.emptyContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // Pending work in the included binding also counts, so a clean parent with a dirty child
        // still reports true.
        return this.emptyContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because bit 0x2 alone already passes the 0x3 mask
            // used in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.emptyContent.invalidateAll();
        requestRebind();
    }
}
