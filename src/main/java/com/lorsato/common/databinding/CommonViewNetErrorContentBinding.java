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

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.BR;
import com.lorsato.common.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.generated.callback.OnClickListener;
import com.lorsato.common.widget.Resettable;

/**
 * Binding for common_view_net_error_content, the net-error pane that list pages include: it is
 * hidden while {@code gone} is true, and its retry text calls {@code listener.reset()}.
 * Base and Impl are one class here, because the module's mapper constructs it directly.
 *
 * <p>Bindings of other modules were generated against other versions of this layout and use other
 * names for the same two variables: {@code showError} (the inverse of gone), {@code hidden} (gone)
 * and {@code presenter} (listener). Those setters set the same variables.
 */
public class CommonViewNetErrorContentBinding extends ViewDataBinding implements OnClickListener.ClickCallback {

  /**
   * There are no includes and no id map, so all five views are found by their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1. */
  @NonNull
  public final ImageView ivError;

  /** Slot 2. */
  @NonNull
  public final TextView tvErrorTitle;

  /** Slot 3. */
  @NonNull
  public final TextView tvErrorDesc;

  /** Slot 4: calls listener.reset() when clicked. */
  @NonNull
  public final TextView tvRetry;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  @Bindable
  protected boolean mGone;

  @Bindable
  protected Resettable mListener;

  /**
   * This is built once and reads mListener when clicked, so a new listener takes effect without a
   * rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /** 0x1 gone, 0x2 listener, 0x4 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonViewNetErrorContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonViewNetErrorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivError = (ImageView) bindings[1];
    this.ivError.setTag(null);
    this.tvErrorTitle = (TextView) bindings[2];
    this.tvErrorTitle.setTag(null);
    this.tvErrorDesc = (TextView) bindings[3];
    this.tvErrorDesc.setTag(null);
    this.tvRetry = (TextView) bindings[4];
    this.tvRetry.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Listeners
    mCallback1 = new OnClickListener(this, 1);
    // mCallback1 must exist before this, because the first pass (0x4) installs it on tvRetry.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit 0x4 falls in both masks tested in executeBindings (0x5 and 0x4).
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.gone == variableId) {
      // A null Boolean throws NullPointerException when unboxed here.
      setGone((Boolean) variable);
    } else if (BR.listener == variableId) {
      setListener((Resettable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGone(boolean gone) {
    this.mGone = gone;
    synchronized(this) {
      // The flag is OR-ed in so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gone);
    super.requestRebind();
  }

  public boolean getGone() {
    return mGone;
  }

  /** The pane shows while showError is true (gone = !showError). */
  public void setShowError(boolean showError) {
    // For example, setShowError(true) stores gone = false. Like setHidden, it fires BR.gone.
    setGone(!showError);
  }

  /** The same as setGone. */
  public void setHidden(boolean hidden) {
    setGone(hidden);
  }

  public void setListener(@Nullable Resettable listener) {
    this.mListener = listener;
    synchronized(this) {
      // executeBindings tests only 0x5 and 0x4, so setting this bit alone changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Nullable
  public Resettable getListener() {
    return mListener;
  }

  /** The same as setListener. */
  public void setPresenter(@Nullable Resettable presenter) {
    setListener(presenter);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean gone = mGone;

    // 0x5 covers gone (0x1) or a full rebind (0x4). mGone starts false, so the first pass passes
    // false to setGone.
    if ((dirtyFlags & 0x5L) != 0) {
      // app:gone="@{gone}"
      BindingAdaptersKt.setGone(this.mboundView0, gone);
    }
    // tvRetry gets its click listener only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      // android:onClick="@{() -> listener.reset()}"
      ViewListenerUtil.setOnClickListener(this.tvRetry, mCallback1);
    }
  }

  // callback impls
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Resettable listener = mListener;
    // When no listener is set, a click does nothing.
    if (listener != null) {
      listener.reset();
    }
  }

  @NonNull
  public static CommonViewNetErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (CommonViewNetErrorContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_view_net_error_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewNetErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
