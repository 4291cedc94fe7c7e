package com.lorsato.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.R;

/**
 * Binding for common_view_add_sub_number, the quantity stepper (AddSubNumberView inflates it and
 * looks its views up by id). The layout has no variables. Base and Impl are one class here,
 * because the module's mapper constructs it directly.
 */
public class CommonViewAddSubNumberBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views carry ids, not binding tags.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the constructor: btn_decrease is 1, et_amount is
    // 2 and btn_increase is 3.
    sViewsWithIds.put(R.id.btn_decrease, 1);
    sViewsWithIds.put(R.id.et_amount, 2);
    sViewsWithIds.put(R.id.btn_increase, 3);
  }

  /** Slot 1. */
  @NonNull
  public final TextView btnDecrease;

  /** Slot 2. */
  @NonNull
  public final EditText etAmount;

  /** Slot 3. */
  @NonNull
  public final TextView btnIncrease;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /** 0x1 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonViewAddSubNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonViewAddSubNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnDecrease = (TextView) bindings[1];
    // Only the root carries a binding tag to clear. The views found by id keep their tags as they
    // are.
    this.etAmount = (EditText) bindings[2];
    this.btnIncrease = (TextView) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass only clears the dirty flags. No view is touched.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: like the generated code, this answers true for any id.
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
      // With no variables, a pass only resets the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
    // nothing to bind
  }

  @NonNull
  public static CommonViewAddSubNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (CommonViewAddSubNumberBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_view_add_sub_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewAddSubNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the layout detached, so the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }
}
