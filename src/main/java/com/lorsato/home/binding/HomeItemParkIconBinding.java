/*
 * Binds one park banner cell: the model's iconUrl is loaded into the inherited image view, and a
 * click on the cell root calls the listener's onParkIconClick with the current model. The view,
 * model and listener fields come from ParkVhBaseBinding. This class sets them, records changes in
 * mDirtyFlags (0x1 model, 0x2 listener, 0x4 one-time) and redraws in executeBindings only what
 * those bits require. The click listener is installed on the pass after construction or
 * invalidateAll.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.model.ParkVhModel;

/**
 * Binds a park banner cell (home_item_park_icon); a click on the cell goes to the listener.
 */
public class HomeItemParkIconBinding extends ParkVhBaseBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the image and slot 0 the root, which gives the 2 slots passed to mapBindings.
    sViewsWithIds.put(R.id.image, 1);
  }

  // views
  @NonNull
  private final View mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;

  public HomeItemParkIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HomeItemParkIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: nothing inside the model is watched, so the image is reloaded only after
    // setModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only the 0x4 bit set, so the first pass sets the click listener and, through the 0x5
    // mask, loads a null URL from the model that is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags; 0x4 alone still triggers both blocks in executeBindings.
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
    // Only the model and listener ids are accepted; any other id returns false so the caller knows
    // this layout has no such variable.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((ParkVhModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((ParkVhModel.OnItemEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ParkVhModel Model) {
    this.model = Model;
    // ORed in under the lock, so a change made while executeBindings takes the flags is kept for
    // the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setListener(@Nullable ParkVhModel.OnItemEventListener Listener) {
    this.listener = Listener;
    // 0x2 is in neither mask in executeBindings, so nothing is redrawn; handleClick reads the new
    // listener at the next click.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is never a field change to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // listener.onParkIconClick(model)
    ParkVhModel model = this.model;
    ParkVhModel.OnItemEventListener listener = this.listener;
    // Fields are read at click time; a null model is passed on, while a null listener makes the
    // click do nothing.
    if ((listener) != (null)) {
      listener.onParkIconClick(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take-and-clear under the lock: bits set after this point stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParkVhModel model = this.model;
    // 0x5 is the model bit or the one-time bit; for example, after only setListener (0x2) the
    // image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {

      // read model.iconUrl
      String modelIconUrl = model != null ? model.getIconUrl() : null;
      // A null model gives a null URL, which goes to loadOssImage unchanged.
      com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.image, modelIconUrl);
    }
    // Runs only on the first pass or after invalidateAll; mCallback1 forwards to handleClick with
    // source id 1.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewListenerUtil.setOnClickListener(this.mboundView0, mCallback1);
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
