/*
 * Binds one banner item: the model's advert image URL and tracking data go onto the single
 * ImageView, and taps on it are passed to the listener together with the current model. Setters
 * record which input changed as a bit in mDirtyFlags and ask ViewDataBinding to rebind.
 * executeBindings later takes and clears those bits under the lock and re-applies only what they
 * cover. The fixed styling (rounded corners and the click callback) runs only when the
 * initial-binding bit is set.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.model.BannerItemVhModel;

public class BannerItemVhBindingImpl extends BannerItemVhBinding implements OnClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * Click callback built with this object as handler and source id 1; it is attached to the
     * image only during the initial pass.
     */
    private final View.OnClickListener mCallback2;

    public BannerItemVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects exactly one view, the root ImageView, into bindings[0]; with no
        // includes or extra ids, both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BannerItemVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        // Starts as all ones; invalidateAll at the end of the constructor narrows it to the
        // initial-binding bit and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 (value 4) alone; because executeBindings tests masks 5 and 4, this
            // one value re-applies both the model views and the fixed styling.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((BannerItemVhModel) variable);
        } else if (BR.listener != variableId) {
            return false;
        } else {
            setListener((BannerItemVhModel.OnItemEventListener) variable);
        }
        return true;
    }

    @Override
    public void setModel(BannerItemVhModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0 marks the model, making the next pass reload the image and tracking data.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(BannerItemVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 1 marks the listener, but executeBindings never tests it: handleClick reads
            // this.listener at tap time, so a new listener takes effect without a rebind.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override // com.lorsato.home.generated.callback.OnClickListener.ClickHandler
    public final void handleClick(int sourceId, View callbackView) {
        BannerItemVhModel Model = this.model;
        BannerItemVhModel.OnItemEventListener Listener = this.listener;
        // A tap before any listener is set is ignored; the model handed on may still be null.
        if (Listener != null) {
            Listener.onBannerItemClick(Model);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BannerItemVhModel model = this.model;
        String advertImage = null;
        // bit 0: model, bit 2: initial binding
        long modelChanged = 5L & dirtyFlags;
        // With a null model, advertImage stays null and is still passed to loadOssImage, so the
        // view gets null rather than keeping the previous URL.
        if (modelChanged != 0L && model != null) {
            advertImage = model.getAdvertImage();
        }
        if (modelChanged != 0L) {
            TrackBindingAdapters.setTrackData(this.imageView, model);
            BindingAdaptersKt.loadOssImage(this.imageView, advertImage);
        }
        // Initial pass only: the corner radius comes from R.dimen.pt_6, and the click callback is
        // attached once because it depends on no variable.
        if ((dirtyFlags & 4L) != 0L) {
            ImageView imageView = this.imageView;
            BindingAdaptersKt.setRoundCorner(imageView, imageView.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.imageView, this.mCallback2);
        }
    }
}
