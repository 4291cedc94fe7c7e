/*
 * Binds the ad banner row layout: the constructor maps the root layout, pager and indicator out of
 * the inflated view tree, and the binding holds a model that it never writes to any view.
 * setVariable routes the model variable to setModel, and executeBindings only clears the dirty
 * flags, so each rebind pass applies nothing.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.BindingVariables;
import com.lorsato.category.R;
import com.lorsato.category.model.CategoryAdBannerVhModel;

public class AdBannerBindingImpl extends AbstractAdBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the pager goes to slot 1 and the indicator to
     * slot 2, while the constructor reads slot 0 as the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for those three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator) bindings[2]
            , (com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The -1 start value is replaced here by the invalidate-all bit, and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((CategoryAdBannerVhModel) value);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the model, so the caller can tell the variable
            // is not part of this layout.
            return variableSet;
    }

    public void setModel(@Nullable CategoryAdBannerVhModel model) {
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
