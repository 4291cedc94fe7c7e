/*
 * Shows the model's service note in one text view inside a linear layout and hides it according to
 * the model's show flag. setModel marks bit 0x1 and invalidateAll marks bit 0x2, and both request
 * a rebind. executeBindings reacts to either bit through mask 0x3, reading the note and the flag
 * and applying both to the text view. The row has no listeners.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.model.OrderTopNoticeVhModel;

public class OrderTopNoticeVhBindingImpl extends OrderTopNoticeVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvServiceNote;

    public OrderTopNoticeVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The two slots hold the root layout (0) and the service note text view (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderTopNoticeVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvServiceNote = (android.widget.TextView) bindings[1];
        this.tvServiceNote.setTag(null);
        setRootTag(root);
        // invalidate target views
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call here replaces the all-ones initial value with just the static
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((OrderTopNoticeVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(OrderTopNoticeVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // The field is written before the bit is set, so the pass sees the new model; for
            // example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setModel call during the pass re-marks 0x1 for
            // the next pass.
            mDirtyFlags = 0;
        }
        // field !(model.showServiceNote)
        boolean modelShowServiceNoteInverse = false;
        // field model
        OrderTopNoticeVhModel model = this.model;
        // field model.getServiceNote()
        java.lang.String modelGetServiceNote = null;
        // field model.getShowServiceNote()
        boolean modelGetShowServiceNote = false;

        // Mask 0x3 covers both a model change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the note stays null and the show flag false, so the inverse
                // becomes true and setGone receives true.
                if (model != null) {
                    // read model.getServiceNote()
                    modelGetServiceNote = model.getServiceNote();
                    // read model.getShowServiceNote()
                    modelGetShowServiceNote = model.getShowServiceNote();
                }


                // read !(model.showServiceNote)
                modelShowServiceNoteInverse = !(modelGetShowServiceNote);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setGone receives the inverted flag: getShowServiceNote() true gives false, and false
            // gives true.
            BindingAdaptersKt.setGone(this.tvServiceNote, modelShowServiceNoteInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceNote, modelGetServiceNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
