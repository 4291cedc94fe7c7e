/*
 * Fills the phone code screen from PhoneCodeVm. Ten LiveData values (the four digits, the send
 * tip, the countdown text and color, and the guide image url, width and height) each own one bit
 * of mDirtyFlags and one observable slot. Edits in the four boxes flow back into the digit
 * LiveData through inverse listeners. A tap on resend calls vm.onResendClicked. setVm and LiveData
 * changes mark bits and request a rebind. executeBindings re-reads only the marked values,
 * re-registers their observers, and pushes them into the views.
 */
package com.lorsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.login.BR;
import com.lorsato.login.generated.callback.OnClickListener;
import com.lorsato.login.viewmodel.PhoneCodeVm;

public class LoginPhoneCodeFragmentBindingImpl extends LoginPhoneCodeFragmentBinding implements OnClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only back is found by id; the other views are found through their binding tags. Slots end up
    // as back 1, tvSendTip 2, the code boxes 3 to 6, resend 7 and guideImage 8, and the super call
    // passes them in that mapping.
    sViewsWithIds.put(com.lorsato.login.R.id.back, 1);
  }
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bits 0x1 to 0x200 are the ten LiveData slots in the order they are registered, 0x400 is the
   * vm, and 0x800 is a full rebind. -1 sets every bit until the constructor's invalidateAll
   * narrows it to 0x800.
   */
  private long mDirtyFlags = -1L;

  // Two-way: box 1 goes into vm.digit1.
  private InverseBindingListener etCode1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode1);
      PhoneCodeVm vm = mVm;
      // The edit is dropped when there is no vm or no digit1 LiveData. Otherwise setValue notifies
      // slot 0's observer, which marks bit 0x1 and rebinds the box.
      if (vm != null && vm.getDigit1() != null) {
        vm.getDigit1().setValue(callbackArg_0);
      }
    }
  };

  // Two-way: box 2 goes into vm.digit2.
  private InverseBindingListener etCode2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode2);
      PhoneCodeVm vm = mVm;
      if (vm != null && vm.getDigit2() != null) {
        vm.getDigit2().setValue(callbackArg_0);
      }
    }
  };

  // Two-way: box 3 goes into vm.digit3.
  private InverseBindingListener etCode3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode3);
      PhoneCodeVm vm = mVm;
      if (vm != null && vm.getDigit3() != null) {
        vm.getDigit3().setValue(callbackArg_0);
      }
    }
  };

  // Two-way: box 4 goes into vm.digit4.
  private InverseBindingListener etCode4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode4);
      PhoneCodeVm vm = mVm;
      if (vm != null && vm.getDigit4() != null) {
        vm.getDigit4().setValue(callbackArg_0);
      }
    }
  };

  public LoginPhoneCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 view slots, from the root at 0 through the guide image at 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LoginPhoneCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 observable slots, matching the slot numbers given to updateLiveDataRegistration below.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        );
    this.etCode1.setTag(null);
    this.etCode2.setTag(null);
    this.etCode3.setTag(null);
    this.etCode4.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.resend.setTag(null);
    this.tvSendTip.setTag(null);
    this.ivGuide.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x800 alone installs the watchers and click listener. It also passes every 0xfff test,
      // so all ten values are read as well.
      mDirtyFlags = 0x800L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((PhoneCodeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable PhoneCodeVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Every per-value mask below includes 0x400, so a new vm re-reads all ten LiveData values
      // and moves each observer to the new vm's LiveData.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n marks bit 1 << n. For example, slot 6 (countdownColor) marks 64, which is 0x40, and
    // the next pass updates only the resend color.
    switch (localFieldId) {
      case 0 :
        return onChangeField(1L, fieldId);
      case 1 :
        return onChangeField(2L, fieldId);
      case 2 :
        return onChangeField(4L, fieldId);
      case 3 :
        return onChangeField(8L, fieldId);
      case 4 :
        return onChangeField(16L, fieldId);
      case 5 :
        return onChangeField(32L, fieldId);
      case 6 :
        return onChangeField(64L, fieldId);
      case 7 :
        return onChangeField(128L, fieldId);
      case 8 :
        return onChangeField(256L, fieldId);
      case 9 :
        return onChangeField(512L, fieldId);
    }
    return false;
  }

  private boolean onChangeField(long flag, int fieldId) {
    // A LiveData change arrives with _all; any other field id leaves the flags unchanged and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneCodeVm vm = mVm;
    String digit1 = null;
    String digit2 = null;
    String digit3 = null;
    String digit4 = null;
    String sendTip = null;
    String countdownText = null;
    int countdownColor = 0;
    String guideImageUrl = null;
    int guideImageWidth = 0;
    int guideImageHeight = 0;

    // 0xfff covers every bit, so with no bit set nothing below runs.
    if ((dirtyFlags & 0xfffL) != 0) {
      if ((dirtyFlags & 0x401L) != 0) {
        MutableLiveData<String> vmDigit1 = vm != null ? vm.getDigit1() : null;
        // Moves slot 0's observer to the current LiveData; a null vm or null LiveData leaves the
        // slot with nothing observed.
        updateLiveDataRegistration(0, vmDigit1);
        digit1 = vmDigit1 != null ? vmDigit1.getValue() : null;
      }
      if ((dirtyFlags & 0x402L) != 0) {
        MutableLiveData<String> vmDigit2 = vm != null ? vm.getDigit2() : null;
        updateLiveDataRegistration(1, vmDigit2);
        digit2 = vmDigit2 != null ? vmDigit2.getValue() : null;
      }
      if ((dirtyFlags & 0x404L) != 0) {
        MutableLiveData<String> vmDigit3 = vm != null ? vm.getDigit3() : null;
        updateLiveDataRegistration(2, vmDigit3);
        digit3 = vmDigit3 != null ? vmDigit3.getValue() : null;
      }
      if ((dirtyFlags & 0x408L) != 0) {
        MutableLiveData<String> vmDigit4 = vm != null ? vm.getDigit4() : null;
        updateLiveDataRegistration(3, vmDigit4);
        digit4 = vmDigit4 != null ? vmDigit4.getValue() : null;
      }
      if ((dirtyFlags & 0x410L) != 0) {
        MutableLiveData<String> vmSendTip = vm != null ? vm.getSendTip() : null;
        updateLiveDataRegistration(4, vmSendTip);
        sendTip = vmSendTip != null ? vmSendTip.getValue() : null;
      }
      if ((dirtyFlags & 0x420L) != 0) {
        MutableLiveData<String> vmCountdownText = vm != null ? vm.getCountdownText() : null;
        updateLiveDataRegistration(5, vmCountdownText);
        countdownText = vmCountdownText != null ? vmCountdownText.getValue() : null;
      }
      if ((dirtyFlags & 0x440L) != 0) {
        MutableLiveData<Integer> vmCountdownColor = vm != null ? vm.getCountdownColor() : null;
        updateLiveDataRegistration(6, vmCountdownColor);
        // safeUnbox turns a null into 0, so with no vm or no value the resend text gets color 0,
        // which is fully transparent.
        countdownColor = ViewDataBinding.safeUnbox(vmCountdownColor != null ? vmCountdownColor.getValue() : null);
      }
      if ((dirtyFlags & 0x480L) != 0) {
        MutableLiveData<String> vmGuideImageUrl = vm != null ? vm.getGuideImageUrl() : null;
        updateLiveDataRegistration(7, vmGuideImageUrl);
        guideImageUrl = vmGuideImageUrl != null ? vmGuideImageUrl.getValue() : null;
      }
      // 0x700 is the vm, width (0x100) and height (0x200). A change to either dimension re-reads
      // both, because setSize takes them together.
      if ((dirtyFlags & 0x700L) != 0) {
        MutableLiveData<Integer> vmGuideImageWidth = vm != null ? vm.getGuideImageWidth() : null;
        updateLiveDataRegistration(8, vmGuideImageWidth);
        guideImageWidth = ViewDataBinding.safeUnbox(vmGuideImageWidth != null ? vmGuideImageWidth.getValue() : null);
        MutableLiveData<Integer> vmGuideImageHeight = vm != null ? vm.getGuideImageHeight() : null;
        updateLiveDataRegistration(9, vmGuideImageHeight);
        guideImageHeight = ViewDataBinding.safeUnbox(vmGuideImageHeight != null ? vmGuideImageHeight.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x800L) != 0) {
      // The watchers and the click listener are installed only on a full rebind. They read mVm
      // when an event fires, so a new vm needs no reinstall.
      TextViewBindingAdapter.setTextWatcher(this.etCode1, null, null, null, etCode1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etCode2, null, null, null, etCode2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etCode3, null, null, null, etCode3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etCode4, null, null, null, etCode4androidTextAttrChanged);
      ViewListenerUtil.setOnClickListener(this.resend, mCallback1);
    }
    if ((dirtyFlags & 0x401L) != 0) {
      // The watchers are already in place, so pushing a digit fires the inverse listener, which
      // writes the same value back. TextViewBindingAdapter.setText skips text that has not
      // changed, and that ends the round trip.
      TextViewBindingAdapter.setText(this.etCode1, digit1);
    }
    if ((dirtyFlags & 0x402L) != 0) {
      TextViewBindingAdapter.setText(this.etCode2, digit2);
    }
    if ((dirtyFlags & 0x404L) != 0) {
      TextViewBindingAdapter.setText(this.etCode3, digit3);
    }
    if ((dirtyFlags & 0x408L) != 0) {
      TextViewBindingAdapter.setText(this.etCode4, digit4);
    }
    if ((dirtyFlags & 0x410L) != 0) {
      TextViewBindingAdapter.setText(this.tvSendTip, sendTip);
    }
    if ((dirtyFlags & 0x420L) != 0) {
      TextViewBindingAdapter.setText(this.resend, countdownText);
    }
    if ((dirtyFlags & 0x440L) != 0) {
      this.resend.setTextColor(countdownColor);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      // When both are marked, the size is applied before the image load starts.
      BindingAdaptersKt.setSize(this.ivGuide, guideImageWidth, guideImageHeight);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      BindingAdaptersKt.loadImage(this.ivGuide, guideImageUrl);
    }
  }

  @Override
  public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked, since mCallback1 (id 1, on resend) is the only callback; without a
    // vm the tap does nothing.
    PhoneCodeVm vm = mVm;
    if (vm != null) {
      vm.onResendClicked();
    }
  }
}
