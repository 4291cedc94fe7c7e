/*
 * Abstract binding for the edit-name layout. It exposes the input field, back, save and title
 * views and inflates usercenter_edit_name_fragment through the data binding runtime.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;

public abstract class EditNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already resolved from the layout, and _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected EditNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvBack, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EditNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the root to a
    // container itself.
    return (EditNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_edit_name_fragment, null, false, component);
  }
}
