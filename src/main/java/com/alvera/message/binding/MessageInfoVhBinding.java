/*
 * Abstract data binding for a message list item, holding the message model and item listener and
 * exposing the icon, time and title views captured by the generated subclass's constructor.
 */
package com.alvera.message.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.message.model.MessageInfoVhModel;

public abstract class MessageInfoVhBinding extends ViewDataBinding {
  protected MessageInfoVhModel.OnItemEventListener listener;

  protected MessageInfoVhModel model;

  public final ImageView ivIcon;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * The views arrive as icon, time and title, and subclasses must pass them in this order.
   */
  protected MessageInfoVhBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivIcon, TextView tvTime, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

}
