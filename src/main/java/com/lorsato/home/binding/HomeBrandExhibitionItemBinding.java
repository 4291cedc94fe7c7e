/*
 * Binds one brand exhibition row: the model supplies the title text, whether the tag list shows,
 * and three goods picture URLs, and a click on the row root calls the listener with the model.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears the bits under the lock and redraws only what those bits cover. Bit 0x1 is the model, 0x2
 * the listener, and 0x4 a one-time bit from invalidateAll that installs the click listener. The
 * model, listener and five view fields are inherited from BrandExhibitionVhBaseBinding.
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
import com.lorsato.home.model.BrandExhibitionVhModel;

/**
 * Binds a brand exhibition row (home_brand_exhibition_item): name, tag list and three goods pictures; a click on the row goes to the listener.
 */
public class HomeBrandExhibitionItemBinding extends BrandExhibitionVhBaseBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, and these numbers
    // decide which array slot feeds each superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.image_first, 3);
    sViewsWithIds.put(R.id.image_second, 4);
    sViewsWithIds.put(R.id.image_third, 5);
  }

  // views
  @NonNull
  private final View mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;

  public HomeBrandExhibitionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeBrandExhibitionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: nothing inside the model is watched, so the views are redrawn from the
    // model only after setModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then stores this binding on the root,
    // so the binding can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only the 0x4 bit set, so the first pass installs the click listener and, because the
    // 0x5 mask includes 0x4, also binds the views from a model that is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing into them; 0x4 alone still reaches both blocks in
      // executeBindings, so a full redraw follows.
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
      setModel((BrandExhibitionVhModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((BrandExhibitionVhModel.OnItemEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable BrandExhibitionVhModel Model) {
    this.model = Model;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to take the flags, so a setModel
      // that races with a pass is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // Notifies observers of this binding, then schedules executeBindings rather than running it
    // now.
    super.requestRebind();
  }

  public void setListener(@Nullable BrandExhibitionVhModel.OnItemEventListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      // 0x2 is in neither mask in executeBindings; handleClick reads the listener at click time,
      // so a new listener takes effect without any redraw.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no field change is ever handled here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // listener.onExhibitionClick(model)
    BrandExhibitionVhModel model = this.model;
    // Both fields are read at click time; a null model is passed on as it is, while a null
    // listener turns the click into a no-op.
    BrandExhibitionVhModel.OnItemEventListener listener = this.listener;
    if ((listener) != (null)) {
      listener.onExhibitionClick(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take-and-clear under the lock: bits set after this point stay for the next pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandExhibitionVhModel model = this.model;
    // 0x5 is the model bit or the one-time bit; for example, after only setListener (0x2) this
    // block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

      String modelName = null;
      String modelGoodsLeftIconUrl = null;
      String modelGoodsMidIconUrl = null;
      String modelGoodsRightIconUrl = null;
      boolean modelShowTag = false;
      // With a null model every value stays null or false, so the title is cleared, the tag list
      // is hidden and null URLs go to the image loader.
      if (model != null) {
        // read model.name, model.showTag and the three goods pictures
        modelName = model.getName();
        modelShowTag = model.getShowTag();
        // A non-null model must return all three goods objects, because each one is dereferenced
        // directly.
        modelGoodsLeftIconUrl = model.getGoodsLeft().getIconUrl();
        modelGoodsMidIconUrl = model.getGoodsMid().getIconUrl();
        modelGoodsRightIconUrl = model.getGoodsRight().getIconUrl();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelName);
      // The argument is negated: showTag true shows the list, and false hides it.
      com.lorsato.common.binding.BindingAdaptersKt.setGone(this.list, !modelShowTag);
      com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageFirst, modelGoodsLeftIconUrl);
      com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageSecond, modelGoodsMidIconUrl);
      com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.imageThird, modelGoodsRightIconUrl);
    }
    // The click listener is installed only on a pass after construction or invalidateAll;
    // mCallback1 forwards to handleClick with source id 1.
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
