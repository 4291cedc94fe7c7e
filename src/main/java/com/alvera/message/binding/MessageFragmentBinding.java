/*
 * Abstract data binding for the message screen, exposing the views that need direct access and
 * holding the view model and event presenter, which are set through abstract setters. Inflation
 * goes through the static helpers, which let the data binding framework create the generated
 * subclass for the message_fragment layout.
 */
package com.alvera.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.message.R;
import com.lorsato.message.ui.MessageFragment;
import com.lorsato.message.viewmodel.MessageVm;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;
import com.lorsato.widget.JLFitView;

public abstract class MessageFragmentBinding extends ViewDataBinding {
    protected MessageFragment.MessageEventListener presenter;

    protected MessageVm viewModel;

    public final JLCirclePageIndicator indicatorRes;

    public final ImageView bannerImage;

    public final RelativeLayout shoppingCartTitleBar;

    public final RelativeLayout topLayout;

    public final RecyclerView recyclerView;

    public final JLFitView statusBar;

    public final TextView titleText;

    public final JLInfiniteViewPager bannerViewPager;

    /**
     * The parameters arrive in a different order from the field declarations, with topLayout
     * before shoppingCartTitleBar, so subclasses must pass the views in this constructor order.
     */
    protected MessageFragmentBinding(Object bindingComponent, View root, int localFieldCount, JLCirclePageIndicator indicatorRes, ImageView bannerImage, RelativeLayout topLayout, RelativeLayout shoppingCartTitleBar, RecyclerView recyclerView, JLFitView statusBar, TextView titleText, JLInfiniteViewPager bannerViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorRes = indicatorRes;
        this.bannerImage = bannerImage;
        this.topLayout = topLayout;
        this.shoppingCartTitleBar = shoppingCartTitleBar;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.bannerViewPager = bannerViewPager;
    }

    public abstract void setPresenter(MessageFragment.MessageEventListener presenter);

    public abstract void setViewModel(MessageVm viewModel);

    public static MessageFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MessageFragmentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the cast requires the layout to be a data binding layout.
        return (MessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_fragment, null, false, component);
    }
}
