/*
 * Binds an empty-address row: a tap on the root calls the listener's add-address hook, and the
 * root gets a white background shape. setListener stores the listener and marks bit 0x1, but
 * executeBindings acts only on bit 0x2, the static setup set by invalidateAll. Listener changes
 * therefore touch no view, and onClick reads the listener at tap time.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.ConfirmNoAddressVhModel;

public class ConfirmNoAddressVhBindingImpl extends ConfirmNoAddressVhBinding implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon carries no binding tag, so mapBindings finds it by its view id and places it in
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
    }
    // views
    private final android.widget.RelativeLayout layoutRoot;
    // listeners
    private final View.OnClickListener mCallback;

    public ConfirmNoAddressVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The two slots hold the root layout (0) and the add icon (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfirmNoAddressVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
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
            // Only bit 0x2 is set; the constructor's call here replaces the all-ones initial
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The listener is the only variable this layout accepts; any other id, including the
        // model's, returns false.
        if (BindingVariables.listener == variableId) {
            setListener((ConfirmNoAddressVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ConfirmNoAddressVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so this only schedules a pass that does
            // nothing unless 0x2 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so there is never an observed
        // change to handle.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        ConfirmNoAddressVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;
        // listener.onAddAddressClick()


        listenerNotNull = (listener) != (null);
        // With no listener set, a tap is ignored.
        if (listenerNotNull) {



            listener.onAddAddressClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs mid-pass keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which attaches the root click handler and applies the
        // white pt_6 background shape.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewListenerUtil.setOnClickListener(this.layoutRoot, mCallback);
            BindingAdaptersKt.setBackgroundShape(this.layoutRoot, getColorFromResource(layoutRoot, R.color.white), layoutRoot.getResources().getDimension(R.dimen.pt_6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
