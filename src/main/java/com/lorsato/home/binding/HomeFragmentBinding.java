/*
 * Provides typed view handles and inflation entry points for the home screen layout
 * R.layout.home_fragment. The 23 public final view fields are set once by the constructor, so
 * callers can use them directly after inflate. The view model and the event presenter live in
 * protected fields, and subclasses fill them through the abstract setViewModel and setPresenter.
 * Turning those values into view state is left to the subclass; this class only stores the views
 * and inflates the layout.
 */
package com.lorsato.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.home.R;
import com.lorsato.home.ui.HomeFragment;
import com.lorsato.home.viewmodel.HomeVm;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;
import com.lorsato.widget.roundframelayout.JlRoundFrameLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    protected HomeVm viewModel;
    protected HomeFragment.HomeEventListener presenter;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final JLCirclePageIndicator indicator;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final LinearLayout bottomBar;
    public final SmartRefreshLayout refreshLayout;
    public final JlRoundFrameLayout roundFrameFirst;
    public final JlRoundFrameLayout roundFrameSecond;
    public final LinearLayout topBar;
    public final RelativeLayout headerContainer;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final SlidingTabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final View divider;
    public final JLInfiniteViewPager bannerPager;

    /**
     * Parameters are assigned to the fields in order. Several share a type (five ImageViews, four
     * RecyclerViews, two JlRoundFrameLayouts and two LinearLayouts), so a caller that swaps two of
     * them still compiles but binds the wrong views.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, JLCirclePageIndicator indicator, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, LinearLayout bottomBar, SmartRefreshLayout refreshLayout, JlRoundFrameLayout roundFrameFirst, JlRoundFrameLayout roundFrameSecond, LinearLayout topBar, RelativeLayout headerContainer, RecyclerView recyclerView, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, SlidingTabLayout tabLayout, TextView titleText, ViewPager viewPager, View divider, JLInfiniteViewPager bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.indicator = indicator;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.bottomBar = bottomBar;
        this.refreshLayout = refreshLayout;
        this.roundFrameFirst = roundFrameFirst;
        this.roundFrameSecond = roundFrameSecond;
        this.topBar = topBar;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.divider = divider;
        this.bannerPager = bannerPager;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        // Convenience form that uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root belongs to no
        // container until the caller adds it; the cast assumes home_fragment inflates to a
        // HomeFragmentBinding.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    /**
     * Abstract so each implementation can store the presenter and schedule its own rebind.
     */
    public abstract void setPresenter(HomeFragment.HomeEventListener homeEventListener);

    /**
     * Abstract setter for the screen's view model, which implementations store in the protected
     * viewModel field.
     */
    public abstract void setViewModel(HomeVm homeVm);
}
