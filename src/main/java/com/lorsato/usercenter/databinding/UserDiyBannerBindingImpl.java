/*
 * Binds a banner layout whose root is a single ImageView. setModel and setListener store their
 * values and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings consumes
 * these bits: a full invalidation rounds the image corners and attaches the click wrapper, and a
 * model change or full invalidation reloads the image from the model's URL and fixed width and
 * height. Clicks come back through the shared OnClickListener with source id 1 and pass the
 * current model to the listener's onDiyBannerClick.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;

public class UserDiyBannerBindingImpl extends UserDiyBannerBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // variables
    private final android.view.View.OnClickListener mCallback;

    public UserDiyBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the ImageView is itself the root, so the same view receives both the image and
        // the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserDiyBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new com.lorsato.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, which the later checks treat as "rebind
            // everything".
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
        // Other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.lorsato.usercenter.user.model.UserDiyBannerVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.usercenter.user.model.UserDiyBannerVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.lorsato.usercenter.user.model.UserDiyBannerVhModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(com.lorsato.usercenter.user.model.UserDiyBannerVhModel.OnItemEventListener Listener) {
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
        // These defaults are used when the model is null: a width and height of zero and a null
        // URL are still passed to loadOssImageWithRatio.
        int modelFixHeight = 0;
        int modelFixWidth = 0;
        String modelUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsato.usercenter.user.model.UserDiyBannerVhModel model = mModel;

        // 0x5 is the model bit or the full-invalidation bit. A listener-only change (0x2) skips
        // every view update, because the listener is read on click.
        if ((dirtyFlags & 0x5L) != 0) {






                if (model != null) {
                    // read model.fixHeight
                    modelFixHeight = model.getFixHeight();
                    // read model.fixWidth
                    modelFixWidth = model.getFixWidth();
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setRoundCorner(this.imageView, this.imageView.getResources().getDimension(R.dimen.pt_6));
            // The click is attached to the ImageView itself, since the layout has no separate root
            // container.
            ViewListenerUtil.setOnClickListener(this.imageView, this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the model's fixed width and height together with the pt_351 and pt_375
            // dimension resources, which getDimension returns in pixels.
            BindingAdaptersKt.loadOssImageWithRatio(this.imageView, modelUrl, modelFixWidth,
                modelFixHeight, this.imageView.getResources().getDimension(R.dimen.pt_351),
                this.imageView.getResources().getDimension(R.dimen.pt_375));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorsato.usercenter.user.model.UserDiyBannerVhModel.OnItemEventListener listener = mListener;
        // model
        com.lorsato.usercenter.user.model.UserDiyBannerVhModel model = mModel;



        // The listener and model are read when the click happens. With no listener the click is
        // ignored, and a null model is handed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onDiyBannerClick(model);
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
