/*
 * Binds a ShoppingCartAdBannerItemVhModel to a linear-layout root that holds one image. A model
 * change loads the model's banner URL into the image and passes the model to the root's tracking
 * adapter. A full refresh also rounds the image corners and attaches the root's click listener.
 * Clicks forward the current model to the listener's onAdBannerClick, but only when a listener is
 * set.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartAdBannerItemVhBindingImpl extends com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerItemVhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    private long mDirtyFlags = -1L;

    public ShoppingCartAdBannerItemVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppingCartAdBannerItemVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 matches the 0x5 mask, so the next pass reloads the image and the tracking
            // data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 triggers no view update; onViewClick picks up the new listener when a click
            // happens.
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
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click with no listener is dropped; the model is forwarded even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAdBannerClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel model = this.model;
        // model.bannerUrl
        java.lang.String modelBannerUrl = null;

        // With a null model, modelBannerUrl stays null and loadImage receives null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.bannerUrl
                    modelBannerUrl = model.getBannerUrl();
                }
        }
        // Corner rounding and the click listener run only with the 0x4 bit, on the first pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setRoundCorner(this.imageView, this.imageView.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.loadImage(this.imageView, modelBannerUrl);
            // The model object itself, null included, is passed on each model change or full
            // refresh.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.rootLayout, model);
        }
    }
}
