/*
 * Binds the order result screen to an OrderResultVm and routes six clickable views to an
 * OrderResultFragment.Listener. Setting the view model, or a change in any of its ten observed
 * LiveData sources, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits. It re-reads and re-registers only the sources
 * whose bits are set, and writes only the views that depend on them. Fixed styling and click
 * listeners are applied only on a full rebind. Each click goes through onClick, which dispatches
 * by listener id to the current listener.
 */
package com.lorsato.order.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.track.PayClickTrackModel;
import com.lorsato.order.ui.OrderResultFragment;
import com.lorsato.order.viewmodel.OrderResultVm;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.countdown.JlCountdownView;

public class OrderResultBinding extends OrderResultFragmentBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fit_view, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }
    // views
    private final LinearLayout layoutHeader;
    private final LinearLayout layoutStatus;
    private final TextView tvStatusText;
    private final RelativeLayout rlPayRoot;
    private final TextView tvBtnLeft;
    private final TextView tvBtnMiddle;
    private final TextView tvBtnRight;
    private final TextView tvBtnCancel;
    private final LinearLayout llCountdown;
    private final ImageView ivLogo;
    private final LinearLayout llBottom;
    private final ImageView ivIcon;
    private final TextView tvTitle2;
    private final TextView tvSubtitle;
    private final RelativeLayout rlFooter;
    private final TextView tvAmount;
    // listeners
    private final View.OnClickListener mOnDetailClickListener;
    private final View.OnClickListener mOnCloseClickListener;
    private final View.OnClickListener mOnRetryClickListener;
    private final View.OnClickListener mOnHomeClickListener;
    private final View.OnClickListener mOnBackClickListener;
    private final View.OnClickListener mOnHelpClickListener;

    // dirty flags: 0x1-0x200 track the view model's live data, 0x400 the view model,
    // 0x800 the listener, 0x1000 a full rebind
    private long mDirtyFlags = -1L;
    public OrderResultBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array, indices 0–19; mapBindings fills it from tagged
        // views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observation slots, indices 0–9, shared by
        // updateLiveDataRegistration and onFieldChange; the four cast views go to inherited
        // fields.
        super(bindingComponent, root, 10
            , (JLFitView) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[11]
            , (JlCountdownView) bindings[7]
            );
        // Each view's binding tag is cleared after mapBindings has read it; the inherited tvTitle
        // and countdownView are treated the same way.
        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[1];
        this.layoutStatus.setTag(null);
        this.tvStatusText = (TextView) bindings[10];
        this.tvStatusText.setTag(null);
        this.rlPayRoot = (RelativeLayout) bindings[12];
        this.rlPayRoot.setTag(null);
        this.tvBtnLeft = (TextView) bindings[13];
        this.tvBtnLeft.setTag(null);
        this.tvBtnMiddle = (TextView) bindings[14];
        this.tvBtnMiddle.setTag(null);
        this.tvBtnRight = (TextView) bindings[15];
        this.tvBtnRight.setTag(null);
        this.tvBtnCancel = (TextView) bindings[16];
        this.tvBtnCancel.setTag(null);
        this.llCountdown = (LinearLayout) bindings[17];
        this.llCountdown.setTag(null);
        this.ivLogo = (ImageView) bindings[2];
        this.ivLogo.setTag(null);
        this.llBottom = (LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.ivIcon = (ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.tvTitle2 = (TextView) bindings[5];
        this.tvTitle2.setTag(null);
        this.tvSubtitle = (TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.rlFooter = (RelativeLayout) bindings[8];
        this.rlFooter.setTag(null);
        this.tvAmount = (TextView) bindings[9];
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        this.countdownView.setTag(null);
        setRootTag(root);
        // listeners
        mOnDetailClickListener = new OnClickListener(this, 2);
        mOnCloseClickListener = new OnClickListener(this, 6);
        mOnRetryClickListener = new OnClickListener(this, 3);
        mOnHomeClickListener = new OnClickListener(this, 4);
        mOnBackClickListener = new OnClickListener(this, 1);
        mOnHelpClickListener = new OnClickListener(this, 5);
        // mDirtyFlags starts at -1, all bits set; invalidateAll replaces that with the single
        // full-rebind bit 0x1000, and every branch mask in executeBindings includes 0x1000, so the
        // first pass runs all of them.
        invalidateAll();
    }

    /**
     * Each onChangeViewModel… handler ORs in the bit 1 << localFieldId under the lock and returns
     * true only for BindingVariables.all, the field id LiveData changes arrive with; slot 2 here
     * maps to 0x4.
     */
    private boolean onChangeViewModelCountdown(MutableLiveData<Long> viewModelCountdown, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowFail(MutableLiveData<Boolean> viewModelShowFail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(MutableLiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideActionButtons(MutableLiveData<Boolean> viewModelHideActionButtons, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSuccess(MutableLiveData<Boolean> viewModelShowSuccess, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideCountdown(MutableLiveData<Boolean> viewModelHideCountdown, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPayLayout(MutableLiveData<Boolean> viewModelShowPayLayout, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(MutableLiveData<String> viewModelAmount, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(MutableLiveData<String> viewModelStatusText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot, so these case numbers must match the first argument of
        // each updateLiveDataRegistration call; for example, slot 7 (the pay-failed source for the
        // icon) sets 0x80. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowSuccess((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelHideCountdown((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelHideActionButtons((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelShowFail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelShowPayLayout((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone already selects every branch, so
                // any pending bits are redundant.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the listener bit 0x800, which no branch in
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and listener, telling the caller the
        // variable does not belong to this layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OrderResultVm) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((OrderResultFragment.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(OrderResultFragment.Listener Listener) {
        // Sets 0x800, but no mask in executeBindings contains it (0x17ff skips it), so the rebind
        // writes no view; clicks still reach the new listener because onClick reads this.listener
        // on each click.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OrderResultVm ViewModel) {
        // 0x400 is part of every per-source mask (0x14xx), so setting a view model re-reads all
        // ten sources and moves each observation slot to the new LiveData; a null view model
        // leaves every value at its default of false, 0 or null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change reported while the views
            // are being written sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderResultVm viewModel = this.viewModel;
        boolean viewModelShowPayLayout = false;
        String viewModelStatusText = null;
        long viewModelCountdown = 0L;
        boolean notShowPayLayout = false;
        PayClickTrackModel viewModelDetailTrackModel = null;
        String viewModelAmount = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        boolean showCountdownLayout = false;
        boolean viewModelShowSuccess = false;
        Drawable resultIcon = null;
        boolean notShowFail = false;
        boolean showActionButtons = false;
        boolean notShowSuccess = false;

        // 0x17ff covers bits 0x1–0x400 plus 0x1000, so any source, view model or full-rebind
        // change enters this block, while a listener-only change (0x800) skips it. Example: only
        // pay-success changes, so the flags are 0x1 and only the 0x1401 block below runs.
        if ((dirtyFlags & 0x17ffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Boolean> showSuccessData = null;
                if (viewModel != null) {
                    showSuccessData = viewModel.getPaySuccess();
                }
                // Points slot 0 at the current source; when there is no view model the source is
                // null, and safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, showSuccessData);
                viewModelShowSuccess = ViewDataBinding.safeUnbox(showSuccessData != null ? showSuccessData.getValue() : null);
                // notShowSuccess hides the cancel button and the countdown view once payment
                // succeeds, while the icon becomes visible.
                notShowSuccess = ViewDataBinding.safeUnbox(!viewModelShowSuccess);
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<String> subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubsidyAmount();
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    viewModelSubtitle = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<Long> countdownData = null;
                if (viewModel != null) {
                    countdownData = viewModel.getCountdownEnd();
                }
                updateLiveDataRegistration(2, countdownData);
                viewModelCountdown = ViewDataBinding.safeUnbox(countdownData != null ? countdownData.getValue() : null);
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<Boolean> hideCountdownData = null;
                if (viewModel != null) {
                    hideCountdownData = viewModel.getPayFailed();
                }
                updateLiveDataRegistration(3, hideCountdownData);
                // Slot 3 reads getPayFailed: the countdown layout shows unless pay-failed is true,
                // and a null value counts as false, so the layout shows.
                showCountdownLayout = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(hideCountdownData != null ? hideCountdownData.getValue() : null));
            }
            if ((dirtyFlags & 0x1400L) != 0 && viewModel != null) {
                // The track model comes from a plain getter, not LiveData, so it is refreshed only
                // when the view model is set or on a full rebind.
                viewModelDetailTrackModel = viewModel.getPayClickTrackModel();
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<Boolean> hideActionButtonsData = null;
                if (viewModel != null) {
                    hideActionButtonsData = viewModel.getPayFailed();
                }
                updateLiveDataRegistration(4, hideActionButtonsData);
                // Slots 3, 4 and 7 all observe getPayFailed, each under its own bit; here a true
                // value hides the retry and home buttons.
                showActionButtons = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(hideActionButtonsData != null ? hideActionButtonsData.getValue() : null));
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<String> amountData = null;
                if (viewModel != null) {
                    amountData = viewModel.getAmountText();
                }
                updateLiveDataRegistration(5, amountData);
                if (amountData != null) {
                    viewModelAmount = amountData.getValue();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getSubsidyDesc();
                }
                updateLiveDataRegistration(6, titleData);
                if (titleData != null) {
                    viewModelTitle = titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<Boolean> showFailData = null;
                if (viewModel != null) {
                    showFailData = viewModel.getPayFailed();
                }
                updateLiveDataRegistration(7, showFailData);
                boolean viewModelShowFail = ViewDataBinding.safeUnbox(showFailData != null ? showFailData.getValue() : null);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(viewModelShowFail) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The failed drawable is used when pay-failed is true, and the success drawable
                // otherwise, including when the value is null.
                resultIcon = AppCompatResources.getDrawable(this.ivIcon.getContext(),
                        viewModelShowFail ? R.drawable.order_ic_failed : R.drawable.order_ic_success);
                // notShowFail hides the help button when payment failed.
                notShowFail = ViewDataBinding.safeUnbox(!viewModelShowFail);
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData<String> statusTextData = null;
                if (viewModel != null) {
                    statusTextData = viewModel.getPayStatusText();
                }
                updateLiveDataRegistration(8, statusTextData);
                if (statusTextData != null) {
                    viewModelStatusText = statusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData<Boolean> showPayLayoutData = null;
                if (viewModel != null) {
                    showPayLayoutData = viewModel.getPaying();
                }
                updateLiveDataRegistration(9, showPayLayoutData);
                viewModelShowPayLayout = ViewDataBinding.safeUnbox(showPayLayoutData != null ? showPayLayoutData.getValue() : null);
                // The pay layout and the footer always take opposite visibility, driven by
                // getPaying.
                notShowPayLayout = ViewDataBinding.safeUnbox(!viewModelShowPayLayout);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // None of this styling or listener wiring depends on data, so it runs only on a full
            // rebind; setting a new view model (0x400) does not redo it.
            BindingAdaptersKt.setGradientBackground(this.layoutStatus, ViewDataBinding.getColorFromResource(this.layoutStatus, R.color.color_FE026A), ViewDataBinding.getColorFromResource(this.layoutStatus, R.color.color_FE1431), 0, this.layoutStatus.getResources().getDimension(R.dimen.pt_0));
            ViewListenerUtil.setOnClickListener(this.tvBtnLeft, mOnRetryClickListener);
            BindingAdaptersKt.setShadowStyle(this.tvBtnLeft, this.tvBtnLeft.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.tvBtnLeft, R.color.white), ViewDataBinding.getColorFromResource(this.tvBtnLeft, R.color.transparent), this.tvBtnLeft.getResources().getDimension(R.dimen.pt_15));
            ViewListenerUtil.setOnClickListener(this.tvBtnMiddle, mOnHomeClickListener);
            BindingAdaptersKt.setBackgroundShape(this.tvBtnMiddle, ViewDataBinding.getColorFromResource(this.tvBtnMiddle, R.color.white), this.tvBtnMiddle.getResources().getDimension(R.dimen.pt_15));
            ViewListenerUtil.setOnClickListener(this.tvBtnRight, mOnHelpClickListener);
            BindingAdaptersKt.setBackgroundShape(this.tvBtnRight, ViewDataBinding.getColorFromResource(this.tvBtnRight, R.color.white), this.tvBtnRight.getResources().getDimension(R.dimen.pt_15));
            ViewListenerUtil.setOnClickListener(this.tvBtnCancel, mOnCloseClickListener);
            BindingAdaptersKt.setBackgroundShape(this.tvBtnCancel, ViewDataBinding.getColorFromResource(this.tvBtnCancel, R.color.white), this.tvBtnCancel.getResources().getDimension(R.dimen.pt_15));
            ViewListenerUtil.setOnClickListener(this.ivLogo, mOnBackClickListener);
            BindingAdaptersKt.setGradientBackground(this.llBottom, ViewDataBinding.getColorFromResource(this.llBottom, R.color.color_FE026A), ViewDataBinding.getColorFromResource(this.llBottom, R.color.color_FE1431), 0, this.llBottom.getResources().getDimension(R.dimen.pt_0));
            ViewListenerUtil.setOnClickListener(this.tvTitle, mOnDetailClickListener);
            BindingAdaptersKt.setGradientBackground(this.tvTitle, ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_FEE399), ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_F8B54C), 180, this.tvTitle.getResources().getDimension(R.dimen.pt_22));
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // Each view write below uses the same mask as the read that produced its value, so a
            // view is written only when that value was recomputed in this pass and not left at its
            // local default.
            TextViewBindingAdapter.setText(this.tvStatusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            BindingAdaptersKt.setVisible(this.rlPayRoot, viewModelShowPayLayout);
            BindingAdaptersKt.setVisible(this.rlFooter, notShowPayLayout);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            BindingAdaptersKt.setVisible(this.tvBtnLeft, showActionButtons);
            BindingAdaptersKt.setVisible(this.tvBtnMiddle, showActionButtons);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            BindingAdaptersKt.setVisible(this.tvBtnRight, notShowFail);
            // ivIcon's drawable follows pay-failed (mask 0x1480), while its visibility follows
            // pay-success (mask 0x1401).
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, resultIcon);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            BindingAdaptersKt.setVisible(this.tvBtnCancel, notShowSuccess);
            BindingAdaptersKt.setVisible(this.ivIcon, viewModelShowSuccess);
            BindingAdaptersKt.setVisible(this.countdownView, notShowSuccess);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            BindingAdaptersKt.setVisible(this.llCountdown, showCountdownLayout);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle2, viewModelTitle);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Attaches the tracking model to the title, the same view that carries the detail
            // click listener.
            TrackBindingAdapters.setTrackData(this.tvTitle, viewModelDetailTrackModel);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // A null source or value reaches the countdown view as 0 through safeUnbox.
            BindingAdaptersKt.setCountdownTime(this.countdownView, viewModelCountdown);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, View callbackArg_0) {
        int _lf;
        // Read once per click, so the listener current at click time is used; with a null listener
        // every click does nothing, and ids without a case are ignored.
        OrderResultFragment.Listener listener = this.listener;
            switch(id) {
                    case 1: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onBackClick();
                            }
                            break;
                    }
                    case 2: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onDetailClick();
                            }
                            break;
                    }
                    case 3: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onRetryClick();
                            }
                            break;
                    }
                    case 4: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onHomeClick();
                            }
                            break;
                    }
                    case 5: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onHelpClick();
                            }
                            break;
                    }
                    case 6: {
                                        _lf = ((listener) != null) ? 1 : 0;
                                        if (_lf != 0) {
                                listener.onCloseClick();
                            }
                            break;
                    }
            }
    }
}
