/*
 * Binds the full network-error page. Three variables drive it: isError sets gone on the root,
 * showFlag sets gone on the error icon, and errorListener is read only at click time by the
 * refresh icon's single callback. Each setter sets a dirty bit and requests a rebind.
 * executeBindings takes the flags and clears them under the lock, then runs only the blocks whose
 * mask meets a set bit, and 0x8 forces all of them on the first pass. Both booleans start false,
 * so that first pass gives gone = true to the root and to the icon.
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

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.BR;
import com.lorsato.common.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.generated.callback.OnClickListener;
import com.lorsato.common.widget.Resettable;

/**
 * Binding for common_view_net_error, the full net-error page: it shows while {@code isError} is
 * true, its refresh icon calls {@code errorListener.reset()}, and {@code showFlag} shows the error
 * icon. Base and Impl are one class here, because the module's mapper constructs it directly.
 *
 * <p>The address module's binding was generated against another version of this layout and names
 * isError {@code netError} and errorListener {@code listener}; those setters set the same
 * variables.
 */
public class CommonViewNetErrorBinding extends ViewDataBinding implements OnClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, so the five views are found by binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1: shown while showFlag is true. */
  @NonNull
  public final ImageView ivError;

  /** Slot 2. */
  @NonNull
  public final TextView tvErrorTitle;

  /** Slot 3. */
  @NonNull
  public final TextView tvErrorDesc;

  /** Slot 4: calls errorListener.reset() when clicked. */
  @NonNull
  public final ImageView ivRefresh;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Plain boolean, false until set.
   */
  @Bindable
  protected boolean mIsError;

  /**
   * Read only in onViewClicked, so replacing it needs no view update.
   */
  @Bindable
  protected Resettable mErrorListener;

  @Bindable
  protected boolean mShowFlag;

  /**
   * Created once in the constructor with source id 1 and attached to ivRefresh on full rebinds;
   * clicks come back through onViewClicked.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  /** 0x1 isError, 0x2 errorListener, 0x4 showFlag, 0x8 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonViewNetErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root and four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonViewNetErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivError = (ImageView) bindings[1];
    this.ivError.setTag(null);
    this.tvErrorTitle = (TextView) bindings[2];
    this.tvErrorTitle.setTag(null);
    this.tvErrorDesc = (TextView) bindings[3];
    this.tvErrorDesc.setTag(null);
    this.ivRefresh = (ImageView) bindings[4];
    this.ivRefresh.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Listeners
    mCallback2 = new OnClickListener(this, 1);
    // Runs last, so the pending full pass finds every slot filled and mCallback2 assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone meets all three masks in executeBindings (0xc, 0x8, 0x9).
      mDirtyFlags = 0x8L;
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
    if (BR.isError == variableId) {
      // A null value throws NullPointerException when the Boolean is unboxed, and a value that is
      // not a Boolean throws ClassCastException; the same holds for showFlag.
      setIsError((Boolean) variable);
    } else if (BR.errorListener == variableId) {
      setErrorListener((Resettable) variable);
    } else if (BR.showFlag == variableId) {
      setShowFlag((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsError(boolean isError) {
    this.mIsError = isError;
    synchronized(this) {
      // Bit 0x1 reaches only the root's block (mask 0x9).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isError);
    super.requestRebind();
  }

  public boolean getIsError() {
    return mIsError;
  }

  /** The same as setIsError. */
  public void setNetError(boolean netError) {
    setIsError(netError);
  }

  public void setErrorListener(@Nullable Resettable errorListener) {
    this.mErrorListener = errorListener;
    synchronized(this) {
      // Bit 0x2 is in no mask of executeBindings, so the pass this requests touches no view; the
      // new listener is used from the next click on.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorListener);
    super.requestRebind();
  }

  @Nullable
  public Resettable getErrorListener() {
    return mErrorListener;
  }

  /** The same as setErrorListener. */
  public void setListener(@Nullable Resettable listener) {
    setErrorListener(listener);
  }

  public void setShowFlag(boolean showFlag) {
    this.mShowFlag = showFlag;
    synchronized(this) {
      // Bit 0x4 reaches only the icon's block (mask 0xc).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showFlag);
    super.requestRebind();
  }

  public boolean getShowFlag() {
    return mShowFlag;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together under the lock, so a setter called during the pass schedules a
      // new pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isError = mIsError;
    boolean showFlag = mShowFlag;

    // 0xc is showFlag 0x4 plus full 0x8. For example, setShowFlag(true) alone gives 0x4, which
    // runs this block with gone = false and skips the other two.
    if ((dirtyFlags & 0xcL) != 0) {
      // app:gone="@{!showFlag}"
      BindingAdaptersKt.setGone(this.ivError, !showFlag);
    }
    // Runs only on full rebinds, because mCallback2 never changes.
    if ((dirtyFlags & 0x8L) != 0) {
      // android:onClick="@{() -> errorListener.reset()}"
      ViewListenerUtil.setOnClickListener(this.ivRefresh, mCallback2);
    }
    // 0x9 is isError 0x1 plus full 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      // app:gone="@{!isError}"
      BindingAdaptersKt.setGone(this.mboundView0, !isError);
    }
  }

  // callback impls
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Resettable errorListener = mErrorListener;
    // With no listener set, a click does nothing. sourceId is not checked, because 1 is the only
    // callback id.
    if (errorListener != null) {
      errorListener.reset();
    }
  }

  @NonNull
  public static CommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates common_view_net_error with DataBindingUtil's default component.
    return (CommonViewNetErrorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_view_net_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
