/*
 * Concrete binding for the about layout: it maps the inflated view tree into fields, attaches one
 * click listener to the about icon and forwards that click to the presenter's onBack. A long of
 * dirty bits, guarded by synchronized(this), records what changed. setPresenter and invalidateAll
 * mark bits and request a rebind, and executeBindings later takes and clears them. Its single
 * branch tests 0x2, which only invalidateAll sets.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

public class AboutFragmentBindingImpl extends AboutFragmentBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids looked up directly rather than by tag: tv_icon goes to slot 2 and tv_version
        // to slot 3, which the private constructor casts to the icon and version fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivAboutIcon;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AboutFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, indices 0 to 3, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.ivAboutIcon = (android.widget.ImageView) bindings[1];
        this.ivAboutIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings tests only 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is matched by the variable id BR.listener; any other id returns false so
        // the caller knows the variable was not taken.
        if (BR.listener == variableId) {
            setPresenter((com.lorsato.usercenter.setting.ui.about.AboutFragment.BackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.lorsato.usercenter.setting.ui.about.AboutFragment.BackListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. _internalCallbackOnClick reads the
            // presenter field directly when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.lorsato.usercenter.setting.ui.about.AboutFragment.BackListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click does nothing instead of failing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and again after each invalidateAll; the callback is the final
            // instance built in the constructor.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivAboutIcon, mCallback1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
