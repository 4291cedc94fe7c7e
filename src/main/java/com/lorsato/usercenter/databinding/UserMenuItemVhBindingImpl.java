/*
 * Binds a menu-item row to a UserMenuItemVhModel and forwards taps to an OnItemEventListener.
 * setModel sets bit 1 and invalidateAll sets bit 4. Mask 5 covers both, so either one reloads the
 * icon and corner images, the description and the tracking data. The click listener is attached
 * only on bit 4. When the row is tapped, the callback reads the current model and listener at that
 * moment, so neither needs to be bound before the click.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;
import com.lorsato.usercenter.user.model.UserMenuItemVhModel;

public class UserMenuItemVhBindingImpl extends UserMenuItemVhBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView tvDesc;
    @NonNull
    private final ImageView ivCorner;
    /**
     * Created with source id 1, which the click handler never checks because this is the only
     * clickable source.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserMenuItemVhBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views carry binding expressions, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserMenuItemVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon and slot 1 is layoutRoot; slots 0, 3 and 4 are the private root,
        // description and corner views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.ivIcon.setTag((Object)null);
        this.layoutRoot.setTag((Object)null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvDesc = (AppCompatTextView) bindings[3];
        this.tvDesc.setTag((Object)null);
        this.ivCorner = (ImageView) bindings[4];
        this.ivCorner.setTag((Object)null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 attaches the click listener and, through mask 5, also binds the model's data.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((UserMenuItemVhModel) variable);
        } else if (BR.listener != variableId) {
            return false;
        } else {
            // The listener sets bit 2, which no branch tests, so storing it causes no view update.
            setListener((UserMenuItemVhModel.OnItemEventListener) variable);
        }
        return true;
    }

    public void setModel(@Nullable UserMenuItemVhModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable UserMenuItemVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        String ModelIconUrl = null;
        String ModelCornerUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserMenuItemVhModel Model = this.mModel;
        // When the model is null, the three strings stay null and the images and text are bound
        // with null.
        if ((5 & dirtyFlags) != 0 && Model != null) {
            ModelIconUrl = Model.getIconUrl();
            ModelCornerUrl = Model.getCornerUrl();
            str = Model.getDesc();
        }
        if ((dirtyFlags & 5) != 0) {
            // The placeholder drawable is passed to the image loader along with the icon URL.
            BindingAdaptersKt.loadGifOrOssImage(this.ivIcon, ModelIconUrl, AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.common_image_placeholder));
            // The model itself, not a copy of its fields, is attached to layoutRoot, and this also
            // runs when the model is null.
            TrackBindingAdapters.setTrackData(this.layoutRoot, Model);
            TextViewBindingAdapter.setText(this.tvDesc, str);
            BindingAdaptersKt.loadGifOrOssImage(this.ivCorner, ModelCornerUrl, AppCompatResources.getDrawable(this.ivCorner.getContext(), R.drawable.common_image_placeholder));
        }
        if ((dirtyFlags & 4) != 0) {
            // Because this needs bit 4, the listener is attached on the first pass and after a
            // full invalidate, not after each setModel.
            ViewListenerUtil.setOnClickListener(this.layoutRoot, this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // The model is read at tap time, so the listener receives whatever model is current, which
        // can be null; a null listener makes the tap do nothing.
        UserMenuItemVhModel Model = this.mModel;
        UserMenuItemVhModel.OnItemEventListener Listener = this.mListener;
        if (Listener != null) {
            listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
            Listener.onMenuItemClick(Model);
        }
    }
}
