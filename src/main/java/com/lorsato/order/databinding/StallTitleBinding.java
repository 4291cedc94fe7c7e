/*
 * Binds an OrderStallTitleVhModel onto a stall header, writing getStallName() into stallNameText
 * inside a round frame layout. setModel stores the model in the base's titleModel and sets bit
 * 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * updates the name when either bit is set. The stall icon is only exposed for outside code and
 * never bound here.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public class StallTitleBinding extends StallTitleBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_stall_icon is found by id into slot 2 and passed up as stallIcon, so it gets no
        // setTag(null) here.
        sViewsWithIds.put(R.id.iv_stall_icon, 2);
    }

    private long dirtyFlags = -1L;
    
    private final JlRoundFrameLayout roundLayout;
    private final android.widget.TextView stallNameText;

    public StallTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the round root, 1 the stall name text and 2 the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StallTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[2]
        );

        this.roundLayout = (JlRoundFrameLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.stallNameText = (android.widget.TextView) bindings[1];
        this.stallNameText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which on its own makes executeBindings rewrite
            // the stall name.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Only the model id is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BindingVariables.model == variable) {
            setModel((com.lorsato.order.model.OrderStallTitleVhModel) variableValue);
        }
        else {
            variableSet = false;
        }
        
        
        return variableSet;
    }

    public void setModel(com.lorsato.order.model.OrderStallTitleVhModel Model) {
        this.titleModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        java.lang.String StallName = null;
        com.lorsato.order.model.OrderStallTitleVhModel Model = this.titleModel;
        

        if ((dirtyFlags & 0x3L) != 0) {
            

            // A null model leaves StallName null, so the name text is cleared on the next bind.
            if (Model != null) {
                // read Model.getStallName()
                StallName = Model.getStallName();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stallNameText, StallName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    
}
