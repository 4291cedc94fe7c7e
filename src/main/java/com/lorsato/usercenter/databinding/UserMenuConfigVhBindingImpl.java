/*
 * Binds a menu-config row to its UserMenuConfigVhModel. setModel stores the model, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings copies the model's name into
 * tvName whenever either bit is set. The white rounded background is drawn only on a full
 * invalidate. rvTools is mapped by id and left for other code to fill.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.user.model.UserMenuConfigVhModel;

public class UserMenuConfigVhBindingImpl extends UserMenuConfigVhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_tools has no binding expression, so it is located by id into slot 2, after the root
        // (slot 0) and the name (slot 1).
        sViewsWithIds.put(R.id.rv_tools, 2);
    }

    public UserMenuConfigVhBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: two tagged views and one id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserMenuConfigVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.tvName.setTag((Object)null);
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
            // Bit 2 falls inside mask 3, so a full invalidate also re-reads the name.
            this.mDirtyFlags = 2;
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
        // Only the model variable belongs to this layout; other ids return false.
        if (BR.model == variableId) {
            setModel((UserMenuConfigVhModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable UserMenuConfigVhModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 lies outside mask 2, so a new model updates the text but does not redraw the
            // background.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String ModelName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserMenuConfigVhModel Model = this.mModel;
        // With a null model, ModelName stays null and tvName is cleared.
        if ((3 & dirtyFlags) != 0 && Model != null) {
            ModelName = Model.getName();
        }
        if ((dirtyFlags & 2) != 0) {
            BindingAdaptersKt.setBackgroundShape(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white), this.layoutRoot.getResources().getDimension(R.dimen.pt_9));
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, after setModel the mask is 1: 1 & 3 is non-zero, so the text is set,
            // while 1 & 2 is zero, so the background is skipped.
            TextViewBindingAdapter.setText(this.tvName, ModelName);
        }
    }
}
