/*
 * Declares an item binding that holds a RecommendActivityVhModel and an IRecommendVhModel item
 * listener for subclasses. It exposes no view references and only forwards its constructor
 * arguments to the base class.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendActivityVhModel;

public abstract class RecommendActivityItemBinding extends ViewDataBinding {
    protected RecommendActivityVhModel mRecommendActivity;
    protected IRecommendVhModel.OnItemEventListener mItemEventListener;

    protected RecommendActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
