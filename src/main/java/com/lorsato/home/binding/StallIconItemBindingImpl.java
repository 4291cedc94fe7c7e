/*
 * Binds a stall icon item: the model's icon URL goes to the image, its name goes to the text, and
 * the model itself is attached to the root as tracking data. Clicks on the root go through one
 * callback that calls the listener with the current model. Bit 0x1 marks a new model, 0x2 a new
 * listener and 0x4 a full invalidation. Model data is rebound on 0x1 or 0x4, and the click
 * listener is attached only on 0x4.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.home.BR;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.model.StallIconVhModel;

public class StallIconItemBindingImpl extends StallIconItemBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView tvStallName;
  @NonNull
  private final ConstraintLayout clStallIcon;
  private final View.OnClickListener callback;

  public StallIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, all found by tag: the root ConstraintLayout at 0, the image at 1 and the name
    // text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StallIconItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.tvStallName = (TextView) bindings[2];
    this.tvStallName.setTag(null);
    this.clStallIcon = (ConstraintLayout) bindings[0];
    this.clStallIcon.setTag(null);
    setRootTag(root);
    // The callback passes sourceId 1 to handleClick; this class has only one such source, so
    // handleClick does not inspect it.
    this.callback = new OnClickListener(this, 1);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((StallIconVhModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((StallIconVhModel.OnItemEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable StallIconVhModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setListener(@Nullable StallIconVhModel.OnItemEventListener Listener) {
    this.mEventListener = Listener;
    synchronized(this) {
      // A new listener needs no view rebind: handleClick reads mEventListener when the click
      // happens, so bit 0x2 matches neither mask in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg) {
    StallIconVhModel model = mModel;
    StallIconVhModel.OnItemEventListener eventListener = mEventListener;
    if (eventListener != null) {
      eventListener.onStallIconClick(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StallIconVhModel model = mModel;
    String modelStallName = null;
    String modelStallIcon = null;

    // 0x5 means a new model or a full invalidation; with a null model the icon, tracking data and
    // name all receive null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (model != null) {
          // read model.stallIcon
          modelStallIcon = model.getStallIcon();
          // read model.stallName
          modelStallName = model.getStallName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdaptersKt.loadOssImage(this.imageView, modelStallIcon);
      TrackBindingAdapters.setTrackData(this.clStallIcon, model);
      TextViewBindingAdapter.setText(this.tvStallName, modelStallName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on full invalidation, because the same callback object serves every model
      // and listener.
      ViewListenerUtil.setOnClickListener(this.clStallIcon, this.callback);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): eventListener
      flag 2 (0x4L): null
  flag mapping end*/
}
