/*
 * Binds the name of a ShoppingCartActivityTitleVhModel into the title text of a two-view row.
 * setModel stores the model, sets bit 0x1 and asks for a rebind. executeBindings takes and clears
 * the flags under a lock and writes the name when either the model bit or the initial bit 0x2 is
 * set.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.BR;

public class ShoppingCartActivityTitleBindingImpl extends ShoppingCartActivityTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;

    public ShoppingCartActivityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppingCartActivityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x2 is the initial bit, inside the 0x3 mask, so a new or invalidated binding
            // rewrites the name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the binding variable value.
     * @param variableId the variable id.
     * @param variable the variable.
     * @return whether the variable is on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartActivityTitleVhModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(com.lorsato.shoppingcart.model.ShoppingCartActivityTitleVhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a name changed inside the same model object shows only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.lorsato.shoppingcart.model.ShoppingCartActivityTitleVhModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the text view is set to null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // rootLayout is never written here; only nameText takes data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
        }
    }
    // dirty flags: 0x1 model, 0x2 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
