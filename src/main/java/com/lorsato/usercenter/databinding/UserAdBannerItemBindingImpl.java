/*
 * Binds an ad banner item layout made of a LinearLayout root and one ImageView. setModel and
 * setListener store their values and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings later takes and clears those bits: a full invalidation styles the image and
 * wires the click, and a model change or full invalidation reloads the image and the tracking
 * data. A click on the root goes through the shared OnClickListener, which calls back into this
 * binding with source id 1, so the current listener receives the current model.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;

public class UserAdBannerItemBindingImpl extends UserAdBannerItemBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    // variables
    private final android.view.View.OnClickListener mCallback;

    public UserAdBannerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserAdBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new com.lorsato.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x4 alone means everything is rebound,
            // since both later blocks test it.
            mDirtyFlags = 0x4L;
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
        // Ids other than model and listener change nothing and return false; a value of the wrong
        // type throws ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((com.lorsato.usercenter.user.model.UserAdBannerItemVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.usercenter.user.model.UserAdBannerItemVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.lorsato.usercenter.user.model.UserAdBannerItemVhModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(com.lorsato.usercenter.user.model.UserAdBannerItemVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter called during this pass sets
            // bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelBannerUrl = null;
        com.lorsato.usercenter.user.model.UserAdBannerItemVhModel model = mModel;

        // 0x5 covers a model change or a full invalidation. With a null model the URL stays null
        // and is still passed to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.bannerUrl
                    modelBannerUrl = model.getBannerUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (0x4), such as right after construction. After
            // setListener alone the flags are 0x2, which matches neither 0x4 nor 0x5, so no view
            // changes and the new listener is only read at click time.
            BindingAdaptersKt.setRoundCorner(this.imageView, this.imageView.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.layoutRoot, this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.loadOssImage(this.imageView, modelBannerUrl);
            TrackBindingAdapters.setTrackData(this.layoutRoot, model);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorsato.usercenter.user.model.UserAdBannerItemVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        com.lorsato.usercenter.user.model.UserAdBannerItemVhModel model = mModel;



        // The listener and model are read when the click happens, so a listener set after binding
        // still receives clicks. A null listener makes the click do nothing, while a null model is
        // passed through as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onAdBannerClick(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
