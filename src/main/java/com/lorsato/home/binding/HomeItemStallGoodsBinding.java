/*
 * Binds one stall goods model to a cell: headPicture goes to ivGoods, price goes to tvPrice,
 * gonePriceDesc goes to tvPriceDesc, and showPrice decides which of the two text views setGone is
 * asked to hide. A click on the cell root passes the current model to the listener's
 * onStallGoodsClick. setModel and setListener each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and refreshes only what they cover.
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
import com.lorsato.home.model.StallGoodsVhModel;

/**
 * Binds a goods cell of a stall row (home_item_stall_goods); a click on the cell goes to the listener.
 */
public class HomeItemStallGoodsBinding extends ViewDataBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    // Slots 1 to 3 are the image and the two price texts and slot 0 is the root, hence the 4 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.tv_price_desc, 3);
  }

  // views
  @NonNull
  private final View mboundView0;
  @NonNull
  public final android.widget.ImageView ivGoods;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvPriceDesc;
  @Nullable
  protected StallGoodsVhModel mModel;
  @Nullable
  protected StallGoodsVhModel.OnItemEventListener mListener;
  // listeners
  private final View.OnClickListener mCallback1;

  public HomeItemStallGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeItemStallGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivGoods = (android.widget.ImageView) bindings[1];
    this.tvPrice = (android.widget.TextView) bindings[2];
    this.tvPriceDesc = (android.widget.TextView) bindings[3];
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only bit 0x4 set, so the first pass fills every view and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the model and listener bits instead of adding to them; 0x4 on its own still
      // covers both masks tested in executeBindings.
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
    // Returns false for ids outside this layout; a value of the wrong type fails at the cast with
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((StallGoodsVhModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((StallGoodsVhModel.OnItemEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable StallGoodsVhModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setListener(@Nullable StallGoodsVhModel.OnItemEventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is not read by executeBindings; handleClick picks up mListener only when the click
      // arrives.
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
  public final void handleClick(int sourceId, View callbackArg_0) {
    // listener.onStallGoodsClick(model)
    StallGoodsVhModel model = mModel;
    StallGoodsVhModel.OnItemEventListener listener = mListener;
    // A click with no listener is ignored; a null model is still passed on when one is set.
    if ((listener) != (null)) {
      listener.onStallGoodsClick(model);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StallGoodsVhModel model = mModel;
    // Mask 0x5 means the model changed or a full rebind is pending. A listener change alone (0x2)
    // leaves the cell as it was.
    if ((dirtyFlags & 0x5L) != 0) {

      String modelHeadPicture = null;
      String modelPrice = null;
      String modelGonePriceDesc = null;
      boolean modelShowPrice = false;
      // With a null model every value keeps its default: the image and both texts get null, and
      // showPrice false leads to setGone(tvPrice, true) and setGone(tvPriceDesc, false).
      if (model != null) {
        // read model.headPicture, model.price, model.gonePriceDesc, model.showPrice
        modelHeadPicture = model.getHeadPicture();
        modelPrice = model.getPrice();
        modelGonePriceDesc = model.getGonePriceDesc();
        modelShowPrice = model.getShowPrice();
      }
      com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.ivGoods, modelHeadPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, modelGonePriceDesc);
      // The price shows to logged-in users; the others see the login hint instead.
      com.lorsato.common.binding.BindingAdaptersKt.setGone(this.tvPrice, !modelShowPrice);
      // Both calls take the one boolean, so exactly one of the two views receives true. For
      // example, showPrice true gives tvPrice false and tvPriceDesc true.
      com.lorsato.common.binding.BindingAdaptersKt.setGone(this.tvPriceDesc, modelShowPrice);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only on a full rebind; mCallback1, created with source id 1, routes the click to
      // handleClick.
      ViewListenerUtil.setOnClickListener(this.mboundView0, mCallback1);
    }
  }

  @NonNull
  public static HomeItemStallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.home_item_stall_goods, root, attachToRoot);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
  flag mapping end*/
}
