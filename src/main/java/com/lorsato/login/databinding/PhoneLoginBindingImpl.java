/*
 * Keeps the phone-login views in step with PhoneLoginViewModel and forwards taps to the event
 * listener. Each change source sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears all bits at once, re-reads and re-registers only the view-model values
 * whose masks match, and pushes them into the views. User edits flow back through the two
 * InverseBindingListener fields, and the five click callbacks reach onSourceClick by id. Local
 * field ids 0 to 6 tie each observed property to its dirty bit through onFieldChange.
 */
package com.lorsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.login.BR;
import com.lorsato.login.generated.callback.OnClickListener;
import com.lorsato.login.ui.phone.PhoneLoginFragment;
import com.lorsato.login.viewmodel.PhoneLoginViewModel;

public class PhoneLoginBindingImpl extends PhoneLoginBinding implements OnClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // entry_view is found by its id and stored in slot 3 of the bindings array, where the
    // constructor reads entryView. Because it is located this way and not by tag, the constructor
    // never clears its tag.
    sViewsWithIds.put(com.lorsato.login.R.id.entry_view, 3);
  }
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback5;
  /**
   * Pending-change bits: 0x1 canSubmit, 0x2 agreementChecked, 0x4 phoneInput, 0x8 tipIcon, 0x10
   * vm, 0x20 listener and 0x40 full refresh, with the margins on 0x80 to 0x200. invalidateAll in
   * the constructor replaces this initial all-ones value with 0x40.
   */
  private long mDirtyFlags = -1L;

  // Two-way: the typed phone number goes into vm.phoneInput.
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on every edit of etPhone; if the view model or its LiveData is null, the typed text
      // is dropped. Setting the LiveData marks bit 0x4. The rebind that follows writes the same
      // text back, which TextViewBindingAdapter.setText skips when the content is unchanged.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
      PhoneLoginViewModel vm = mVm;
      if (vm != null) {
        MutableLiveData<String> phoneInput = vm.getPhoneInput();
        if (phoneInput != null) {
          phoneInput.setValue(callbackArg_0);
        }
      }
    }
  };

  // Two-way: the agreement box goes into vm.agreementChecked.
  private InverseBindingListener cbAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The change marks bit 0x2, and the rebind's setChecked finds the box already in that state,
      // so the round trip ends there.
      boolean callbackArg_0 = cbAgreement.isChecked();
      PhoneLoginViewModel vm = mVm;
      if (vm != null) {
        ObservableBoolean agreementChecked = vm.getAgreementChecked();
        if (agreementChecked != null) {
          agreementChecked.set(callbackArg_0);
        }
      }
    }
  };

  public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.backView.setTag(null);
    this.cbAgreement.setTag(null);
    this.closeView.setTag(null);
    this.etPhone.setTag(null);
    this.ivTip.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLogin.setTag(null);
    this.tvPrivacy.setTag(null);
    this.tvUserAgreement.setTag(null);
    setRootTag(root);
    // These ids, 1 to 5, are the sourceId values onSourceClick switches on: back, close, login,
    // user agreement and privacy, in the order executeBindings attaches them.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the only bit that attaches the click, text-watcher and checkbox listeners. It also
      // forces the values under masks 0x51 to 0x58 to be read again.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x20, which executeBindings never acts on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((PhoneLoginViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((PhoneLoginFragment.PhoneLoginEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable PhoneLoginViewModel Vm) {
    // Bit 0x10 is in all seven value masks, so a new view model makes the next pass re-read and
    // re-register every property, and the observers on the old one are dropped.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public void setListener(@Nullable PhoneLoginFragment.PhoneLoginEventListener Listener) {
    // No mask in executeBindings contains 0x20. The listener needs no view work because
    // onSourceClick reads mListener when the click happens.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration or
    // updateLiveDataRegistration. The three margin slots share one handler by shifting: id 5 gives
    // 0x80 << 1 = 0x100, the tip margin.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCanSubmit(fieldId);
      case 1 :
        return onChangeVmAgreementChecked(fieldId);
      case 2 :
        return onChangeVmPhoneInput(fieldId);
      case 3 :
        return onChangeVmTipIcon(fieldId);
      case 4 :
      case 5 :
      case 6 :
        return onChangeVmMargin(0x80L << (localFieldId - 4), fieldId);
    }
    return false;
  }
  private boolean onChangeVmCanSubmit(int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; any other property id returns false and
    // starts no rebind. The same rule holds for every handler below.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAgreementChecked(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPhoneInput(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  // The long-screen margins: logo 0x80, tip 0x100, button 0x200.
  private boolean onChangeVmMargin(long flag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTipIcon(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change that arrives while the views are
    // being updated sets fresh bits for another pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneLoginViewModel vm = mVm;
    boolean canSubmit = false;
    boolean agreementChecked = false;
    String phoneInput = null;
    int tipIcon = 0;
    float logoMarginTop = 0f;
    float tipMarginTop = 0f;
    float buttonMarginTop = 0f;

    if ((dirtyFlags & 0x3dfL) != 0) {
      // 0x3df covers every bit except 0x20. Example: a canSubmit notification sets 0x1, and 0x1 &
      // 0x51 is nonzero. Because 0x1 matches no other mask, only tvLogin's enabled state changes
      // below.
      if ((dirtyFlags & 0x51L) != 0) {
        ObservableBoolean vmCanSubmit = vm != null ? vm.getCanSubmit() : null;
        // Moves slot 0's observer to the current ObservableBoolean, so a replaced or null view
        // model stops feeding this slot.
        updateRegistration(0, vmCanSubmit);
        canSubmit = vmCanSubmit != null && vmCanSubmit.get();
      }
      if ((dirtyFlags & 0x52L) != 0) {
        ObservableBoolean vmAgreementChecked = vm != null ? vm.getAgreementChecked() : null;
        updateRegistration(1, vmAgreementChecked);
        agreementChecked = vmAgreementChecked != null && vmAgreementChecked.get();
      }
      if ((dirtyFlags & 0x54L) != 0) {
        MutableLiveData<String> vmPhoneInput = vm != null ? vm.getPhoneInput() : null;
        // LiveData slots observe through the binding's lifecycle owner. Without one, these values
        // are read here, but later changes do not start a rebind.
        updateLiveDataRegistration(2, vmPhoneInput);
        phoneInput = vmPhoneInput != null ? vmPhoneInput.getValue() : null;
      }
      if ((dirtyFlags & 0x58L) != 0) {
        MutableLiveData<Integer> vmTipIcon = vm != null ? vm.getTipIcon() : null;
        updateLiveDataRegistration(3, vmTipIcon);
        tipIcon = ViewDataBinding.safeUnbox(vmTipIcon != null ? vmTipIcon.getValue() : null);
      }
      if ((dirtyFlags & 0x90L) != 0) {
        MutableLiveData<Float> vmLogoMarginTop = vm != null ? vm.getLogoMarginTop() : null;
        updateLiveDataRegistration(4, vmLogoMarginTop);
        logoMarginTop = ViewDataBinding.safeUnbox(vmLogoMarginTop != null ? vmLogoMarginTop.getValue() : null);
      }
      if ((dirtyFlags & 0x110L) != 0) {
        MutableLiveData<Float> vmTipMarginTop = vm != null ? vm.getTipMarginTop() : null;
        updateLiveDataRegistration(5, vmTipMarginTop);
        tipMarginTop = ViewDataBinding.safeUnbox(vmTipMarginTop != null ? vmTipMarginTop.getValue() : null);
      }
      if ((dirtyFlags & 0x210L) != 0) {
        MutableLiveData<Float> vmButtonMarginTop = vm != null ? vm.getButtonMarginTop() : null;
        updateLiveDataRegistration(6, vmButtonMarginTop);
        buttonMarginTop = ViewDataBinding.safeUnbox(vmButtonMarginTop != null ? vmButtonMarginTop.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      ViewListenerUtil.setOnClickListener(this.backView, mCallback1);
      ViewListenerUtil.setOnClickListener(this.closeView, mCallback2);
      ViewListenerUtil.setOnClickListener(this.tvLogin, mCallback3);
      ViewListenerUtil.setOnClickListener(this.tvUserAgreement, mCallback4);
      ViewListenerUtil.setOnClickListener(this.tvPrivacy, mCallback5);
      TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, cbAgreementandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      this.tvLogin.setEnabled(canSubmit);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.cbAgreement, agreementChecked);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      TextViewBindingAdapter.setText(this.etPhone, phoneInput);
    }
    // safeUnbox turns a null LiveData value into 0. A zero icon id keeps whatever image ivTip
    // already shows.
    if ((dirtyFlags & 0x58L) != 0 && tipIcon != 0) {
      this.ivTip.setImageResource(tipIcon);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      // The three margin blocks run only when vm (0x10) or their own margin bit changed. The full
      // refresh bit 0x40 alone does not reach them.
      BindingAdaptersKt.setTopMargin(this.entryView, logoMarginTop);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      BindingAdaptersKt.setTopMargin(this.ivTip, tipMarginTop);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      BindingAdaptersKt.setTopMargin(this.tvLogin, buttonMarginTop);
    }
  }

  @Override
  public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
    // The listener is read when the click happens. With no listener the click is ignored, and an
    // unknown sourceId falls through the switch.
    PhoneLoginFragment.PhoneLoginEventListener listener = mListener;
    if (listener == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        listener.onBackClick();
        break;
      }
      case 2: {
        listener.onCloseClick();
        break;
      }
      case 3: {
        listener.onLoginClick();
        break;
      }
      case 4: {
        listener.onUserAgreementClick();
        break;
      }
      case 5: {
        listener.onPrivacyClick();
        break;
      }
    }
  }
}
