/*
 * Styles the edit-name layout once and binds no data. invalidateAll sets the single dirty bit, and
 * executeBindings uses it to give the input field a white shape background and the save button a
 * two-colour gradient. The layout observes no fields and has no variables, so later rebinds find
 * nothing dirty and change nothing.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.R;

public class EditNameFragmentBindingImpl extends EditNameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // tv_back and tv_title have no binding expression and are found by id into slots 3 and 4,
        // after the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public EditNameFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, so etInput is slot 2,
        // tvBack slot 3, tvSave slot 1 and tvTitle slot 4.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the tagged views: etInput, the root and tvSave.
        this.etInput.setTag((Object)null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.tvSave.setTag((Object)null);
        setRootTag(root);
        // The first executeBindings pass sees bit 1 and applies the backgrounds once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every change id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, although the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the background work repeats only on an explicit
        // full invalidate.
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.setBackgroundShape(this.etInput, ViewDataBinding.getColorFromResource(this.etInput, R.color.white), this.etInput.getResources().getDimension(R.dimen.pt_5));
            // Colours are read from resources at bind time, so a theme or configuration change is
            // picked up on the next full invalidate.
            BindingAdaptersKt.setGradientBackground(this.tvSave, ViewDataBinding.getColorFromResource(this.tvSave, R.color.color_FFFE026A), ViewDataBinding.getColorFromResource(this.tvSave, R.color.color_FE1431), 270, this.tvSave.getResources().getDimension(R.dimen.pt_13));
        }
    }
}
