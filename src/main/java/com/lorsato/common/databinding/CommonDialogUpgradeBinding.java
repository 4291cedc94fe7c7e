/*
 * Connects the upgrade-dialog layout to an UpgradeInfo and an ActionListener. Each setter stores
 * its variable, sets that variable's bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes the dirty bits and writes only the views those bits affect. The constructor takes
 * six views from the inflated layout by slot, creates two click callbacks and marks everything
 * dirty, so the first pass fills the texts and attaches both click handlers. Clicks come back
 * through onViewClicked, which reads the listener at click time, so replacing the listener needs
 * no rebind.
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
import com.lorsato.common.upgrade.UpgradeInfo;
import com.lorsato.common.upgrade.UpgradeVersionDetectionDialog;

/**
 * Binding for common_dialog_upgrade, the new-version dialog: version and release notes from
 * {@code upgradeModel}, "later" (hidden for a forced upgrade) calls {@code listener.onCancel()},
 * "upgrade now" calls {@code listener.onConfirm()}. Base and Impl are one class here, because the
 * module's mapper constructs it directly.
 *
 * <p>UpgradeVersionDetectionDialog names the variable upgradeModel {@code info}; setInfo sets it.
 */
public class CommonDialogUpgradeBinding extends ViewDataBinding implements OnClickListener.ClickCallback {

  /**
   * Both are null because the layout has no included layouts and no views kept by id only, so
   * every view comes from a bound slot.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1. */
  @NonNull
  public final TextView tvTitle;

  /** Slot 2: upgradeModel.version. */
  @NonNull
  public final TextView tvVersion;

  /** Slot 3: upgradeModel.versionInfo. */
  @NonNull
  public final TextView tvContent;

  /** Slot 4: gone for a forced upgrade; calls listener.onCancel(). */
  @NonNull
  public final TextView tvCancel;

  /** Slot 5: calls listener.onConfirm(). */
  @NonNull
  public final TextView tvConfirm;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Read once per binding pass and may be null; when it is null the version and notes are cleared
   * and cancel stays visible.
   */
  @Bindable
  protected UpgradeInfo mUpgradeModel;

  @Bindable
  protected UpgradeVersionDetectionDialog.ActionListener mListener;

  /**
   * Built with source id 1, which onViewClicked sends to onCancel.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Built with source id 2, which onViewClicked sends to onConfirm.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  /** 0x1 upgradeModel, 0x2 listener, 0x4 full rebind. */
  private long mDirtyFlags = -1L;

  public CommonDialogUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must equal the number of slots read below (0 to 5); mapBindings fills the array from
    // the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonDialogUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable fields, which is why onFieldChange never
    // has anything to handle.
    super(bindingComponent, root, 0);
    // Each cast relies on the layout putting a view of that type in that slot, and a mismatch
    // throws ClassCastException here; setTag(null) clears the tag used for mapping.
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvVersion = (TextView) bindings[2];
    this.tvVersion.setTag(null);
    this.tvContent = (TextView) bindings[3];
    this.tvContent.setTag(null);
    this.tvCancel = (TextView) bindings[4];
    this.tvCancel.setTag(null);
    this.tvConfirm = (TextView) bindings[5];
    this.tvConfirm.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from its root view.
    setRootTag(root);
    // Listeners
    mCallback3 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 2);
    // Replaces the initial -1 with the full-rebind bit 0x4, so the first pass writes the texts and
    // attaches both click handlers even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so pending variable bits are dropped; 0x4 alone already
      // satisfies every mask tested in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each setter or
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id matching neither variable makes this return false; a value of the wrong type for a
    // known id throws ClassCastException from the cast.
    if (BR.upgradeModel == variableId) {
      setUpgradeModel((UpgradeInfo) variable);
    } else if (BR.listener == variableId) {
      setListener((UpgradeVersionDetectionDialog.ActionListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUpgradeModel(@Nullable UpgradeInfo upgradeModel) {
    this.mUpgradeModel = upgradeModel;
    synchronized(this) {
      // Sets only the model bit; the pass tests 0x5, so it refreshes version, notes and cancel
      // visibility but leaves the click handlers alone.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the @Bindable property changed; requestRebind then
    // schedules the pass.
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

  public void setListener(@Nullable UpgradeVersionDetectionDialog.ActionListener listener) {
    this.mListener = listener;
    synchronized(this) {
      // 0x2 falls in neither mask tested in executeBindings (0x5 and 0x4), so setting only the
      // listener writes no view; the new listener still takes effect because onViewClicked reads
      // mListener on each click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Nullable
  public UpgradeVersionDetectionDialog.ActionListener getListener() {
    return mListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change inside an UpgradeInfo is not shown until setUpgradeModel
    // or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during the pass raises
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpgradeInfo upgradeModel = mUpgradeModel;
    String upgradeModelVersion = null;
    String upgradeModelVersionInfo = null;
    // These defaults apply when upgradeModel is null: null texts and false, which leaves cancel
    // shown.
    boolean upgradeModelForceUpgrade = false;

    // 0x5 is the model bit plus the full-rebind bit; after construction the flags are 0x4, and 0x4
    // & 0x5 = 0x4, so the texts are written even if no model was ever set.
    if ((dirtyFlags & 0x5L) != 0) {
      if (upgradeModel != null) {
        // read upgradeModel.version, upgradeModel.versionInfo, upgradeModel.forceUpgrade
        upgradeModelVersion = upgradeModel.getVersion();
        upgradeModelVersionInfo = upgradeModel.getVersionInfo();
        upgradeModelForceUpgrade = upgradeModel.getForceUpgrade();
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      this.tvVersion.setText(upgradeModelVersion);
      this.tvContent.setText(upgradeModelVersionInfo);
      // app:gone="@{upgradeModel.forceUpgrade}"
      BindingAdaptersKt.setGone(this.tvCancel, upgradeModelForceUpgrade);
    }
    // Only a full rebind attaches the handlers; the callback objects are final, so later passes
    // need not touch them.
    if ((dirtyFlags & 0x4L) != 0) {
      // android:onClick="@{() -> listener.onCancel()}", "@{() -> listener.onConfirm()}"
      ViewListenerUtil.setOnClickListener(this.tvCancel, mCallback3);
      ViewListenerUtil.setOnClickListener(this.tvConfirm, mCallback4);
    }
  }

  // callback impls
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    UpgradeVersionDetectionDialog.ActionListener listener = mListener;
    // A click while no listener is set does nothing.
    if (listener == null) {
      return;
    }
    // Ids 1 and 2 are the ones given to mCallback3 and mCallback4; any other id falls through and
    // is ignored.
    switch (sourceId) {
      case 1: {
        listener.onCancel();
        break;
      }
      case 2: {
        listener.onConfirm();
        break;
      }
    }
  }

  @NonNull
  public static CommonDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds as long as this layout maps to this class in the module's mapper.
    return (CommonDialogUpgradeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.common_dialog_upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root view comes back detached for the caller to
    // place, for example as dialog content.
    return inflate(inflater, null, false);
  }
}
