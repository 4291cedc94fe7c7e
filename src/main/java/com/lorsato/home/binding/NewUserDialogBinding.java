/*
 * Binds the new-user dialog layout, a RelativeLayout root with a close icon and a banner image,
 * and forwards their clicks to a NewUserDialogFragment.ClickListener. It observes no LiveData, so
 * the only dirty bits are 0x1 for a new listener and 0x2 for a full invalidation. executeBindings
 * acts only on 0x2 and attaches the two click wrappers then. The wrappers read mListener when
 * clicked, so a later setListener needs no rebinding of the views.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.generated.callback.OnClickListener;

public class NewUserDialogBinding extends HomeNewUserDialogFragmentBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mRoot;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private long mDirtyFlags = -1L;

    public NewUserDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0 and the two images in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewUserDialogBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Zero observed LiveData slots, which is why onFieldChange returns false for any input.
        super(bindingComponent, root0, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.ivClose.setTag(null);
        this.ivDialogBanner.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root0);
        // listeners
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object0, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the listener id is accepted; any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.lorsato.home.ui.NewUserDialogFragment.ClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.lorsato.home.ui.NewUserDialogFragment.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not in the 0x2 mask, so the rebind this requests changes no view; the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        // A click while no listener is set is ignored.
        switch(sourceId) {
            case 1: {
                // listener.onCloseClick()
                boolean listenerJavaLangObjectNull = false;

                // listener
                com.lorsato.home.ui.NewUserDialogFragment.ClickListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCloseClick();
                }
                break;
            }
            case 2: {
                // listener.onBannerClick()
                boolean listenerJavaLangObjectNull = false;

                // listener
                com.lorsato.home.ui.NewUserDialogFragment.ClickListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBannerClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during the pass trigger a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivClose, mClickListener1);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivDialogBanner, mClickListener2);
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
            // 0x2 is the only bit executeBindings acts on; it makes the next pass attach the close
            // and banner click wrappers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
