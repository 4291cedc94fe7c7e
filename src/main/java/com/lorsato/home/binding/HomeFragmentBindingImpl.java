/*
 * Binds the home screen layout to a HomeVm view model and a HomeFragment.HomeEventListener
 * presenter. It maps the inflated views, watches nineteen LiveData slots of the view model, and
 * pushes their values into visibility, image, margin, tracking and refresh-state setters. All
 * changes meet in the shared mDirtyFlags word: LiveData observers, setViewModel, setPresenter and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears that word,
 * re-reads only the LiveData whose bits are set and updates only the views that depend on them.
 * Clicks go through numbered OnClickListener instances into handleClick, which forwards them to
 * the presenter, and an included error-content binding is kept in step with this one.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;

/**
 * The casts from Object to parameterised MutableLiveData types in onFieldChange cannot be checked
 * at run time, which is what this suppression covers.
 */
@SuppressWarnings("unchecked")
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements OnClickListener.ClickHandler  {

    /**
     * Describes the one included layout for mapBindings: view slot 1, the RelativeLayout kept as
     * rootLayout, contains a common_view_net_error_content layout whose binding is stored in slot
     * 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Lists views that have an id but no binding expression; mapBindings finds them by id and
     * stores them in slots 19 to 30. Slots 0 to 18 hold the tagged bound views and the included
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // 31 is the size of the bindings array: slots 0 to 18 plus the twelve id-only views in
        // slots 19 to 30. It must match the 31 passed to mapBindings in the public constructor.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(1, new String[]{"common_view_net_error_content"}, new int[]{18}, new int[]{com.lorsato.common.R.layout.common_view_net_error_content});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.coordinatorLayout, 19);
        VIEWS_WITH_IDS.put(R.id.app_bar, 20);
        VIEWS_WITH_IDS.put(R.id.rv_search_tag, 21);
        VIEWS_WITH_IDS.put(R.id.viewpager_banner, 22);
        VIEWS_WITH_IDS.put(R.id.indicator_res, 23);
        VIEWS_WITH_IDS.put(R.id.rfl_left_img, 24);
        VIEWS_WITH_IDS.put(R.id.rfl_right_img, 25);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 26);
        VIEWS_WITH_IDS.put(R.id.view_pager, 27);
        VIEWS_WITH_IDS.put(R.id.ll_category, 28);
        VIEWS_WITH_IDS.put(R.id.tv_select, 29);
        VIEWS_WITH_IDS.put(R.id.rv_category, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These bound views have no id, so they are reached only through these fields. mboundView3
     * gets only a gradient background and a visibility flag; the other mboundView fields get click
     * listeners, and some also get images or track data.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Child binding for the included error-content layout. Lifecycle, invalidate, pending-check
     * and execute calls on this binding are forwarded to it, because it keeps its own dirty state.
     */
    @Nullable
    private final com.lorsato.common.databinding.CommonViewNetErrorContentBinding netErrorContent;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener hideCategoryMaskClickListener;
    /**
     * Each listener wraps this binding with a fixed id, and a click calls handleClick with that
     * id. The ids given in the constructor must therefore match the case labels in handleClick.
     */
    private final View.OnClickListener redEnvelopeClickListener;
    private final View.OnClickListener memberPageClickListener;
    private final View.OnClickListener hideCategoryClickListener;
    private final View.OnClickListener newUserBgClickListener;
    private final View.OnClickListener showCategoryClickListener;
    private final View.OnClickListener userPageClickListener;
    private final View.OnClickListener scrollTopClickListener;
    private final View.OnClickListener waistBannerClickListener;

    /**
     * Builds the 31-slot view array with mapBindings, then hands it to the private constructor,
     * which casts each slot to its view type. The slot indices used there must agree with the
     * INCLUDES and VIEWS_WITH_IDS tables.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, which matches localFieldId cases 0 to 18 in
        // onFieldChange and the registration ids used in executeBindings. The typed views that
        // follow fill the base class fields in the order it declares them.
        super(bindingComponent, root, 19
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.lorsato.viewpager.infiniteviewpager.indicator.JLCirclePageIndicator) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.lorsato.widget.roundframelayout.JlRoundFrameLayout) bindings[24]
            , (com.lorsato.widget.roundframelayout.JlRoundFrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.view.View) bindings[4]
            , (com.lorsato.viewpager.infiniteviewpager.JLInfiniteViewPager) bindings[22]
            );
        // Clears the tags that mapBindings used to find each bound view, so none keeps a leftover
        // layout tag. Slot 18 holds a binding rather than a view, so it is registered with
        // setContainedBinding instead.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        // Slot 1 is the parent that holds the included error layout, as the INCLUDES table states.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.netErrorContent = (com.lorsato.common.databinding.CommonViewNetErrorContentBinding) bindings[18];
        // Links the included binding to this one as its container, so the child's rebind requests
        // are handled through this parent.
        setContainedBinding(this.netErrorContent);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.topBar.setTag(null);
        this.headerContainer.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView3.setTag(null);
        this.divider.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // listeners
        hideCategoryMaskClickListener = new OnClickListener(this, 9);
        // Ids 1 to 9 select the case in handleClick. Ids 8 and 9 both hide the category panel, one
        // from mboundView16 and one from mboundView17.
        redEnvelopeClickListener = new OnClickListener(this, 7);
        memberPageClickListener = new OnClickListener(this, 3);
        hideCategoryClickListener = new OnClickListener(this, 8);
        newUserBgClickListener = new OnClickListener(this, 1);
        showCategoryClickListener = new OnClickListener(this, 5);
        userPageClickListener = new OnClickListener(this, 4);
        scrollTopClickListener = new OnClickListener(this, 6);
        waistBannerClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 21 alone. That bit still
        // forces the first executeBindings to read every value, set every fixed property and
        // attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 21 is part of every mask tested in
                // executeBindings, so on its own it makes the next pass refresh every view,
                // whatever bits were set before.
                mDirtyFlags = 0x200000L;
        }
        // The included binding is not reached by the local dirty bits, so a full refresh has to
        // invalidate it separately.
        netErrorContent.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local bit awaits executeBindings or the included binding has
        // pending work. The lock pairs with the writes made by the setters and change handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netErrorContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the variable was ignored. A value of the wrong type for viewModel or presenter
        // fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsato.home.viewmodel.HomeVm) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.lorsato.home.ui.HomeFragment.HomeEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.home.viewmodel.HomeVm viewModel) {
        // Bit 19 appears in every view-model mask (0x28xxxx). A new view model, or null, therefore
        // makes all nineteen LiveData slots and the three track models be read again, and each
        // registration moves to the new object's LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.lorsato.home.ui.HomeFragment.HomeEventListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 20 is tested only at 633, so a new presenter only re-applies the error view and
            // refresh listeners. Click handlers read this.presenter when clicked, so they need no
            // rebind.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations made in executeBindings observe through this owner.
        // Forwarding it lets the included binding observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        netErrorContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. localFieldId is the slot number passed to
        // updateLiveDataRegistration, so case N must handle the same LiveData that slot N
        // registers. Returning true leads to a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.getCategoryIndex(), whose int value sets the top margin
                // of imageThird.
                return onBadgeCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 holds getRedEnvelopesVisible(), which controls the visibility of
                // mboundView15.
                return onCategoryVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Slot 2 holds getProgressVisible(), which is passed to finishRefreshIf on
                // refreshLayout.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                // Slot 3 holds getWaistVisible(), which controls the visibility of imageFifth.
                return onSearchVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Slots 4 and 7 both watch getNewUserBg(). Slot 4 feeds the advert image of
                // imageThird, and slot 7 feeds its track data.
                return onNewUserBgChanged((androidx.lifecycle.MutableLiveData<com.lorsato.home.model.NewUserBgModel>) object, fieldId);
            case 5 :
                // Slot 5 holds getRedEnvelopeImage(), which is loaded into mboundView15.
                return onBannerTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                // Slot 6 holds getServiceUrl(), which is loaded as an image into imageFourth.
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onNewUserModelChanged((androidx.lifecycle.MutableLiveData<com.lorsato.home.model.NewUserBgModel>) object, fieldId);
            case 8 :
                // Slot 8 holds getParkVisible(), which controls the visibility of recyclerView1.
                return onSideBannerVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                // Slot 9 holds getActivitiesVisible(), which controls mboundView3, headerContainer
                // and divider together.
                return onTopBannerVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                // Slot 10 holds getRightActivityImage(), which is loaded into mboundView12.
                return onTabTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                // Slot 11 holds getServiceVisible(), which controls the visibility of imageFourth.
                return onRecommendVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                // Slot 12 holds getLeftActivityImage(), which is loaded into mboundView11.
                return onRedEnvelopeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                // Slot 13 holds getLoadFailed(), which drives the hidden flag of the error
                // content.
                return onPlaceholderVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                // Slot 14 holds getLoadingEnabled(), which is passed to finishLoadMoreIf.
                return onLeftImageVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                // Slot 15 holds getDataLoaded(), which is passed to both setEnableLoadMoreIf and
                // setNoMoreData.
                return onRightImageVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                // Slot 16 holds getTopImageVisible(), which controls the visibility of imageThird.
                return onGradientChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                // Slot 17 holds getBannerVisible(), which controls the visibility of topBar.
                return onCategoryLayoutVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                // Slot 18 holds getWaistBanner(), whose model gives imageFifth both its image and
                // its track data.
                return onWaistBannerChanged((androidx.lifecycle.MutableLiveData<com.lorsato.home.model.WaistBannerModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the one dirty bit whose number equals its slot (here slot 0, bit 0x1), and
     * only for fieldId BR._all, the id for a whole-value change. Any other field id returns false
     * and causes no rebind.
     */
    private boolean onBadgeCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the word
            // under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetCategoryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewUserBgChanged(androidx.lifecycle.MutableLiveData<com.lorsato.home.model.NewUserBgModel> ViewModelGetNewUserBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same getNewUserBg() result as slot 4 but sets bit 7 (0x80). Only the block that
     * sets imageThird's track data tests that bit.
     */
    private boolean onNewUserModelChanged(androidx.lifecycle.MutableLiveData<com.lorsato.home.model.NewUserBgModel> ViewModelGetNewUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetBannerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSideBannerVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetSideBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopBannerVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetTopBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTabText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetRecommendVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onRedEnvelopeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetRedEnvelopeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlaceholderVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetPlaceholderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftImageVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetLeftImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightImageVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetRightImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onGradientChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryLayoutVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetCategoryLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) is tested by the one block that sets both the track data and the image of
     * imageFifth, so those two always refresh together.
     */
    private boolean onWaistBannerChanged(androidx.lifecycle.MutableLiveData<com.lorsato.home.model.WaistBannerModel> ViewModelGetWaistBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty word in one locked step. A change arriving during the rest of
        // this method sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter on another thread cannot swap them in
        // the middle of this pass.
        com.lorsato.home.viewmodel.HomeVm viewModel = this.viewModel;
        com.lorsato.home.ui.HomeFragment.HomeEventListener presenter = this.presenter;
        // These are the fallbacks for an unset bit or a null view model or LiveData. Each is
        // written to a view only by a block whose mask matched the read, so an untouched default
        // never overwrites a view.
        int viewModelBadgeCount = 0;
        boolean notViewModelCategoryVisible = false;
        boolean viewModelLoading = false;
        boolean notViewModelSearchVisible = false;
        java.lang.String viewModelNewUserBgAdvertImage = null;
        java.lang.String viewModelBannerTitle = null;
        java.lang.String viewModelSubtitle = null;
        com.lorsato.home.model.NewUserBgModel viewModelNewUserBg = null;
        boolean notViewModelSideBannerVisible = false;
        boolean notViewModelTopBannerVisible = false;
        java.lang.String viewModelTabText = null;
        boolean notViewModelRecommendVisible = false;
        java.lang.String viewModelRedEnvelopeText = null;
        boolean notViewModelPlaceholderVisible = false;
        boolean viewModelLeftImageVisible = false;
        boolean viewModelRightImageVisible = false;
        boolean notViewModelGradient = false;
        boolean notViewModelCategoryLayoutVisible = false;
        com.lorsato.home.model.WaistBannerModel viewModelWaistBanner = null;
        java.lang.String viewModelWaistBannerAdvertImage = null;
        com.lorsato.home.model.track.RedEnvelopesTrackModel viewModelRedEnvelopesTrack = null;
        com.lorsato.home.model.track.ActivityLeftTrackModel viewModelLeftActivityTrack = null;
        com.lorsato.home.model.track.ActivityRightTrackModel viewModelRightActivityTrack = null;

        // 0x2fffff covers bits 0 to 19 and bit 21 but not bit 20. A presenter-only change
        // (0x100000) therefore skips every view-model read.
        if ((dirtyFlags & 0x2fffffL) != 0) {

            // 0x280001 is bit 21 (full invalidate) plus bit 19 (new view model) plus bit 0 (slot 0
            // changed), and any one of them re-reads this LiveData. Every block below follows this
            // pattern with its own slot bit.
            if ((dirtyFlags & 0x280001L) != 0) {
                    // read viewModel.getCategoryIndex()
                    LiveData<java.lang.Integer> viewModelBadgeCountData = viewModel != null ? viewModel.getCategoryIndex() : null;
                    // Registering the current LiveData, or null, moves slot 0 off any earlier
                    // LiveData, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelBadgeCountData);
                    // safeUnbox turns a missing or null value into 0, so imageThird gets a top
                    // margin of 0 until the LiveData holds a number.
                    viewModelBadgeCount = ViewDataBinding.safeUnbox(viewModelBadgeCountData != null ? viewModelBadgeCountData.getValue() : null);
            }
            // The three track models come from plain getters, not LiveData. They are re-read only
            // on a new view model or a full invalidate, so changing them inside the view model
            // alone does not reach the views.
            if ((dirtyFlags & 0x280000L) != 0 && viewModel != null) {
                    // read viewModel.getRedEnvelopeTrack()
                    viewModelRedEnvelopesTrack = viewModel.getRedEnvelopeTrack();
                    // read viewModel.getLeftActivityTrack()
                    viewModelLeftActivityTrack = viewModel.getLeftActivityTrack();
                    // read viewModel.getRightActivityTrack()
                    viewModelRightActivityTrack = viewModel.getRightActivityTrack();
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                    // read viewModel.getRedEnvelopesVisible()
                    LiveData<java.lang.Boolean> viewModelCategoryVisibleData = viewModel != null ? viewModel.getRedEnvelopesVisible() : null;
                    updateLiveDataRegistration(1, viewModelCategoryVisibleData);
                    // A null or false value becomes true and a true value becomes false. That
                    // negated flag is what setGone receives for mboundView15.
                    notViewModelCategoryVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelCategoryVisibleData != null ? viewModelCategoryVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                    // read viewModel.getProgressVisible()
                    LiveData<java.lang.Boolean> viewModelLoadingData = viewModel != null ? viewModel.getProgressVisible() : null;
                    updateLiveDataRegistration(2, viewModelLoadingData);
                    viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                    // read viewModel.getWaistVisible()
                    LiveData<java.lang.Boolean> viewModelSearchVisibleData = viewModel != null ? viewModel.getWaistVisible() : null;
                    updateLiveDataRegistration(3, viewModelSearchVisibleData);
                    notViewModelSearchVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelSearchVisibleData != null ? viewModelSearchVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                    // read viewModel.getNewUserBg()
                    LiveData<com.lorsato.home.model.NewUserBgModel> viewModelNewUserBgData = viewModel != null ? viewModel.getNewUserBg() : null;
                    updateLiveDataRegistration(4, viewModelNewUserBgData);
                    com.lorsato.home.model.NewUserBgModel viewModelNewUserBgValue = viewModelNewUserBgData != null ? viewModelNewUserBgData.getValue() : null;
                    // read viewModel.getNewUserBg().getAdvertImage()
                    viewModelNewUserBgAdvertImage = viewModelNewUserBgValue != null ? viewModelNewUserBgValue.getAdvertImage() : null;
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                    // read viewModel.getRedEnvelopeImage()
                    LiveData<java.lang.String> viewModelBannerTitleData = viewModel != null ? viewModel.getRedEnvelopeImage() : null;
                    updateLiveDataRegistration(5, viewModelBannerTitleData);
                    viewModelBannerTitle = viewModelBannerTitleData != null ? viewModelBannerTitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                    // read viewModel.getServiceUrl()
                    LiveData<java.lang.String> viewModelSubtitleData = viewModel != null ? viewModel.getServiceUrl() : null;
                    updateLiveDataRegistration(6, viewModelSubtitleData);
                    viewModelSubtitle = viewModelSubtitleData != null ? viewModelSubtitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                    // read viewModel.getNewUserBg()
                    LiveData<com.lorsato.home.model.NewUserBgModel> viewModelNewUserBgData = viewModel != null ? viewModel.getNewUserBg() : null;
                    // Calls the same getter as slot 4 again under slot 7. The whole model read
                    // here, not its image, feeds the track data of imageThird.
                    updateLiveDataRegistration(7, viewModelNewUserBgData);
                    viewModelNewUserBg = viewModelNewUserBgData != null ? viewModelNewUserBgData.getValue() : null;
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                    // read viewModel.getParkVisible()
                    LiveData<java.lang.Boolean> viewModelSideBannerVisibleData = viewModel != null ? viewModel.getParkVisible() : null;
                    updateLiveDataRegistration(8, viewModelSideBannerVisibleData);
                    notViewModelSideBannerVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelSideBannerVisibleData != null ? viewModelSideBannerVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x280200L) != 0) {
                    // read viewModel.getActivitiesVisible()
                    LiveData<java.lang.Boolean> viewModelTopBannerVisibleData = viewModel != null ? viewModel.getActivitiesVisible() : null;
                    updateLiveDataRegistration(9, viewModelTopBannerVisibleData);
                    notViewModelTopBannerVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelTopBannerVisibleData != null ? viewModelTopBannerVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                    // read viewModel.getRightActivityImage()
                    LiveData<java.lang.String> viewModelTabTextData = viewModel != null ? viewModel.getRightActivityImage() : null;
                    updateLiveDataRegistration(10, viewModelTabTextData);
                    viewModelTabText = viewModelTabTextData != null ? viewModelTabTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                    // read viewModel.getServiceVisible()
                    LiveData<java.lang.Boolean> viewModelRecommendVisibleData = viewModel != null ? viewModel.getServiceVisible() : null;
                    updateLiveDataRegistration(11, viewModelRecommendVisibleData);
                    notViewModelRecommendVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelRecommendVisibleData != null ? viewModelRecommendVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                    // read viewModel.getLeftActivityImage()
                    LiveData<java.lang.String> viewModelRedEnvelopeTextData = viewModel != null ? viewModel.getLeftActivityImage() : null;
                    updateLiveDataRegistration(12, viewModelRedEnvelopeTextData);
                    viewModelRedEnvelopeText = viewModelRedEnvelopeTextData != null ? viewModelRedEnvelopeTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                    // read viewModel.getLoadFailed()
                    LiveData<java.lang.Boolean> viewModelPlaceholderVisibleData = viewModel != null ? viewModel.getLoadFailed() : null;
                    updateLiveDataRegistration(13, viewModelPlaceholderVisibleData);
                    // Unlike the other flags this uses a single plain negation, with the same
                    // result. A null value still yields true, and that is passed to setHidden on
                    // the error content.
                    notViewModelPlaceholderVisible = !ViewDataBinding.safeUnbox(viewModelPlaceholderVisibleData != null ? viewModelPlaceholderVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                    // read viewModel.getLoadingEnabled()
                    LiveData<java.lang.Boolean> viewModelLeftImageVisibleData = viewModel != null ? viewModel.getLoadingEnabled() : null;
                    updateLiveDataRegistration(14, viewModelLeftImageVisibleData);
                    viewModelLeftImageVisible = ViewDataBinding.safeUnbox(viewModelLeftImageVisibleData != null ? viewModelLeftImageVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                    // read viewModel.getDataLoaded()
                    LiveData<java.lang.Boolean> viewModelRightImageVisibleData = viewModel != null ? viewModel.getDataLoaded() : null;
                    updateLiveDataRegistration(15, viewModelRightImageVisibleData);
                    // getDataLoaded() is read once, and this one boolean drives both the load-more
                    // enabling and the no-more-data state of refreshLayout.
                    viewModelRightImageVisible = ViewDataBinding.safeUnbox(viewModelRightImageVisibleData != null ? viewModelRightImageVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x290000L) != 0) {
                    // read viewModel.getTopImageVisible()
                    LiveData<java.lang.Boolean> viewModelGradientData = viewModel != null ? viewModel.getTopImageVisible() : null;
                    updateLiveDataRegistration(16, viewModelGradientData);
                    notViewModelGradient = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelGradientData != null ? viewModelGradientData.getValue() : null));
            }
            if ((dirtyFlags & 0x2a0000L) != 0) {
                    // read viewModel.getBannerVisible()
                    LiveData<java.lang.Boolean> viewModelCategoryLayoutVisibleData = viewModel != null ? viewModel.getBannerVisible() : null;
                    updateLiveDataRegistration(17, viewModelCategoryLayoutVisibleData);
                    notViewModelCategoryLayoutVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelCategoryLayoutVisibleData != null ? viewModelCategoryLayoutVisibleData.getValue() : null));
            }
            if ((dirtyFlags & 0x2c0000L) != 0) {
                    // read viewModel.getWaistBanner()
                    LiveData<com.lorsato.home.model.WaistBannerModel> viewModelWaistBannerData = viewModel != null ? viewModel.getWaistBanner() : null;
                    updateLiveDataRegistration(18, viewModelWaistBannerData);
                    viewModelWaistBanner = viewModelWaistBannerData != null ? viewModelWaistBannerData.getValue() : null;
                    // read viewModel.getWaistBanner().getAdvertImage()
                    viewModelWaistBannerAdvertImage = viewModelWaistBanner != null ? viewModelWaistBanner.getAdvertImage() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
            // Runs only on bit 21, which means the first pass or invalidateAll. Click listeners,
            // corner radii, the gradient and the white backgrounds use fixed resources and never
            // depend on either variable.
            ViewListenerUtil.setOnClickListener(this.imageFirst, showCategoryClickListener);
            ViewListenerUtil.setOnClickListener(this.imageSecond, scrollTopClickListener);
            ViewListenerUtil.setOnClickListener(this.imageThird, newUserBgClickListener);
            // getDimension returns the pt_6 dimension already converted to pixels, and that value
            // is used as the corner radius.
            BindingAdaptersKt.setRoundCorner(this.imageFourth, this.imageFourth.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.imageFifth, waistBannerClickListener);
            ViewListenerUtil.setOnClickListener(this.mboundView11, memberPageClickListener);
            ViewListenerUtil.setOnClickListener(this.mboundView12, userPageClickListener);
            ViewListenerUtil.setOnClickListener(this.mboundView15, redEnvelopeClickListener);
            ViewListenerUtil.setOnClickListener(this.mboundView16, hideCategoryClickListener);
            ViewListenerUtil.setOnClickListener(this.mboundView17, hideCategoryMaskClickListener);
            BindingAdaptersKt.setGradientBackground(this.mboundView3, ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_fe1431), ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_FE026A), 0, this.mboundView3.getResources().getDimension(R.dimen.pt_0));
            BindingAdaptersKt.setBackgroundShape(this.topBar, ViewDataBinding.getColorFromResource(this.topBar, R.color.white), this.topBar.getResources().getDimension(R.dimen.pt_6));
            BindingAdaptersKt.setRoundCorner(this.headerContainer, this.headerContainer.getResources().getDimension(R.dimen.pt_6));
            BindingAdaptersKt.setBackgroundShape(this.recyclerView3, ViewDataBinding.getColorFromResource(this.recyclerView3, R.color.white), this.recyclerView3.getResources().getDimension(R.dimen.pt_6));
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            // imageThird is driven by four separate sources: track data from slot 7, visibility
            // from slot 16, top margin from slot 0 and image from slot 4. Each updates only when
            // its own bit is set.
            TrackBindingAdapters.setTrackData(this.imageThird, viewModelNewUserBg);
        }
        if ((dirtyFlags & 0x290000L) != 0) {
            BindingAdaptersKt.setGone(this.imageThird, notViewModelGradient);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            BindingAdaptersKt.setTopMargin(this.imageThird, viewModelBadgeCount);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            // Loads the new-user advert image with both size arguments set to the pt_375 dimension
            // in pixels.
            BindingAdaptersKt.loadImageWithSize(this.imageThird, viewModelNewUserBgAdvertImage, this.imageThird.getResources().getDimension(R.dimen.pt_375), this.imageThird.getResources().getDimension(R.dimen.pt_375));
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            BindingAdaptersKt.setGone(this.imageFourth, notViewModelRecommendVisible);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            BindingAdaptersKt.loadImage(this.imageFourth, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            TrackBindingAdapters.setTrackData(this.imageFifth, viewModelWaistBanner);
            BindingAdaptersKt.loadImage(this.imageFifth, viewModelWaistBannerAdvertImage);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            BindingAdaptersKt.setGone(this.imageFifth, notViewModelSearchVisible);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // Track models are attached only on a new view model or a full invalidate, which
            // matches the only times they are read.
            TrackBindingAdapters.setTrackData(this.mboundView11, viewModelLeftActivityTrack);
            TrackBindingAdapters.setTrackData(this.mboundView12, viewModelRightActivityTrack);
            TrackBindingAdapters.setTrackData(this.mboundView15, viewModelRedEnvelopesTrack);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            BindingAdaptersKt.loadImage(this.mboundView11, viewModelRedEnvelopeText);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            BindingAdaptersKt.loadImage(this.mboundView12, viewModelTabText);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // The same presenter is given to both the error content and the pull-to-refresh
            // listener; a null presenter is passed on as it is.
            this.netErrorContent.setListener(presenter);
            BindingAdaptersKt.setOnRefreshListener(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            // With getLoadFailed() false or unset, the negation gives true, so setHidden receives
            // true.
            this.netErrorContent.setHidden(notViewModelPlaceholderVisible);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            BindingAdaptersKt.setGone(this.mboundView15, notViewModelCategoryVisible);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            BindingAdaptersKt.loadImage(this.mboundView15, viewModelBannerTitle);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            // One flag controls three views at once, so this binding cannot show or hide them
            // separately.
            BindingAdaptersKt.setGone(this.mboundView3, notViewModelTopBannerVisible);
            BindingAdaptersKt.setGone(this.headerContainer, notViewModelTopBannerVisible);
            BindingAdaptersKt.setGone(this.divider, notViewModelTopBannerVisible);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            // Both calls receive the same boolean from getDataLoaded(), which is false when no
            // value is set.
            BindingAdaptersKt.setEnableLoadMoreIf(this.refreshLayout, viewModelRightImageVisible);
            BindingAdaptersKt.setNoMoreData(this.refreshLayout, viewModelRightImageVisible);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            // finishRefreshIf receives the getProgressVisible() value, or false before the
            // LiveData has a value.
            BindingAdaptersKt.finishRefreshIf(this.refreshLayout, viewModelLoading);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            // finishLoadMoreIf receives the getLoadingEnabled() value, or false when unset.
            BindingAdaptersKt.finishLoadMoreIf(this.refreshLayout, viewModelLeftImageVisible);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {
            BindingAdaptersKt.setGone(this.topBar, notViewModelCategoryLayoutVisible);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            BindingAdaptersKt.setGone(this.recyclerView1, notViewModelSideBannerVisible);
        }
        // Runs the included binding's pending work after this binding's own view updates, on every
        // pass.
        ViewDataBinding.executeBindingsOn(netErrorContent);
    }


    // Listener Stub Implementations
    @Override
    public final void handleClick(int __internalMethodId, android.view.View __internalCallbackView) {
        // Each case reads this.presenter and this.viewModel once into locals, so the null check and the
        // call use the same reference.
        boolean javaLangObjectNull;
        // The id comes from the OnClickListener built in the constructor. Ids outside 1 to 9 match
        // no case and do nothing.
        com.lorsato.home.ui.HomeFragment.HomeEventListener presenter;
        boolean viewModelNotNull;
        com.lorsato.home.model.track.RedEnvelopesTrackModel viewModelGetRedEnvelopesTrack;
        com.lorsato.home.viewmodel.HomeVm viewModel;
        boolean presenterReturn;
        switch(__internalMethodId) {
            case 1: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    // A click before any presenter is set, or after it is set to null, is ignored.
                    presenter.onNewUserBgClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    presenter.onWaistBannerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    presenter.openMemberPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    presenter.openUserPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    // imageFirst opens the category panel; cases 8 and 9 are the two ways to close
                    // it.
                    presenter.showCategoryPanel();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    presenter.scrollToTop();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                // Unlike the other cases, the red envelope click needs both variables, because the
                // route comes from the view model's track model.
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // presenter != null && viewModel != null
                viewModelNotNull = (javaLangObjectNull) && (viewModelNotNull);
                if (viewModelNotNull) {
                    // viewModel.getRedEnvelopeTrack()
                    viewModelGetRedEnvelopesTrack = viewModel.getRedEnvelopeTrack();
                    // viewModel.getRedEnvelopeTrack() != null
                    presenterReturn = (viewModelGetRedEnvelopesTrack) != (null);
                    // Also requires a non-null track model. Its getRouter() result is passed
                    // straight to openRouter without a further check.
                    if (presenterReturn) {
                        // presenter.openRouter(viewModel.getRedEnvelopeTrack().getRouter())
                        presenter.openRouter(viewModelGetRedEnvelopesTrack.getRouter());
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    presenter.hideCategoryPanel();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                presenter = this.presenter;
                // presenter != null
                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    // mboundView17 gives the same result as mboundView16: both call
                    // hideCategoryPanel.
                    presenter.hideCategoryPanel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeCount
        flag 1 (0x2L): viewModel.categoryVisible
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.searchVisible
        flag 4 (0x10L): viewModel.newUserBg
        flag 5 (0x20L): viewModel.bannerTitle
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.newUserBg
        flag 8 (0x100L): viewModel.sideBannerVisible
        flag 9 (0x200L): viewModel.topBannerVisible
        flag 10 (0x400L): viewModel.tabText
        flag 11 (0x800L): viewModel.recommendVisible
        flag 12 (0x1000L): viewModel.redEnvelopeText
        flag 13 (0x2000L): viewModel.placeholderVisible
        flag 14 (0x4000L): viewModel.leftImageVisible
        flag 15 (0x8000L): viewModel.rightImageVisible
        flag 16 (0x10000L): viewModel.gradient
        flag 17 (0x20000L): viewModel.categoryLayoutVisible
        flag 18 (0x40000L): viewModel.waistBanner
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): presenter
        flag 21 (0x200000L): null
    flag mapping end*/
}
