/*
 * Binds the brand tab layout to HomeBrandVm and the fragment's event listener. Five
 * LiveData<Boolean> values from the view model are registered as local fields 0 to 4, and a change
 * to one marks its bit (0x1 to 0x10) in mDirtyFlags. setVm marks 0x20, setListener marks 0x40, and
 * invalidateAll sets the one-time bit 0x80. executeBindings reruns only the view updates whose
 * mask shares a bit with the dirty set. The included net-error pane is a child binding: it is
 * invalidated, checked for pending work, given the lifecycle owner and run along with this one.
 * Four clickable views share one handleClick through callback ids 1 to 4.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.ui.HomeBrandFragment;
import com.lorsato.home.viewmodel.HomeBrandVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds home_brand_fragment: the refresh layout follows the view model's refresh / load-more /
 * no-more flags, the icon row its visibility, the net-error pane its error flag; the "more brands",
 * category, panel-mask and back-to-top views call the listener.
 */
public class HomeBrandFragmentBinding extends HomeBrandBinding implements OnClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots: the root at 0, the bound views at 1 to 5 and the eight id-only views at 6 to 13.
    sIncludes = new IncludedLayouts(14);
    // The net-error layout is included inside the view at slot 5, and its binding is stored at
    // slot 3.
    sIncludes.setIncludes(5, new String[] {"common_view_net_error_content"}, new int[] {3}, new int[] {com.lorsato.common.R.layout.common_view_net_error_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.icon_recycler, 7);
    sViewsWithIds.put(R.id.sticky_header, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.category_panel, 11);
    sViewsWithIds.put(R.id.category_recycler, 12);
    sViewsWithIds.put(R.id.top_button, 13);
  }

  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @Nullable
  private final CommonViewNetErrorContentBinding mboundView3;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final FrameLayout mboundView5;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;

  public HomeBrandFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeBrandFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields: visible, enabled, noMore, brandIconsVisible and loadingState.
    super(bindingComponent, root, 5
        , (AppBarLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[0]
        , (LinearLayout) bindings[8]
        , (SlidingTabLayout) bindings[9]
        , (ImageView) bindings[13]
        , (ViewPager) bindings[10]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CommonViewNetErrorContentBinding) bindings[3];
    // Links the included binding to this one as its container, so the two bindings work together.
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // invalidateAll leaves only 0x80, and every mask in executeBindings contains that bit, so the
    // first pass reads all view-model values and sets the listeners and click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the other bits, which is harmless because 0x80 alone reaches every block.
      mDirtyFlags = 0x80L;
    }
    // The child is invalidated too, so its views are redrawn in the same pass.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included pane counts as pending for this binding.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((HomeBrandVm) variable);
    }
    else if (BR.listener == variableId) {
      setListener((HomeBrandFragment.HomeBrandEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeBrandVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 reaches the read block (0xbf) and every per-field mask but not 0xc0, so a new view
      // model re-registers the five LiveData values and pushes them, but the listeners are not set
      // again.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable HomeBrandFragment.HomeBrandEventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x40 reaches only the 0xc0 block, which passes the listener to the error pane and the
      // refresh layout; the click handlers read mListener at click time anyway.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to the included binding, so both bindings observe LiveData under the
    // same lifecycle; without an owner, LiveData changes are not observed.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots used in executeBindings: 0 visible, 1 enabled,
    // 2 noMore, 3 brandIconsVisible, 4 loadingState, and each maps to its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeVmField((MutableLiveData<Boolean>) object, fieldId, 0x1L);
      case 1 :
        return onChangeVmField((MutableLiveData<Boolean>) object, fieldId, 0x2L);
      case 2 :
        return onChangeVmField((MutableLiveData<Boolean>) object, fieldId, 0x4L);
      case 3 :
        return onChangeVmField((MutableLiveData<Boolean>) object, fieldId, 0x8L);
      case 4 :
        return onChangeVmField((MutableLiveData<Boolean>) object, fieldId, 0x10L);
    }
    return false;
  }

  private boolean onChangeVmField(MutableLiveData<Boolean> VmField, int fieldId, long flag) {
    // A LiveData change arrives with BR._all; only then is the bit set and true returned, and that
    // return value makes the framework schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // Read at click time, so a listener set later still receives clicks; while it is null, every
    // click does nothing.
    HomeBrandFragment.HomeBrandEventListener listener = mListener;
    // listener != null
    if ((listener) == (null)) {
      return;
    }
    // sourceId is the id each callback was built with: 1 for mboundView1, 2 for mboundView2, 3 for
    // mboundView4 and 4 for topButton, as wired at the end of executeBindings.
    switch(sourceId) {
      case 1: {
        // listener.openBrandActivity()
        listener.openBrandActivity();
        break;
      }
      case 2: {
        // listener.showCategoryPanel()
        listener.showCategoryPanel();
        break;
      }
      case 3: {
        // listener.hideCategoryPanel()
        listener.hideCategoryPanel();
        break;
      }
      case 4: {
        // listener.scrollToTop()
        listener.scrollToTop();
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Take-and-clear under the lock, so bits that arrive during this pass are kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    HomeBrandVm vm = mVm;
    HomeBrandFragment.HomeBrandEventListener listener = mListener;
    LiveData<Boolean> vmVisible = null;
    LiveData<Boolean> vmEnabled = null;
    LiveData<Boolean> vmNoMore = null;
    LiveData<Boolean> vmBrandIconsVisible = null;
    LiveData<Boolean> vmLoadingState = null;
    // These defaults stay false when the view model or a LiveData is null, and safeUnbox also
    // turns a null value into false.
    boolean vmVisibleGetValue = false;
    boolean vmEnabledGetValue = false;
    boolean vmNoMoreGetValue = false;
    boolean vmBrandIconsVisibleGetValue = false;
    boolean vmLoadingStateGetValue = false;

    // 0xbf covers the five field bits, vm (0x20) and 0x80 but not the listener bit (0x40), so a
    // change to the listener alone skips these reads.
    if ((dirtyFlags & 0xbfL) != 0) {
      if (vm != null) {
        // read vm.visible, vm.enabled, vm.noMore, vm.brandIconsVisible, vm.loadingState
        vmVisible = vm.getVisible();
        vmEnabled = vm.getEnabled();
        vmNoMore = vm.getNoMore();
        vmBrandIconsVisible = vm.getBrandIconsVisible();
        vmLoadingState = vm.getLoadingState();
      }
      // Registering on every pass moves observation to the new view model's LiveData when vm
      // changes, and drops it when vm is null.
      updateLiveDataRegistration(0, vmVisible);
      updateLiveDataRegistration(1, vmEnabled);
      updateLiveDataRegistration(2, vmNoMore);
      updateLiveDataRegistration(3, vmBrandIconsVisible);
      updateLiveDataRegistration(4, vmLoadingState);
      if (vmVisible != null) {
        vmVisibleGetValue = ViewDataBinding.safeUnbox(vmVisible.getValue());
      }
      if (vmEnabled != null) {
        vmEnabledGetValue = ViewDataBinding.safeUnbox(vmEnabled.getValue());
      }
      if (vmNoMore != null) {
        vmNoMoreGetValue = ViewDataBinding.safeUnbox(vmNoMore.getValue());
      }
      if (vmBrandIconsVisible != null) {
        vmBrandIconsVisibleGetValue = ViewDataBinding.safeUnbox(vmBrandIconsVisible.getValue());
      }
      if (vmLoadingState != null) {
        vmLoadingStateGetValue = ViewDataBinding.safeUnbox(vmLoadingState.getValue());
      }
    }
    // Each update runs when its own field bit, 0x20 or 0x80 is dirty; for example, a change in
    // enabled (0x2) reaches only the 0xa2 block among these.
    if ((dirtyFlags & 0xa1L) != 0) {
      BindingAdaptersKt.finishRefreshIf(this.refreshLayout, vmVisibleGetValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      BindingAdaptersKt.finishLoadMoreIf(this.refreshLayout, vmEnabledGetValue);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      BindingAdaptersKt.setNoMoreData(this.refreshLayout, vmNoMoreGetValue);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
      // Negated: brandIconsVisible true shows the icon row.
      BindingAdaptersKt.setGone(this.iconRecycler, !vmBrandIconsVisibleGetValue);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      // The net-error pane shows only when loading failed (loadingState true).
      this.mboundView3.setGone(!vmLoadingStateGetValue);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // The same listener object serves the error pane and the refresh and load-more callbacks as
      // well as the four clicks.
      this.mboundView3.setListener(listener);
      BindingAdaptersKt.setOnRefreshLoadMoreListener(this.refreshLayout, listener);
    }
    // Click handlers are set only after invalidation, not when variables change, because
    // handleClick looks up mListener on every click.
    if ((dirtyFlags & 0x80L) != 0) {
      ViewListenerUtil.setOnClickListener(this.mboundView1, mCallback1);
      ViewListenerUtil.setOnClickListener(this.mboundView2, mCallback2);
      ViewListenerUtil.setOnClickListener(this.mboundView4, mCallback3);
      ViewListenerUtil.setOnClickListener(this.topButton, mCallback4);
    }
    // Runs the included pane's pending bindings last, after the values above have been pushed into
    // it.
    ViewDataBinding.executeBindingsOn(mboundView3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.visible
      flag 1 (0x2L): vm.enabled
      flag 2 (0x4L): vm.noMore
      flag 3 (0x8L): vm.brandIconsVisible
      flag 4 (0x10L): vm.loadingState
      flag 5 (0x20L): vm
      flag 6 (0x40L): listener
      flag 7 (0x80L): null
  flag mapping end*/
}
