/*
 * Binds a stall layout item: the model's brand logo URL goes to the logo image, its showGoods flag
 * decides whether the goods list is hidden, and the model is attached to the rounded root as
 * tracking data. Clicks on the root go through one callback that calls onStallLayoutClick with the
 * current model. Bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full invalidation. Model
 * data is rebound on 0x1 or 0x4, and the click listener is attached only on 0x4.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.model.StallLayoutVhModel;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public class StallLayoutItemBindingImpl extends StallLayoutItemBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rv_tag has an id but no binding tag, so it is found by id and placed at index 3; it is the
    // one mapped view that is not cleared with setTag(null).
    sViewsWithIds.put(R.id.rv_tag, 3);
  }

  private final View.OnClickListener callback;

  public StallLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root frame at 0, logo at 1, goods list at 2 and tag list at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StallLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (JlRoundFrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.flRoundRoot.setTag(null);
    this.ivBrandLogo.setTag(null);
    this.rvGoods.setTag(null);
    setRootTag(root);
    // Passes sourceId 1 to handleClick, which does not inspect it.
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
      setModel((StallLayoutVhModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((StallLayoutVhModel.OnItemEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable StallLayoutVhModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setListener(@Nullable StallLayoutVhModel.OnItemEventListener Listener) {
    this.mEventListener = Listener;
    synchronized(this) {
      // No mask in executeBindings includes 0x2, because handleClick reads mEventListener at click
      // time.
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
    StallLayoutVhModel model = mModel;
    StallLayoutVhModel.OnItemEventListener eventListener = mEventListener;
    if (eventListener != null) {
      eventListener.onStallLayoutClick(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StallLayoutVhModel model = mModel;
    boolean modelShowGoods = false;
    boolean modelBooleanShowGoods = false;
    String modelBrandLogo = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves the logo null and showGoods false.
        if (model != null) {
          // read model.brandLogo
          modelBrandLogo = model.getBrandLogo();
          // read model.showGoods
          modelShowGoods = model.getShowGoods();
        }


        // read !model.showGoods
        modelBooleanShowGoods = !modelShowGoods;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TrackBindingAdapters.setTrackData(this.flRoundRoot, model);
      BindingAdaptersKt.loadOssImage(this.ivBrandLogo, modelBrandLogo);
      // Example: showGoods true passes false to setGone for rvGoods, while showGoods false or a
      // null model passes true.
      BindingAdaptersKt.setGone(this.rvGoods, modelBooleanShowGoods);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on full invalidation, because the same callback object serves every model
      // and listener.
      ViewListenerUtil.setOnClickListener(this.flRoundRoot, this.callback);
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
