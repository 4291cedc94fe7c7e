/*
 * Base for the ad banner row binding: it exposes the pager and its circle page indicator as public
 * final views set once in the constructor, and keeps the bound model in a protected field that a
 * subclass writes.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryAdBannerVhModel;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;

public abstract class AbstractAdBannerBinding extends ViewDataBinding {

    @NonNull
    public final JLCirclePageIndicator indicator;
    @NonNull
    public final JLInfiniteViewPager pager;
    protected CategoryAdBannerVhModel model;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the two views.
     */
    protected AbstractAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, JLCirclePageIndicator indicator,
                                      JLInfiniteViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }
}
