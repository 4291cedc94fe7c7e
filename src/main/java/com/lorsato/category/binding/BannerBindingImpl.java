/*
 * Binds a banner row of image, title and description: a model change reloads the image, both texts
 * and the tracking data, and the rounded corners on the root and the image click listener are set
 * only on the full pass that invalidateAll starts. Each setter stores its value, sets its dirty
 * bit and requests a rebind; executeBindings copies and clears the bits under the lock and then
 * runs the branches they select. Clicks on the image reach onSourceClick, which hands the current
 * model to the current listener.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.BindingVariables;
import com.lorsato.category.R;
import com.lorsato.category.model.CategoryBannerVhModel;

public class BannerBindingImpl extends AbstractBannerBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is given; the constructor reads slot 0 as the root, 1 as the image, 2 as the title
     * and 3 as the description.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;
    private final View.OnClickListener clickListener;
    // bit 0: model, bit 1: listener, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for those four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);

        setRootTag(root);
        // Id 1 comes back as sourceId in onSourceClick, which ignores it because the image is the
        // only clickable view.
        this.clickListener = new com.lorsato.category.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((CategoryBannerVhModel) value);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((CategoryBannerVhModel.OnItemEventListener) value);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is neither model nor listener.
            return variableSet;
    }

    public void setModel(@Nullable CategoryBannerVhModel model) {
        this.model = model;
        synchronized(this) {
            // Example: after the first pass, setModel leaves 0x1, so 0x1 & 0x5 redraws image and
            // texts while 0x1 & 0x4 is zero and the click listener is left as it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    public void setListener(@Nullable CategoryBannerVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 (0x2) alone starts no view update in executeBindings(); clicks read the current listener
            // field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        CategoryBannerVhModel model = this.model;
        CategoryBannerVhModel.OnItemEventListener listener = this.listener;
        // A null listener drops the click; the model may be null and is passed as is.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onBannerClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so this.dirtyFlags is needed to reach the
            // field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelUrl = null;
        java.lang.String modelDesc = null;
        com.lorsato.category.model.CategoryBannerVhModel model = this.model;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves title, desc and URL null, so both texts are set to null and
                // the image load gets a null URL.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.imageView, model);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageView, modelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, modelDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.imageView, this.clickListener);
            // Corners are rounded on the root layout, not the image, using pt_6 in pixels from
            // getDimension.
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.rootLayout, (float) this.rootLayout.getResources().getDimension(R.dimen.pt_6));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
