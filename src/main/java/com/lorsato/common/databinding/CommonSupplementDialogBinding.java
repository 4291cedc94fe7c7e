/*
 * Holds the notice dialog's root, title, content and confirm views, taken once by slot from the
 * inflated layout; because the layout declares no variables, the binding pass only clears the
 * dirty flag, so the texts and the confirm click must be set on the public fields directly.
 */
package com.lorsato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.R;

/**
 * Binding for common_supplement_dialog, the notice dialog: title, content and confirm. The layout
 * has no variables. Base and Impl are one class here, because the module's mapper constructs it
 * directly.
 */
public class CommonSupplementDialogBinding extends ViewDataBinding {

  /**
   * Null because the layout has no included layouts and no id-only views, so every view comes from
   * a slot.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /** Slot 1. */
  @NonNull
  public final TextView tvTitle;

  /** Slot 2. */
  @NonNull
  public final TextView tvContent;

  /** Slot 3. */
  @NonNull
  public final TextView tvConfirm;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /** 0x1 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonSupplementDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots (root, title, content and confirm); the count must match the indices read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonSupplementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0);
    // The casts require TextViews in slots 1 to 3, and a mismatch throws ClassCastException;
    // setTag(null) clears the tags used for mapping.
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvContent = (TextView) bindings[2];
    this.tvContent.setTag(null);
    this.tvConfirm = (TextView) bindings[3];
    this.tvConfirm.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    // Turns the initial -1 into 0x1 and schedules the first pass, which has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, standing for a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flag, and again after
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: like the generated code, this answers true for any id.
    boolean variableSet = true;
    // The value passed in is dropped.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all the pass does; it makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing to bind
  }

  @NonNull
  public static CommonSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds while this layout maps to this class in the module's mapper.
    return (CommonSupplementDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_supplement_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSupplementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, for the caller to add to
    // a dialog.
    return inflate(inflater, null, false);
  }
}
