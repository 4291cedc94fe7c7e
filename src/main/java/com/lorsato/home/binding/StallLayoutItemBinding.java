/*
 * Typed handle for a stall layout item. It exposes the rounded root frame, the brand logo image
 * and the goods and tag lists, and keeps the item model and event listener that a subclass binds
 * into them.
 */
package com.lorsato.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.model.StallLayoutVhModel;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public abstract class StallLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final JlRoundFrameLayout flRoundRoot;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvTag;

  protected StallLayoutVhModel.OnItemEventListener mEventListener;

  protected StallLayoutVhModel mModel;

  /**
   * Stores view references that the subclass has found; neither list gets an adapter here.
   */
  protected StallLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JlRoundFrameLayout flRoundRoot, ImageView ivBrandLogo, RecyclerView rvGoods,
      RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoundRoot = flRoundRoot;
    this.ivBrandLogo = ivBrandLogo;
    this.rvGoods = rvGoods;
    this.rvTag = rvTag;
  }
}
