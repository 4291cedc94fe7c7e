/*
 * Abstract data-binding base for the normal recommendation item, holding the event listener and
 * RecommendNormalVhModel variables that subclasses bind; it declares no view fields.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.order.model.IRecommendVhModel;
import com.lorsato.order.model.RecommendNormalVhModel;

public abstract class RecommendNormalItemBinding extends ViewDataBinding {

    // variables
    protected IRecommendVhModel.OnItemEventListener eventListener;
    protected RecommendNormalVhModel item;

    protected RecommendNormalItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
