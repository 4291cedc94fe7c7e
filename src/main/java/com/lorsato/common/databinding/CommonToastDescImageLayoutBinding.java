/*
 * Holds the image-and-description toast's root, image and text views, taken once by slot from the
 * inflated layout; because the layout declares no variables, the binding pass only clears the
 * dirty flag, so the image and description must be set on ivImage and tvDesc directly.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.R;

/**
 * Binding for common_toast_desc_image_layout, the toast with an image and a description. The
 * layout has no variables. Base and Impl are one class here, because the module's mapper
 * constructs it directly.
 */
public class CommonToastDescImageLayoutBinding extends ViewDataBinding {

  /**
   * Null because there are no included layouts and no views kept by id only, so slots supply every
   * view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /** Slot 1. */
  @NonNull
  public final ImageView ivImage;

  /** Slot 2. */
  @NonNull
  public final TextView tvDesc;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /** 0x1 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonToastDescImageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots (root, image and description); the count must match the indices read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonToastDescImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, so onFieldChange has nothing to receive.
    super(bindingComponent, root, 0);
    // Slot 1 must hold an ImageView and slot 2 a TextView, or the cast throws ClassCastException;
    // setTag(null) clears the tags used for mapping.
    this.ivImage = (ImageView) bindings[1];
    this.ivImage.setTag(null);
    this.tvDesc = (TextView) bindings[2];
    this.tvDesc.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    // Turns the initial -1 into 0x1 and schedules the first pass, which binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding defines.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flag.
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
    // The value passed in is not kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flag, which makes hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing to bind
  }

  @NonNull
  public static CommonToastDescImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds while this layout maps to this class in the module's mapper.
    return (CommonToastDescImageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_toast_desc_image_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToastDescImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root, for example to use
    // as a toast's view.
    return inflate(inflater, null, false);
  }
}
