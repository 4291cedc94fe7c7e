/*
 * Binding for main_activity that locates its views once through mapBindings and hands them to the
 * parent's fields. It declares no variables or expressions, so a rebind only clears its dirty
 * state.
 */
package com.lorsato.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.main.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Pairs each view id with its slot in the bindings array. Slot 0, cast to FrameLayout for
    // container, is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.iv_go_to_login, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.fragment_container, 5);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns six slots: the five views listed in sViewsWithIds plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (com.lorsato.viewpager.JLNoScrollViewPager) bindings[1]
        );
    // Clears the tag that mapBindings read from container. setRootTag then records this binding
    // against the root view.
    this.container.setTag(null);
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
    synchronized(this) {
      // With no expressions to apply, executing only resets the flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
