/*
 * Binds a ShoppingCartBannerVhModel to a layout whose root is one image view. Model changes and
 * full refreshes load the model's URL into the image, using the model's fixed width and height
 * plus two dimension resources. A full refresh also rounds the corners and attaches the click
 * listener. Clicks forward the current model to the listener's onBannerClick.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartBannerVhBindingImpl extends com.lorsato.shoppingcart.databinding.ShoppingCartBannerVhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ShoppingCartBannerVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the image view is the root itself, so the click listener covers the whole
        // item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShoppingCartBannerVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh; 0x4 matches both the 0x4 and the 0x5 masks.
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
            setModel((com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 causes the image to be reloaded on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the click handler reads the listener
            // directly.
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
        com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener drops the click; a null model is passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onBannerClick(model);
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
        com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel model = this.model;
        // model.fixHeight
        int modelFixHeight = 0;
        // model.fixWidth
        int modelFixWidth = 0;
        // model.url
        java.lang.String modelUrl = null;

        // With a null model, width and height stay 0 and the URL stays null, so loadFixSizeImage
        // receives (null, 0, 0, ...).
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
        // The corner radius and click listener depend on no variable, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setRoundCorner(this.imageView, this.imageView.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.imageView, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns pixel values as floats, read from this view's resources each
            // time the model changes.
            BindingAdaptersKt.loadFixSizeImage(this.imageView, modelUrl, modelFixWidth, modelFixHeight, this.imageView.getResources().getDimension(R.dimen.pt_351), this.imageView.getResources().getDimension(R.dimen.pt_375));
        }
    }
}
