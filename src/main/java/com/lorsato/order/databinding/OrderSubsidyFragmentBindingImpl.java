/*
 * Concrete binding for order_subsidy_fragment. The constructor maps five views into the base
 * fields: the root and title by binding tag, and the back, description and price views by id. The
 * only bind work is styling the title with a gradient background on a full pass, since there are
 * no variables or observed fields.
 */
package com.lorsato.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.R;

public class OrderSubsidyFragmentBindingImpl extends OrderSubsidyFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Positions 2–4 of the bindings array come from these ids; positions 0 and 1 (root and
        // title) come from binding tags, which is why only those two have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    private final LinearLayout llRoot;

    private long mDirtyFlags = -1L;
    public OrderSubsidyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, indices 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderSubsidyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and nothing else sets it, so only the pass after
                // construction or an explicit invalidateAll does any work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, though there is no variable to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x1 was set and makes the same gradient call OrderResultBinding makes on
        // its own title.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setGradientBackground(this.tvTitle, ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_FEE399), ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_F8B54C), 180, this.tvTitle.getResources().getDimension(R.dimen.pt_22));
        }
    }
}
