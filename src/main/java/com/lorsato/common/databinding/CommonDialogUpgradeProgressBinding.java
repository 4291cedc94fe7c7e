/*
 * Connects the download-progress layout to three variables: an UpgradeInfo for the version and the
 * background button's visibility, a DownloadProgressModel for the progress circle, and a
 * CancelListener for that button. Each setter stores its value, sets its own bit and requests a
 * rebind. executeBindings then takes the bits and updates only the view groups tied to them, while
 * the full-rebind bit 0x8 reaches all groups. The circle is redrawn only when setModel or
 * invalidateAll runs, since the binding observes no fields. Clicks on the background button reach
 * onViewClicked, which reads the listener at click time.
 */
package com.lorsato.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorsato.common.upgrade.DownloadProgressModel;
import com.lorsato.common.upgrade.UpgradeInfo;
import com.lorsato.common.upgrade.UpgradeProgressDialog;
import com.lorsato.widget.circleloading.JlCircleLoadingView;

/**
 * Binding for common_dialog_upgrade_progress, the download dialog: the version from
 * {@code upgradeModel}, the progress circle from {@code model.progress} (0 to 1, drawn out of
 * 100), and "download in background" (hidden for a forced upgrade), which calls
 * {@code listener.onCancelClick()}. Base and Impl are one class here, because the module's mapper
 * constructs it directly.
 *
 * <p>UpgradeProgressDialog names the variable upgradeModel {@code info}; setInfo sets it.
 */
public class CommonDialogUpgradeProgressBinding extends ViewDataBinding implements OnClickListener.ClickCallback {

  /**
   * Both are null because there are no included layouts and no id-only views, so the four views
   * and the root all come from bound slots.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1. */
  @NonNull
  public final TextView tvTitle;

  /** Slot 2: upgradeModel.version. */
  @NonNull
  public final TextView tvVersion;

  /** Slot 3: model.progress. */
  @NonNull
  public final JlCircleLoadingView progressBar;

  /** Slot 4: gone for a forced upgrade; calls listener.onCancelClick(). */
  @NonNull
  public final TextView tvDownloadBackground;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  @Bindable
  protected UpgradeInfo mUpgradeModel;

  /**
   * Read once per pass; when it is null the circle is drawn at progress 0.
   */
  @Bindable
  protected DownloadProgressModel mModel;

  @Bindable
  protected UpgradeProgressDialog.CancelListener mListener;

  /**
   * This is the only click callback, with source id 1, and it is attached to the background
   * button.
   */
  @Nullable
  private final View.OnClickListener mCallback5;

  /** 0x1 upgradeModel, 0x2 model, 0x4 listener, 0x8 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonDialogUpgradeProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must match slots 0 to 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonDialogUpgradeProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, so onFieldChange below never receives changes.
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvVersion = (TextView) bindings[2];
    this.tvVersion.setTag(null);
    // The cast requires a JlCircleLoadingView in slot 3; any other view type there throws
    // ClassCastException.
    this.progressBar = (JlCircleLoadingView) bindings[3];
    this.progressBar.setTag(null);
    this.tvDownloadBackground = (TextView) bindings[4];
    this.tvDownloadBackground.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from its root view.
    setRootTag(root);
    // Listeners
    mCallback5 = new OnClickListener(this, 1);
    // Replaces the initial -1 with 0x8, so the first pass writes the version, draws the progress
    // and attaches the click handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment drops the variable bits; 0x8 alone already satisfies every mask in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after every setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type for a known id throws
    // ClassCastException.
    if (BR.upgradeModel == variableId) {
      setUpgradeModel((UpgradeInfo) variable);
    } else if (BR.model == variableId) {
      setModel((DownloadProgressModel) variable);
    } else if (BR.listener == variableId) {
      setListener((UpgradeProgressDialog.CancelListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUpgradeModel(@Nullable UpgradeInfo upgradeModel) {
    this.mUpgradeModel = upgradeModel;
    synchronized(this) {
      // Bit 0x1 lies only in mask 0x9, so this refreshes the version and the button visibility
      // without redrawing the progress.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.upgradeModel);
    super.requestRebind();
  }

  @Nullable
  public UpgradeInfo getUpgradeModel() {
    return mUpgradeModel;
  }

  /** The same as setUpgradeModel. */
  public void setInfo(@Nullable UpgradeInfo info) {
    setUpgradeModel(info);
  }

  public void setModel(@Nullable DownloadProgressModel model) {
    this.mModel = model;
    synchronized(this) {
      // Bit 0x2 lies only in mask 0xa, and calling setModel again, even with the same object, is
      // how a new progress value gets drawn.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Nullable
  public DownloadProgressModel getModel() {
    return mModel;
  }

  public void setListener(@Nullable UpgradeProgressDialog.CancelListener listener) {
    this.mListener = listener;
    synchronized(this) {
      // Bit 0x4 lies in no mask, so no view is written; onViewClicked picks up the new listener on
      // the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Nullable
  public UpgradeProgressDialog.CancelListener getListener() {
    return mListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside the model objects go unnoticed until their setter
    // runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits that setters raise during the
      // pass wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpgradeInfo upgradeModel = mUpgradeModel;
    DownloadProgressModel model = mModel;
    String upgradeModelVersion = null;
    boolean upgradeModelForceUpgrade = false;
    // These are the defaults for null variables: a null version, a visible button and progress 0.
    float modelProgress = 0f;

    // 0x9 is upgradeModel (0x1) plus full rebind (0x8), and 0xa below is model (0x2) plus full
    // rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      if (upgradeModel != null) {
        // read upgradeModel.version, upgradeModel.forceUpgrade
        upgradeModelVersion = upgradeModel.getVersion();
        upgradeModelForceUpgrade = upgradeModel.getForceUpgrade();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      if (model != null) {
        // read model.progress
        modelProgress = model.getProgress();
      }
    }

    if ((dirtyFlags & 0x9L) != 0) {
      this.tvVersion.setText(upgradeModelVersion);
      // app:gone="@{upgradeModel.forceUpgrade}"
      BindingAdaptersKt.setGone(this.tvDownloadBackground, upgradeModelForceUpgrade);
    }
    // Scales the 0-to-1 progress to the circle's 0-to-100 range; a progress of 0.42 is drawn as
    // 42.
    if ((dirtyFlags & 0xaL) != 0) {
      // model.progress * 100
      this.progressBar.updateProgress(modelProgress * 100);
    }
    // The handler is attached only on a full rebind; the callback object never changes.
    if ((dirtyFlags & 0x8L) != 0) {
      // android:onClick="@{() -> listener.onCancelClick()}"
      ViewListenerUtil.setOnClickListener(this.tvDownloadBackground, mCallback5);
    }
  }

  // callback impls
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    UpgradeProgressDialog.CancelListener listener = mListener;
    // sourceId is not checked because only one callback exists; with no listener set, the click
    // does nothing.
    if (listener != null) {
      listener.onCancelClick();
    }
  }

  @NonNull
  public static CommonDialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds while this layout maps to this class in the module's mapper.
    return (CommonDialogUpgradeProgressBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_dialog_upgrade_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }
}
