/*
 * Binds the home list screen: it switches between the RecyclerView and an included network-error
 * layout based on the view model's error LiveData, and hands the presenter to that included
 * layout. The error LiveData is registered as local field 0, so a value change arrives through
 * onFieldChange, sets bit 0 and triggers a rebind without any setter being called. The lifecycle
 * owner, pending-binding checks, invalidation and each binding pass are all forwarded to the
 * included binding so the two stay in step.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.common.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;
import com.lorsato.home.BR;
import com.lorsato.home.ui.HomeListFragment;
import com.lorsato.home.viewmodel.HomeListVm;

public class HomeListFragmentBindingImpl extends HomeListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final CommonViewNetErrorContentBinding mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The root (index 0) includes common_view_net_error_content, whose binding lands in
        // bindings[2]; there are three slots in total, and the RecyclerView takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_view_net_error_content"}, new int[]{2}, new int[]{R.layout.common_view_net_error_content});
        sViewsWithIds = null;
    }

    public HomeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the error LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        CommonViewNetErrorContentBinding netErrorContentBinding = (CommonViewNetErrorContentBinding) bindings[2];
        this.mboundView2 = netErrorContentBinding;
        // Registers the included binding as a child of this one.
        setContainedBinding(netErrorContentBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error LiveData, is observed; changes reported for any other id
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelErrorLiveData(androidx.lifecycle.MutableLiveData<Boolean> viewModelErrorLiveData, int fieldId) {
        // Only BR._all sets bit 0; returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner as this one.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so the screen reports pending bindings
        // until both levels are up to date.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the initial-binding bit. It is part of both masks, 0xb and 0xc, so one pass
            // re-reads the error state and re-sets the presenter; the included binding is
            // invalidated as well.
            this.mDirtyFlags = 8L;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeListVm) variable);
        } else if (BR.listener != variableId) {
            return false;
        } else {
            setPresenter((HomeListFragment.HomeListEventListener) variable);
        }
        return true;
    }

    @Override // com.lorsato.home.binding.HomeListFragmentBinding
    public void setPresenter(HomeListFragment.HomeListEventListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 marks the presenter and is tested only by mask 0xc.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override // com.lorsato.home.binding.HomeListFragmentBinding
    public void setViewModel(HomeListVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the view model and falls under mask 0xb, so a new view model causes the
            // error LiveData to be looked up and registered again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeListVm viewModel = this.viewModel;
        HomeListFragment.HomeListEventListener presenter = this.presenter;
        boolean errorContentGone = false;
        // bit 0: error live data, bit 1: view model, bit 3: initial binding
        long errorChanged = 0xbL & dirtyFlags;
        boolean hasError;
        if (errorChanged != 0L) {
            Boolean errorValue = null;
            LiveData errorLiveData;
            if (viewModel != null) {
                // With no view model there is no LiveData, which later counts as no error.
                errorLiveData = viewModel.getErrorLiveData();
            } else {
                errorLiveData = null;
            }
            // Re-registering slot 0 moves observation to the new view model's LiveData, or drops
            // it when that is null, so a replaced view model no longer drives this screen.
            updateLiveDataRegistration(0, errorLiveData);
            // safeUnbox turns null (no LiveData, or no value yet) into false. For example, a value
            // of true gives hasError true and errorContentGone false: the error layout is shown
            // and the list is hidden.
            hasError = ViewDataBinding.safeUnbox(errorLiveData != null ? (Boolean) errorLiveData.getValue() : errorValue);
            errorContentGone = !hasError;
        } else {
            hasError = false;
        }
        // 0xc means presenter (bit 2) or initial (bit 3).
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView2.setPresenter(presenter);
        }
        if (errorChanged != 0L) {
            this.mboundView2.setGone(errorContentGone);
            BindingAdaptersKt.setGone(this.recyclerView, hasError);
        }
        // Runs the included binding's pending work in the same pass, after its presenter and
        // visibility have been set above.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
}
