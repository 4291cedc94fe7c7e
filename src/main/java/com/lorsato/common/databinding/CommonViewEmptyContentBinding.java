/*
 * Binds the empty-list pane so that its text view shows the emptyDesc variable. setEmptyDesc, or
 * setVariable with BR.emptyDesc, stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the flags and clears them under the lock, and it writes the text when
 * bit 0x1 or the full-rebind bit 0x2 is set. The constructor ends with invalidateAll, so the first
 * pass writes the text even if emptyDesc was never set.
 */
package com.lorsato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.BR;
import com.lorsato.common.R;

/**
 * Binding for common_view_empty_content, the empty-list pane: an icon and the text
 * {@code emptyDesc}. Base and Impl are one class here, because the module's mapper constructs it
 * directly.
 */
public class CommonViewEmptyContentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, so mapBindings finds the bound views by their binding tags rather than by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1. */
  @NonNull
  public final ImageView ivEmpty;

  /** Slot 2: shows emptyDesc. */
  @NonNull
  public final TextView tvEmptyDesc;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts null, and a null value is passed straight to setText, which leaves the TextView with
   * empty text.
   */
  @Bindable
  protected String mEmptyDesc;

  /** 0x1 emptyDesc, 0x2 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonViewEmptyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root and its two children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonViewEmptyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivEmpty = (ImageView) bindings[1];
    // The binding tag is no longer needed once the view sits in its slot, so it is cleared.
    this.ivEmpty.setTag(null);
    this.tvEmptyDesc = (TextView) bindings[2];
    this.tvEmptyDesc.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2 alone makes executeBindings run every expression, so a
      // pending 0x1 is covered anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts at -1, so this is already true before the constructor's invalidateAll
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.emptyDesc == variableId) {
      // Passing a non-String for emptyDesc makes this cast throw ClassCastException.
      setEmptyDesc((String) variable);
    } else {
      // False tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmptyDesc(@Nullable String emptyDesc) {
    this.mEmptyDesc = emptyDesc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emptyDesc);
    super.requestRebind();
  }

  @Nullable
  public String getEmptyDesc() {
    return mEmptyDesc;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter called during the pass sets a new
      // bit, which triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String emptyDesc = mEmptyDesc;

    // 0x3 covers emptyDesc and the full rebind; after only setEmptyDesc the flags are 0x1, and 0x1
    // & 0x3 = 0x1, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      // android:text="@{emptyDesc}"
      this.tvEmptyDesc.setText(emptyDesc);
    }
  }

  @NonNull
  public static CommonViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil's default component, so any adapters registered there
    // apply.
    return (CommonViewEmptyContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_view_empty_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }
}
