/*
 * Binds an ad banner item whose root view is a single ImageView: a new model loads its advert
 * image and tracking data, and a full invalidation wires the click handler and rounds the corners.
 * Clicks go through onViewClick, which reads the current listener and model at click time, so
 * replacing the listener needs no view update. Setters mark bits in dirtyFlags and request a
 * rebind, and executeBindings then applies and clears those bits.
 */
package com.alvera.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvera.message.BR;
import com.alvera.message.R;
import com.alvera.message.generated.callback.OnClickListener;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.message.model.MessageAdVhModel;

public class MessageAdVhBindingImpl extends MessageAdVhBinding implements OnClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView adImage;

    private final View.OnClickListener onAdClickListener;

    /**
     * Bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public MessageAdVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MessageAdVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The single binding slot is the root itself, so the ImageView is the whole item.
        this.adImage = (ImageView)bindings[0];
        this.adImage.setTag(null);
        setRootTag(root);
        // onViewClick ignores source id 1, because this binding has only one clickable view.
        this.onAdClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        if (BR.model == variableId) {
            setModel((MessageAdVhModel)variable);
        } else if (BR.listener == variableId) {
            setListener((MessageAdVhModel.OnItemEventListener)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void setModel(MessageAdVhModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(MessageAdVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MessageAdVhModel model = this.model;
        MessageAdVhModel.OnItemEventListener listener = this.listener;
        // A null listener makes the click do nothing; the model is passed as it is and may be
        // null.
        if (listener != null)
            listener.onBannerClick(model);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageAdVhModel model = this.model;
        String advertImage = null;
        // Mask 0x5 covers a new model or a full invalidation; a change to the listener alone (0x2)
        // skips all view work.
        long modelChanged = dirtyFlags & 0x5L;
        if (modelChanged != 0L && model != null) {
            advertImage = model.getAdvertImage();
        }
        if (modelChanged != 0L) {
            // This runs even for a null model, in which case advertImage stays null and both
            // adapters receive null.
            TrackBindingAdapters.setTrackData(this.adImage, model);
            BindingAdaptersKt.loadImage(this.adImage, advertImage);
        }
        // The static setup runs only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewListenerUtil.setOnClickListener(this.adImage, this.onAdClickListener);
            ImageView imageView = this.adImage;
            BindingAdaptersKt.setRoundCorner(imageView, imageView.getResources().getDimension(R.dimen.pt_6));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-invalidation bit alone; pending model or listener bits
            // are dropped, but 0x4 still passes the 0x5 mask, so the model is rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
