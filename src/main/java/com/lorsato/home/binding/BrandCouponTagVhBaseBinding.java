/*
 * Abstract base for the coupon-tag binding that only holds the model subclasses read when binding;
 * it declares no views and no listener.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BrandCouponTagVhModel;

public abstract class BrandCouponTagVhBaseBinding extends ViewDataBinding {
    protected BrandCouponTagVhModel model;

    protected BrandCouponTagVhBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
