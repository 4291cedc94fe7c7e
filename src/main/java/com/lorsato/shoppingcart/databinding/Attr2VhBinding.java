/*
 * Base type for a quantity row binding that exposes an editable number field and add and minus
 * text views, and holds the Attr2VhModel and the listener that a subclass reads when binding.
 */
package com.lorsato.shoppingcart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.model.Attr2VhModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class Attr2VhBinding extends ViewDataBinding {
  
  protected Attr2VhModel model;

  protected Attr2VhModel.OnItemEventListener listener;

  // The subclass passes in the three views after mapping the layout; as final fields they are set
  // once for the binding's life.
  protected Attr2VhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText numberInput, TextView addButton, TextView minusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberInput = numberInput;
    this.addButton = addButton;
    this.minusButton = minusButton;
  }

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView minusButton;
}
