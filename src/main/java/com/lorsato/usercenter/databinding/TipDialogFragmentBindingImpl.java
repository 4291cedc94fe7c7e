/*
 * Applies fixed styling to the bind-tip dialog and binds no data. The constructor maps five views
 * and sets one dirty bit. executeBindings then gives the root and confirm button white and red
 * shape backgrounds, and gives the message a shadow style. Nothing is observed and no variable is
 * accepted, so the styling is applied only after invalidateAll.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.R;

public class TipDialogFragmentBindingImpl extends TipDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // iv_icon and tv_title carry no binding expression and are found by id at indices 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public TipDialogFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the three tagged views (root, message and confirm) plus the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TipDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm is slot 2 and tvMessage is slot 1, following the layout's tag order rather
        // than the parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object)null);
        // Only views that carry a binding expression have their tags cleared; the icon and title
        // were found by id.
        this.tvConfirm.setTag((Object)null);
        this.tvMessage.setTag((Object)null);
        setRootTag(root);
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
            // Bit 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All three calls share the one bit, so they always run together.
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.setBackgroundShape(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white), this.layoutRoot.getResources().getDimension(R.dimen.pt_9));
            BindingAdaptersKt.setBackgroundShape(this.tvConfirm, ViewDataBinding.getColorFromResource(this.tvConfirm, R.color.color_fe1431), this.tvConfirm.getResources().getDimension(R.dimen.pt_22));
            // The dimension and colour arguments are resolved on each full pass from the message
            // view's own resources.
            BindingAdaptersKt.setShadowStyle(this.tvMessage, this.tvMessage.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.tvMessage, R.color.color_fe1431), ViewDataBinding.getColorFromResource(this.tvMessage, R.color.white), this.tvMessage.getResources().getDimension(R.dimen.pt_22));
        }
    }
}
