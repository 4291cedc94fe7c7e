/*
 * Binds a brand tag item's description text to its model and gives the text view a fixed shadow
 * style built from dimension and color resources. setModel sets bit 0 and invalidateAll sets bit
 * 1. executeBindings rewrites the text when either bit is set, but applies the shadow style only
 * on bit 1, so swapping models does not restyle the view.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.model.BrandTagVhModel;

public class BrandTagItemBindingImpl extends BrandTagItemBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView tvDesc;

  public BrandTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, because the root TextView is the only mapped view, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BrandTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because the model is read once per pass and nothing in it is observed.
    super(bindingComponent, root, 0
        );
    this.tvDesc = (TextView) bindings[0];
    this.tvDesc.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((BrandTagVhModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable BrandTagVhModel Model) {
    this.mModel = Model;
    // Example: binding a new model sets 0x1; 0x1 & 0x3 is nonzero, so the text is rewritten, while
    // 0x1 & 0x2 is zero, so setShadowStyle is skipped.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandTagVhModel model = mModel;
    String modelDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves modelDesc null, and that null is still passed to setText.
        if (model != null) {
          // read model.desc
          modelDesc = model.getDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvDesc, modelDesc);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The pt_1 and pt_3 dimensions and the two colors are resolved from the view's resources
      // each time this runs.
      BindingAdaptersKt.setShadowStyle(this.tvDesc, this.tvDesc.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(tvDesc, R.color.color_80_FE1431), ViewDataBinding.getColorFromResource(tvDesc, R.color.white), this.tvDesc.getResources().getDimension(R.dimen.pt_3));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
