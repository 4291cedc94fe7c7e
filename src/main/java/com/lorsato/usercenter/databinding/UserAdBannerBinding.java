/*
 * Abstract binding for an ad banner layout. It keeps final references to a page indicator and an
 * infinite view pager resolved by a subclass, plus a bindable banner view model for that subclass
 * to set. The constructor only stores the two views after the base class setup.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;

public abstract class UserAdBannerBinding extends ViewDataBinding {

    @NonNull
    public final JLCirclePageIndicator indicator;

    @NonNull
    public final com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager viewPager;

    @Bindable
    protected com.lorsato.usercenter.user.model.UserAdBannerVhModel mViewModel;

    protected UserAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JLCirclePageIndicator indicator, com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
