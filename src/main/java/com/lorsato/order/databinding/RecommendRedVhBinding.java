/*
 * Base binding for a recommended product card; it holds the card model and the item event listener
 * that the concrete binding uses for display and for the card and collect taps.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendRedVhModel;

public abstract class RecommendRedVhBinding extends ViewDataBinding {
    protected RecommendRedVhModel model;
    protected IRecommendVhModel.OnItemEventListener listener;

    protected RecommendRedVhBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
