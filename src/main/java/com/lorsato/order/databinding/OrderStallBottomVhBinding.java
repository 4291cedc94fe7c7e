/*
 * Binds an OrderStallBottomVhModel onto a three-view layout, writing getTotalNum() into
 * totalNumText and getPrice() into the inherited tvStall. setModel sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and refreshes both texts when either bit is set.
 */
package com.lorsato.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lorsato.order.BindingVariables;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public class OrderStallBottomVhBinding extends OrderStallBottomBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final JlRoundFrameLayout roundLayout;
    private final TextView totalNumText;
    public OrderStallBottomVhBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the round root layout, 1 the total count text, and 2 the TextView
        // handed up to the base as tvStall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }
    private OrderStallBottomVhBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
        );
        this.roundLayout = (JlRoundFrameLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.totalNumText = (TextView) bindings[1];
        this.totalNumText.setTag(null);
        this.tvStall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with no one-time styling in this layout, it
                // only forces both texts to refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable is recognized here; any other id returns false.
        if (BindingVariables.model == variableId) {
            setModel((com.lorsato.order.model.OrderStallBottomVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.order.model.OrderStallBottomVhModel Model) {
        this.model = Model;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is cleared inside the same lock, so a setModel during the pass re-marks
            // 0x1 for the next rebind.
            this.dirtyFlags = 0;
        }
        java.lang.String TotalNum = null;
        java.lang.String Price = null;
        com.lorsato.order.model.OrderStallBottomVhModel Model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and the two TextViews are then given null
                // text.
                if (Model != null) {
                    // read Model.getTotalNum()
                    TotalNum = Model.getTotalNum();
                    // read Model.getPrice()
                    Price = Model.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumText, TotalNum);
            // The price string goes into tvStall, the view taken from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStall, Price);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
