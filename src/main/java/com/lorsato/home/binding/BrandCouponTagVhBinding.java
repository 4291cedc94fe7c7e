/*
 * Binds a coupon-tag row, a LinearLayoutCompat container with a tag label and a description label,
 * to a BrandCouponTagVhModel. setModel marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, applies the fixed shadow and corner
 * styling only for bit 0x2, and sets the description text for either bit. There is no listener or
 * click handling.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class BrandCouponTagVhBinding extends BrandCouponTagVhBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final android.widget.TextView descView;

    public BrandCouponTagVhBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three bound views are mapped into bindings indexes 0 to 2, which the private
        // constructor casts in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandCouponTagVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.tagView = (android.widget.TextView) bindings[1];
        this.tagView.setTag(null);
        this.descView = (android.widget.TextView) bindings[2];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also falls inside the 0x3 text mask, so a full invalidation rebinds the
                // description along with the styling.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.home.model.BrandCouponTagVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.home.model.BrandCouponTagVhModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the field while holding the lock means a setModel call during the pass sets
            // a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        // model
        com.lorsato.home.model.BrandCouponTagVhModel model = this.model;
        // model.desc
        java.lang.String modelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the description is null, and setText receives null.
            modelDesc = model != null ? model.getDesc() : null;
        }
        // setModel sets only 0x1, so the shadow and corner styling are recomputed only after
        // invalidateAll, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Every argument comes from the container's own dimension and color resources, so this
            // block binds the same values each time it runs.
            com.lorsato.common.binding.BindingAdaptersKt.setShadowStyle(this.container, container.getResources().getDimension(R.dimen.pt_1), getColorFromResource(container, R.color.color_80_FE1431), getColorFromResource(container, R.color.white), container.getResources().getDimension(R.dimen.pt_3));
            com.lorsato.common.binding.BindingAdaptersKt.setCornerRadii(this.tagView, getColorFromResource(tagView, R.color.color_fff1f3), tagView.getResources().getDimension(R.dimen.pt_3), tagView.getResources().getDimension(R.dimen.pt_0), tagView.getResources().getDimension(R.dimen.pt_3), tagView.getResources().getDimension(R.dimen.pt_0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, modelDesc);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
