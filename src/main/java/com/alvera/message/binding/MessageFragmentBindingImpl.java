/*
 * Binds the message screen: three LiveData flags from the view model control which of the ad
 * banner, message list, network-error content and top entry layout are shown, and the view model's
 * track models are attached to the three entry rows. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings takes a copy of the bits, recomputes only the
 * values whose masks are hit, updates the views and flushes the included error binding. Clicks on
 * five views share one callback, onViewClick, which routes by source id to the presenter read at
 * click time.
 */
package com.alvera.message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.message.BR;
import com.alvera.message.R;
import com.alvera.message.generated.callback.OnClickListener;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;
import com.lorsato.message.model.track.AfterOrderTrackModel;
import com.lorsato.message.model.track.OrderTrackModel;
import com.lorsato.message.model.track.ServiceTrackModel;
import com.lorsato.message.ui.MessageFragment;
import com.lorsato.message.viewmodel.MessageVm;
import com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager;
import com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator;
import com.lorsato.widget.JLFitView;

public class MessageFragmentBindingImpl extends MessageFragmentBinding implements OnClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots: slot 0 is the root, which includes the common net-error layout
        // into slot 8. Slots 1 to 7 are tagged views with bindings, and slots 9 to 13 are views
        // found only by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_view_net_error_content"}, new int[]{8}, new int[]{com.lorsato.common.R.layout.common_view_net_error_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.rl_shopping_cart_title_bar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.viewpager_banner, 12);
        sViewsWithIds.put(R.id.indicator_res, 13);
    }

    private final LinearLayout rootLayout;

    private final View.OnClickListener onAdClick;

    private final CommonViewNetErrorContentBinding netErrorContent;

    private final TextView subtitleText;

    private final View.OnClickListener onSubtitleClick;

    private final RelativeLayout serviceEntry;

    private final View.OnClickListener onServiceClick;

    private final RelativeLayout orderEntry;

    private final View.OnClickListener onOrderClick;

    private final RelativeLayout afterSaleEntry;

    private final View.OnClickListener onRetryClick;

    // Bits: 0x1 ad visibility, 0x2 empty, 0x4 error, 0x8 view model, 0x10 presenter, 0x20 full rebind
    private long dirtyFlags = -1L;

    public MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for the ad-visible, empty
        // and error LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (JLCirclePageIndicator)bindings[13], (ImageView)bindings[1], (RelativeLayout)bindings[6], (RelativeLayout)bindings[10], (RecyclerView)bindings[7], (JLFitView)bindings[9], (TextView)bindings[11], (JLInfiniteViewPager)bindings[12]);
        // The tags used to locate views during mapping are cleared once the views have been
        // captured.
        this.bannerImage.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.netErrorContent = (CommonViewNetErrorContentBinding)bindings[8];
        setContainedBinding(this.netErrorContent);
        this.subtitleText = (TextView)bindings[2];
        this.subtitleText.setTag(null);
        this.serviceEntry = (RelativeLayout)bindings[3];
        this.serviceEntry.setTag(null);
        this.orderEntry = (RelativeLayout)bindings[4];
        this.orderEntry.setTag(null);
        this.afterSaleEntry = (RelativeLayout)bindings[5];
        this.afterSaleEntry.setTag(null);
        this.topLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the banner image, 2 the subtitle, 3 the service entry, 4 the order
        // entry and 5 the after-sale entry. onViewClick switches on these numbers, so the two must
        // stay in step.
        this.onOrderClick = new OnClickListener(this, 4);
        this.onSubtitleClick = new OnClickListener(this, 2);
        this.onRetryClick = new OnClickListener(this, 5);
        this.onServiceClick = new OnClickListener(this, 3);
        this.onAdClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool;
        // Routes each observer slot to its handler. A true result tells the framework that this
        // binding is dirty and needs a rebind, while unknown slots return false.
        switch (localFieldId) {
            default:
                bool = false;
                return bool;
            case 2:
                if (onErrorChange((MutableLiveData<Boolean>)object, fieldId)) {
                    bool = true;
                    return bool;
                }
                bool = false;
                return bool;
            case 1:
                if (onEmptyChange((MutableLiveData<Boolean>)object, fieldId)) {
                    bool = true;
                    return bool;
                }
                bool = false;
                return bool;
            case 0:
                break;
        }
        if (onAdVisibilityChange((MutableLiveData<Boolean>)object, fieldId)) {
            bool = true;
            return bool;
        }
        return false;
    }

    private boolean onAdVisibilityChange(MutableLiveData<Boolean> observable, int fieldId) {
        // Only a whole-value change (BR._all) dirties the view. Any other field id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId != BR._all)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Follows the same rule as the ad handler, marking bit 0x2 for the empty flag.
     */
    private boolean onEmptyChange(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId != BR._all)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Follows the same rule, marking bit 0x4 for the error flag.
     */
    private boolean onErrorChange(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId != BR._all)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included error binding observe its own LiveData with the
        // same lifecycle.
        this.netErrorContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        // The presenter is bound under the variable id BR.listener, not under a presenter id.
        if (BR.viewModel == variableId) {
            setViewModel((MessageVm)variable);
        } else if (BR.listener == variableId) {
            setPresenter((MessageFragment.MessageEventListener)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void setPresenter(MessageFragment.MessageEventListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only bits 0x10 and 0x20 fall in the 0x30 mask, so a presenter change touches nothing
            // but the error view's listener.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MessageVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes every value derived from the view model recompute, including the
            // registration of the three LiveData observers.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MessageFragment.MessageEventListener listener;
        // The presenter is read when the click happens, so it can be set or replaced after wiring
        // without a rebind; a null presenter ignores the click.
        switch (sourceId) {
            default:
                return;
            // Id 5 belongs to the after-sale entry and calls onAfterSaleClick.
            case 5:
                listener = this.presenter;
                if (listener != null)
                    listener.onAfterSaleClick();
                return;
            case 4:
                listener = this.presenter;
                if (listener != null)
                    listener.onOrderClick();
                return;
            case 3:
                listener = this.presenter;
                if (listener != null)
                    listener.onServiceClick();
                return;
            case 2:
                listener = this.presenter;
                if (listener != null)
                    listener.onPlaceholderClick();
                return;
            case 1:
                listener = this.presenter;
                if (listener != null)
                    listener.onAdClick();
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageVm viewModel = this.viewModel;
        MessageFragment.MessageEventListener presenter = this.presenter;
        boolean netErrorGone;
        OrderTrackModel orderTrackModel;
        AfterOrderTrackModel afterOrderTrackModel;
        ServiceTrackModel serviceTrackModel;
        boolean topLayoutGone;
        boolean recyclerGone;
        boolean adGone;
        // Mask 0x2f covers every bit except the presenter's 0x10, so a presenter-only change skips
        // all view model reads.
        if ((dirtyFlags & 0x2fL) != 0L) {
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
                // The track models are read only when the view model changes or on a full pass;
                // they come from plain getters and are not observed.
                serviceTrackModel = viewModel.getServiceTrackModel();
                orderTrackModel = viewModel.getOrderTrackModel();
                afterOrderTrackModel = viewModel.getAfterOrderTrackModel();
            } else {
                serviceTrackModel = null;
                orderTrackModel = null;
                afterOrderTrackModel = null;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData adVisible;
                if (viewModel != null) {
                    adVisible = viewModel.getAdVisible();
                } else {
                    adVisible = null;
                }
                // Points observer slot 0 at the current LiveData; a null argument drops the old
                // registration, so a replaced view model no longer drives the banner.
                updateLiveDataRegistration(0, adVisible);
                // A missing LiveData or a null value unboxes to false, so adGone becomes true and
                // the banner is hidden; a true value gives adGone false.
                adGone = safeUnbox(!safeUnbox(adVisible != null ? (Boolean) adVisible.getValue() : null));
            } else {
                adGone = false;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveData empty;
                if (viewModel != null) {
                    empty = viewModel.getEmpty();
                } else {
                    empty = null;
                }
                updateLiveDataRegistration(1, empty);
                // Example: empty true hides the recycler view, and because netErrorGone is its
                // inverse, the error content is shown; a null value shows the list and hides the
                // error content.
                recyclerGone = safeUnbox(empty != null ? (Boolean) empty.getValue() : null);
                netErrorGone = !recyclerGone;
            } else {
                recyclerGone = false;
                netErrorGone = false;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveData error;
                if (viewModel != null) {
                    error = viewModel.getError();
                } else {
                    error = null;
                }
                updateLiveDataRegistration(2, error);
                // An error value of true hides the top entry layout; null or false keeps it
                // visible.
                topLayoutGone = safeUnbox(error != null ? (Boolean) error.getValue() : null);
            } else {
                topLayoutGone = false;
            }
        } else {
            recyclerGone = false;
            topLayoutGone = false;
            serviceTrackModel = null;
            adGone = false;
            netErrorGone = false;
            orderTrackModel = null;
            afterOrderTrackModel = null;
        }
        // The false and null fallbacks above never reach a view, because each update below uses
        // the same mask that guarded its computation.
        long presenterChanged = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdaptersKt.setGone(this.bannerImage, adGone);
        }
        // Click wiring and the rounded corners on the top layout are static, so they run only on a
        // full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewListenerUtil.setOnClickListener(this.bannerImage, this.onAdClick);
            ViewListenerUtil.setOnClickListener(this.subtitleText, this.onSubtitleClick);
            ViewListenerUtil.setOnClickListener(this.serviceEntry, this.onServiceClick);
            ViewListenerUtil.setOnClickListener(this.orderEntry, this.onOrderClick);
            ViewListenerUtil.setOnClickListener(this.afterSaleEntry, this.onRetryClick);
            RelativeLayout layout = this.topLayout;
            BindingAdaptersKt.setRoundCorner(layout, layout.getResources().getDimension(R.dimen.pt_6));
        }
        if (presenterChanged != 0L) {
            this.netErrorContent.setListener(presenter);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.netErrorContent.setGone(netErrorGone);
            BindingAdaptersKt.setGone(this.recyclerView, recyclerGone);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TrackBindingAdapters.setTrackData(this.serviceEntry, serviceTrackModel);
            TrackBindingAdapters.setTrackData(this.orderEntry, orderTrackModel);
            TrackBindingAdapters.setTrackData(this.afterSaleEntry, afterOrderTrackModel);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            BindingAdaptersKt.setGone(this.topLayout, topLayoutGone);
        }
        // Flushes the included binding so its listener and gone state take effect in this same
        // pass.
        executeBindingsOn(this.netErrorContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // Pending work in the included error binding also counts as pending here.
        return this.netErrorContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is inside every mask in executeBindings, so this single bit forces a
            // complete pass.
            this.dirtyFlags = 32L;
        }
        this.netErrorContent.invalidateAll();
        requestRebind();
    }
}
