/*
 * Concrete binding for an empty-state item: it shows the model's empty description in a text view,
 * or the common_no_data string when the model or its description is null. setModel stores the
 * model, marks bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * rewrites the text when either bit is pending. Both views are found by binding tag, so no id map
 * is needed.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class ItemEmptyVhBindingImpl extends ItemEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because both views (slots 0 and 1) carry binding tags, so nothing is looked up by id.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView emptyDescText;
    /**
     * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemEmptyVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemEmptyVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no view arguments, so the container and the text view are kept as
        // private fields here.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emptyDescText = (android.widget.TextView) bindings[1];
        this.emptyDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.home.model.ItemEmptyVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.home.model.ItemEmptyVhModel Model) {
        // mModel is declared in the base type; it is stored before the bit is marked so the next
        // executeBindings reads the new value.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so a changed emptyDesc on the same model shows only
        // after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot-and-clear under the lock, so changes made during this pass set bits for
            // another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String modelEmptyDesc = null;
        boolean modelEmptyDescIsNull = false;
        java.lang.String javaLangStringEmpty = null;
        com.lorsato.home.model.ItemEmptyVhModel model = this.mModel;

        // Mask 0x3 covers both a new model (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelEmptyDesc null, which leads to the fallback text.
                if (model != null) {
                    // read model.emptyDesc
                    modelEmptyDesc = model.getEmptyDesc();
                }


                // model.emptyDesc == null
                modelEmptyDescIsNull = modelEmptyDesc == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmptyDescIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // fall back to the no-data text when model.emptyDesc is null
                javaLangStringEmpty = modelEmptyDescIsNull ? (this.emptyDescText.getResources().getString(R.string.common_no_data)) : (modelEmptyDesc);
        }
        // Example: an emptyDesc of "No orders" is shown as it is, while a null one shows
        // common_no_data; an empty but non-null string is shown empty, with no fallback.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyDescText, javaLangStringEmpty);
        }
    }
}
