/*
 * Abstract data binding for the advertisement list item, holding the ad model and an item event
 * listener that a generated subclass supplies through the abstract setters.
 */
package com.alvera.message.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.message.model.MessageAdVhModel;

public abstract class MessageAdVhBinding extends ViewDataBinding {
  protected MessageAdVhModel.OnItemEventListener listener;

  protected MessageAdVhModel model;

  protected MessageAdVhBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setListener(MessageAdVhModel.OnItemEventListener listener);

  public abstract void setModel(MessageAdVhModel model);

}
