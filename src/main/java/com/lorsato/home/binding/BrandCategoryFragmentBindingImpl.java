/*
 * Binds the brand category screen to its view model: four LiveData booleans on the view model
 * drive the header image's visibility and the refresh layout's refresh, load-more and no-more-data
 * states. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, rereads only the
 * LiveData whose bits are set, re-registers each one in slots 0 to 3, and calls the matching
 * adapter. Bit 4 marks a new view model and bit 6 a full invalidation, and both sit in every mask,
 * so either one refreshes all four values.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.ui.brand.BrandCategoryFragment;
import com.lorsato.home.viewmodel.BrandCategoryVm;
import com.lorsato.widget.JLFitView;

public class BrandCategoryFragmentBindingImpl extends BrandCategoryFragmentBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that carry an id but no binding tag are found by id and placed at these indices of the
    // bindings array; indices 0 to 2 come from tags, and index 3, the status_bar view, becomes
    // jlFitView.
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.rl_shopping_cart_title_bar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.rv_brand, 6);
    sViewsWithIds.put(R.id.rv_detail, 7);
  }

  // views
  @NonNull
  private final LinearLayoutCompat llTitleBar;

  public BrandCategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots, one for each index from 0 to 7 used below, with the root
    // LinearLayoutCompat at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BrandCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 reserves the four LiveData observation slots that executeBindings
    // registers and onFieldChange dispatches.
    super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[2]
        , (JLFitView) bindings[3]
        , (TextView) bindings[5]
        );
    // Clears the binding tags the layout placed on these views now that they are mapped;
    // setRootTag then records this binding on the root so it can be looked up from the view.
    this.ivHeader.setTag(null);
    this.llTitleBar = (LinearLayoutCompat) bindings[0];
    this.llTitleBar.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 6 (0x40) appears in all four masks tested in executeBindings, so a full invalidation
      // re-reads every LiveData.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((BrandCategoryVm) variable);
    }
    else if (BR.listener == variableId) {
      setEventListener((BrandCategoryFragment.BrandCategoryEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventListener(@Nullable BrandCategoryFragment.BrandCategoryEventListener eventListener) {
    this.mEventListener = eventListener;
  }

  @Override
  public void setViewModel(@Nullable BrandCategoryVm viewModel) {
    this.mViewModel = viewModel;
    // Setting bit 4 (0x10) makes the next pass re-read all four LiveData from the new view model,
    // even if the same object is passed again.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is refreshing, 1
    // noMore, 2 refreshLoading and 3 loadMoreLoading. Each handler sets only that slot's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeVmFlag0((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVmFlag1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeVmFlag2((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeVmFlag3((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmFlag0(androidx.lifecycle.MutableLiveData<Boolean> VmFlag, int fieldId) {
    // LiveData changes arrive with fieldId BR._all, which is the only case that marks the value
    // dirty; returning true asks the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFlag1(androidx.lifecycle.MutableLiveData<Boolean> VmFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFlag2(androidx.lifecycle.MutableLiveData<Boolean> VmFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFlag3(androidx.lifecycle.MutableLiveData<Boolean> VmFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change made while bindings run sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> vmRefreshing = null;
    boolean vmNoMoreGetValue = false;
    boolean vmBooleanRefreshingGetValue = false;
    LiveData<Boolean> vmNoMore = null;
    boolean vmLoadMoreLoadingGetValue = false;
    LiveData<Boolean> vmRefreshLoading = null;
    boolean vmRefreshLoadingGetValue = false;
    Boolean vmRefreshingGetValue = null;
    LiveData<Boolean> vmLoadMoreLoading = null;
    BrandCategoryVm vm = mViewModel;

    // 0x5f is the union of the four masks below, so when no relevant bit is set the view model is
    // not touched at all.
    if ((dirtyFlags & 0x5fL) != 0) {


      if ((dirtyFlags & 0x51L) != 0) {

            if (vm != null) {
              // read vm.refreshing
              vmRefreshing = vm.getRefreshing();
            }
            // Registration happens even when the LiveData is null, which drops any observer on the
            // LiveData previously held in slot 0; a non-null value is observed so its changes
            // reach onChangeVmFlag0.
            updateLiveDataRegistration(0, vmRefreshing);


            // A null view model, null LiveData or null value all unbox to false, so the negated
            // value below is true whenever refreshing is not explicitly true.
            if (vmRefreshing != null) {
              // read vm.refreshing.getValue()
              vmRefreshingGetValue = vmRefreshing.getValue();
            }


            // read !vm.refreshing.getValue()
            vmBooleanRefreshingGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmRefreshingGetValue));
      }
      // Example: a change to noMore alone sets 0x2, which matches only the 0x52 mask, so only
      // setNoMoreData runs; the other three refresh states keep their previous view state.
      if ((dirtyFlags & 0x52L) != 0) {

            if (vm != null) {
              // read vm.noMore
              vmNoMore = vm.getNoMore();
            }
            updateLiveDataRegistration(1, vmNoMore);


            if (vmNoMore != null) {
              // read vm.noMore.getValue()
              vmNoMoreGetValue = ViewDataBinding.safeUnbox(vmNoMore.getValue());
            }
      }
      if ((dirtyFlags & 0x54L) != 0) {

            if (vm != null) {
              // read vm.refreshLoading
              vmRefreshLoading = vm.getRefreshLoading();
            }
            updateLiveDataRegistration(2, vmRefreshLoading);


            if (vmRefreshLoading != null) {
              // read vm.refreshLoading.getValue()
              vmRefreshLoadingGetValue = ViewDataBinding.safeUnbox(vmRefreshLoading.getValue());
            }
      }
      if ((dirtyFlags & 0x58L) != 0) {

            if (vm != null) {
              // read vm.loadMoreLoading
              vmLoadMoreLoading = vm.getLoadMoreLoading();
            }
            updateLiveDataRegistration(3, vmLoadMoreLoading);


            if (vmLoadMoreLoading != null) {
              // read vm.loadMoreLoading.getValue()
              vmLoadMoreLoadingGetValue = ViewDataBinding.safeUnbox(vmLoadMoreLoading.getValue());
            }
      }
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // ivHeader gets the negated refreshing value, so it receives true unless refreshing is true.
      BindingAdaptersKt.setGone(this.ivHeader, vmBooleanRefreshingGetValue);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      BindingAdaptersKt.finishLoadMoreIf(this.refreshLayout, vmLoadMoreLoadingGetValue);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      BindingAdaptersKt.setNoMoreData(this.refreshLayout, vmNoMoreGetValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      BindingAdaptersKt.finishRefreshIf(this.refreshLayout, vmRefreshLoadingGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.refreshing
      flag 1 (0x2L): vm.noMore
      flag 2 (0x4L): vm.refreshLoading
      flag 3 (0x8L): vm.loadMoreLoading
      flag 4 (0x10L): vm
      flag 6 (0x40L): null
  flag mapping end*/
}
