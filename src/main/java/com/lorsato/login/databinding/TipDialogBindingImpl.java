/*
 * Puts the rule text into tvRule and turns taps on the agree and disagree buttons into
 * EventListener calls. Each setter records a bit in mDirtyFlags and requests a rebind, and
 * executeBindings does only the work those bits call for. Nothing is observed, so the rule text
 * changes only when setRule is called again.
 */
package com.lorsato.login.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.login.BR;
import com.lorsato.login.generated.callback.OnClickListener;
import com.lorsato.login.ui.splash.TipDialogFragment;

public class TipDialogBindingImpl extends TipDialogBinding implements OnClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Bits: 0x1 listener, 0x2 rule, 0x4 full refresh. invalidateAll in the constructor replaces the
   * initial all-ones value.
   */
  private long mDirtyFlags = -1L;

  public TipDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root LinearLayout at 0, tvRule at 1, tvDisagree at 2 and tvAgree at 3, all
    // found by their layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAgree.setTag(null);
    this.tvDisagree.setTag(null);
    this.tvRule.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((TipDialogFragment.EventListener) variable);
    }
    else if (BR.rule == variableId) {
      setRule((Spanned) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable TipDialogFragment.EventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // executeBindings never tests 0x1, because the listener is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setRule(@Nullable Spanned Rule) {
    this.mRule = Rule;
    synchronized(this) {
      // 0x2 is inside the 0x6 mask, so the next pass sets tvRule's text to the new value, null
      // included.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.rule);
    super.requestRebind();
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
    Spanned rule = mRule;
    if ((dirtyFlags & 0x4L) != 0) {
      // tvAgree gets callback id 2 and tvDisagree id 1, which onSourceClick maps to onAgreeClick
      // and onDisagreeClick.
      ViewListenerUtil.setOnClickListener(this.tvAgree, mCallback2);
      ViewListenerUtil.setOnClickListener(this.tvDisagree, mCallback1);
    }
    // Example: setRule alone gives bit 0x2. 0x2 & 0x4 is 0, so the listeners are not attached
    // again, but 0x2 & 0x6 is nonzero, so the text updates.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvRule, rule);
    }
  }

  @Override
  public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
    // Without a listener the tap is ignored.
    TipDialogFragment.EventListener listener = mListener;
    if (listener == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        listener.onDisagreeClick();
        break;
      }
      case 2: {
        listener.onAgreeClick();
        break;
      }
    }
  }
}
