/*
 * Binds one ad banner image: a model change reloads the image and its tracking data, while the
 * rounded corners and click listener are set only on the full pass after invalidateAll. Setters
 * store the value, set a dirty bit and request a rebind; executeBindings takes and clears the bits
 * under the lock, then runs only the work those bits select. A click goes through the
 * OnClickListener callback into onSourceClick, which reads the current model and listener fields
 * at that moment.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.BindingVariables;
import com.lorsato.category.R;
import com.lorsato.category.model.CategoryAdBannerItemVhModel;

public class AdBannerItemBindingImpl extends AbstractAdBannerItemBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    // bit 0: model, bit 1: listener, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    public AdBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the image view is the only mapped view, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);

        setRootTag(root);
        // The callback id 1 comes back as sourceId; with one clickable view here, onSourceClick
        // does not check it.
        this.clickListener = new com.lorsato.category.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 2 set, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((CategoryAdBannerItemVhModel) value);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((CategoryAdBannerItemVhModel.OnItemEventListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CategoryAdBannerItemVhModel model) {
        this.model = model;
        synchronized(this) {
            // A new model, even null, reloads the image on the next pass: 0x1 & 0x5 is nonzero,
            // but 0x1 & 0x4 is zero, so the click listener and corners are not reapplied.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CategoryAdBannerItemVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 (0x2) is set, but executeBindings() only tests 0x5 and 0x4, so a listener change redraws
            // nothing; the click reads the field at click time.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        CategoryAdBannerItemVhModel model = this.model;
        CategoryAdBannerItemVhModel.OnItemEventListener listener = this.listener;
        // A null listener makes the click a no-op; a null model is still passed on when a listener
        // is set.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAdBannerClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets its bit anew and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBannerUrl = null;
        com.lorsato.category.model.CategoryAdBannerItemVhModel model = this.model;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the URL stays null and is still passed to loadOssImage, and
                // setTrackData receives the null model.
                if (model != null) {
                    // read model.bannerUrl
                    modelBannerUrl = model.getBannerUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.imageView, model);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageView, modelBannerUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // getDimension returns the pt_6 size already converted to pixels.
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.imageView, (float) this.imageView.getResources().getDimension(R.dimen.pt_6));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.imageView, this.clickListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
