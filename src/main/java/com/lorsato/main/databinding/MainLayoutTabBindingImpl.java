/*
 * Binding for main_layout_tab whose only work after mapping is to give tabIndicator a shaped
 * background. The constructor maps the views, clears their binding tags and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings later sees that bit and applies
 * the background. No variables exist, so only another invalidateAll sets the bit again.
 */
package com.lorsato.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.main.R;

public class MainLayoutTabBindingImpl extends MainLayoutTabBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 (tabRoot and tabIndicator) are not listed here; they are the views whose tags
    // the constructor clears.
    sViewsWithIds.put(R.id.iv_tab, 2);
    sViewsWithIds.put(R.id.tv_tab, 3);
  }
  private long mDirtyFlags = -1L;

  public MainLayoutTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainLayoutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.tabRoot.setTag(null);
    this.tabIndicator.setTag(null);
    setRootTag(root);
    // rebind binding targets
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. An invalidateAll that arrives during the update
    // therefore stays set for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.setBackgroundShape(this.tabIndicator, ViewDataBinding.getColorFromResource(this.tabIndicator, R.color.color_ff0136),
                tabIndicator.getResources().getDimension(R.dimen.pt_4));
        }
  }
}
