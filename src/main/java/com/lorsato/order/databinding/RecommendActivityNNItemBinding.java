/*
 * Declares a data-binding holder with no view fields that keeps an item-event listener and a row
 * model for a concrete subclass to bind.
 */
package com.lorsato.order.databinding;

import android.view.View;

import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendActivityNNVhModel;

abstract public class RecommendActivityNNItemBinding extends androidx.databinding.ViewDataBinding  {

    // variables
    protected IRecommendVhModel.OnItemEventListener itemEventListener;
    protected RecommendActivityNNVhModel model;

    protected RecommendActivityNNItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
