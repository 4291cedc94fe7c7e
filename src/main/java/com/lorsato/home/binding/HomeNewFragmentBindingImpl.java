/*
 * Concrete binding for the home_new_fragment layout: it maps fifteen view slots, routes click
 * callbacks to the listener, and pushes view-model data into the views. Setters and the observed
 * badge-count LiveData record changes as bits in dirtyFlags: 0x1 for the badge count, 0x2 for the
 * view model, 0x4 for the listener and 0x8 for a full invalidate. Each change also requests a
 * rebind. executeBindings later snapshots and clears those bits and reapplies only the bindings
 * whose mask matches. Clicks reach handleClick through three callback objects that each carry a
 * source id, and each case reads the listener at click time.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class HomeNewFragmentBindingImpl extends HomeNewFragmentBinding implements com.lorsato.home.generated.callback.OnClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by id rather than by binding tag go into slots 8 to 14; slots 0 to 7 come from
     * tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_head, 8);
        VIEWS_WITH_IDS.put(R.id.ll_stall, 9);
        VIEWS_WITH_IDS.put(R.id.tv_stall, 10);
        VIEWS_WITH_IDS.put(R.id.ll_brand, 11);
        VIEWS_WITH_IDS.put(R.id.tv_brand, 12);
        VIEWS_WITH_IDS.put(R.id.ll_factory, 13);
        VIEWS_WITH_IDS.put(R.id.tv_factory, 14);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvSearch;
    /**
     * The value -1 marks everything as pending until the constructor's invalidateAll replaces it
     * with 0x8.
     */
    private long dirtyFlags = -1L;
    /**
     * Each callback object forwards to handleClick with its own source id: 3 for the message icon,
     * 2 for the search text and 1 for the search row.
     */
    private final View.OnClickListener messageClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener backClickListener;


    public HomeNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which holds the
        // badge-count LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (com.lorsato.viewpager.JLNoScrollViewPager) bindings[1]
            );
        this.ivMessage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[6];
        this.tvSearch.setTag(null);
        this.rlSearch.setTag(null);
        this.viewDividerBrand.setTag(null);
        this.viewDividerFactory.setTag(null);
        this.viewDividerStall.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first
        // executeBindings has them ready to attach.
        messageClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 3);
        searchClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls within all three masks in executeBindings (0x8, 0xa and 0xb), so
                // the first pass wires clicks, styles the views and reads the view model.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsato.home.viewmodel.NewHomeVm) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.home.ui.NewHomeFragment.NewHomeEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.lorsato.home.ui.NewHomeFragment.NewHomeEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // handleClick reads mListener when a click happens, so a new listener takes effect
            // without any view being rebound.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.lorsato.home.viewmodel.NewHomeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within masks 0xa and 0xb, so a new view model causes both its
            // badge-count LiveData and its search track model to be read again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the badge-count LiveData registered in executeBindings; no other slot is
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadgeCount, int fieldId) {
        // LiveData value changes are reported as BR._all, which marks bit 0x1; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.lorsato.home.ui.NewHomeFragment.NewHomeEventListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source ids match those given to the callback objects in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // listener
                listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // listener.onMessageClick()
                    listener.onMessageClick();
                }
                break;
            }
            case 2: {
                // listener
                listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // listener.onSearchClick()
                    listener.onSearchClick();
                }
                break;
            }
            // Clicks on the search row (rlSearch) arrive here with source id 1.
            case 1: {
                // listener
                listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // listener.onSearchClick()
                    listener.onSearchClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a setter call or LiveData change during this
            // pass sets new bits for another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        com.lorsato.home.viewmodel.NewHomeVm viewModel = this.mViewModel;
        // viewModel.searchTrackModel
        com.lorsato.home.model.track.SearchLayoutTrackModel viewModelSearchTrackModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // unboxed viewModel.badgeCount
        int viewModelBadgeCountInt0 = 0;
        // viewModel.badgeCount
        LiveData<java.lang.Integer> viewModelBadgeCount1 = null;



        // Mask 0xb covers a badge change, a new view model and a full invalidate. With a null view
        // model the LiveData stays null, its registration is dropped and the count unboxes to 0.
        if ((dirtyFlags & 0xbL) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.badgeCount
                    viewModelBadgeCount1 = viewModel.getBadgeCountLiveData();
            }
            // The track model is read only when bit 0x2 or 0x8 is set; a badge change alone (0x1)
            // leaves it null, but it is applied only under mask 0xa.
            if ((dirtyFlags & 0xaL) != 0 && viewModelJavaLangObjectNull) {
                    // read viewModel.searchTrackModel
                    viewModelSearchTrackModel = viewModel.getSearchTrackModel();
            }

                // Registers the LiveData in slot 0 so later value changes call onFieldChange; the
                // same instance keeps its observer, while a different or null instance replaces
                // it.
                updateLiveDataRegistration(0, viewModelBadgeCount1);


                // read viewModel.badgeCount != null ? viewModel.badgeCount.getValue() : null
                viewModelBadgeCountInt0 = ViewDataBinding.safeUnbox(viewModelBadgeCount1 != null ? viewModelBadgeCount1.getValue() : null);
        }
        // Runs only on a full invalidate; for example, the search text gets a gradient at angle 0
        // with a pt_14 dimension, and each divider gets a white shape with a pt_1 dimension.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivMessage, messageClickListener);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.tvSearch, searchClickListener);
            com.lorsato.common.binding.BindingAdaptersKt.setGradientBackground(this.tvSearch, getColorFromResource(this.tvSearch, R.color.color_fe1431), getColorFromResource(this.tvSearch, R.color.color_FE026A), 0, this.tvSearch.getResources().getDimension(R.dimen.pt_14));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.rlSearch, backClickListener);
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.rlSearch, getColorFromResource(this.rlSearch, R.color.white), this.rlSearch.getResources().getDimension(R.dimen.pt_18));
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.viewDividerBrand, getColorFromResource(this.viewDividerBrand, R.color.white), this.viewDividerBrand.getResources().getDimension(R.dimen.pt_1));
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.viewDividerFactory, getColorFromResource(this.viewDividerFactory, R.color.white), this.viewDividerFactory.getResources().getDimension(R.dimen.pt_1));
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.viewDividerStall, getColorFromResource(this.viewDividerStall, R.color.white), this.viewDividerStall.getResources().getDimension(R.dimen.pt_1));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both search views receive the same track model, which is null when no view model is
            // set.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.tvSearch, viewModelSearchTrackModel);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.rlSearch, viewModelSearchTrackModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The badge count goes to setTopMargin on the view pager and is applied again whenever
            // the count, the view model or a full invalidate is pending.
            com.lorsato.common.binding.BindingAdaptersKt.setTopMargin(this.viewPager, viewModelBadgeCountInt0);
        }
    }
}
