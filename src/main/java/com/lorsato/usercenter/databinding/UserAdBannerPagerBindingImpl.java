/*
 * Binds an ad banner pager layout: a RelativeLayout root that holds a pager and a page indicator,
 * both handed to the base class. setModel only stores the model; it sets no dirty flag.
 * executeBindings writes nothing to the views and only clears the flags that invalidateAll set.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;

public class UserAdBannerPagerBindingImpl extends UserAdBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the pager id to slot 1 and the indicator id to slot 2 so mapBindings can find them.
        // Slot 0 is the root, giving three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    private final android.widget.RelativeLayout layoutRoot;

    public UserAdBannerPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserAdBannerPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the indicator before the pager, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
            , (com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator) bindings[2]
            , (com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.lorsato.usercenter.user.model.UserAdBannerVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.usercenter.user.model.UserAdBannerVhModel Model) {
        // Stores the model into the base class field without setting flags, notifying listeners or
        // requesting a rebind.
        this.mViewModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
