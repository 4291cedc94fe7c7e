/*
 * Binds the home brand list screen: a RelativeLayout root holds the RecyclerView and an included
 * net-error layout whose binding this one owns. The view model's loadError LiveData decides which
 * of the two is hidden, and the refresh listener is forwarded to the included binding.
 * Invalidation, pending-binding checks, the lifecycle owner and each binding pass are all passed
 * on to the included binding so it stays in step with this one. Dirty bits are 0x1 for the
 * loadError value, 0x2 for the view model, 0x4 for the listener and 0x8 for a full invalidation.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.common.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;
import com.lorsato.home.BR;
import com.lorsato.home.ui.HomeBrandListFragment;
import com.lorsato.home.viewmodel.HomeBrandListVm;

public class HomeBrandListBindingImpl extends HomeBrandListBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: the include hangs off the view at index 0 and its binding goes into
    // index 2, while the tagged RecyclerView sits at index 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_view_net_error_content"}, new int[] {2}, new int[] {R.layout.common_view_net_error_content});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout rlNetError;
  @NonNull
  private final CommonViewNetErrorContentBinding netErrorContentBinding;

  public HomeBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeBrandListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.rlNetError = (RelativeLayout) bindings[0];
    this.rlNetError.setTag(null);
    this.netErrorContentBinding = (CommonViewNetErrorContentBinding) bindings[2];
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.netErrorContentBinding);
    this.recyclerView.setTag(null);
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
    if (netErrorContentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so a full pass redraws the error content as well.
    netErrorContentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((HomeBrandListVm) variable);
    }
    else if (BR.listener == variableId) {
      setEventListener((HomeBrandListFragment.RefreshListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventListener(@Nullable HomeBrandListFragment.RefreshListener eventListener) {
    this.mEventListener = eventListener;
    // Bit 0x4 matches only the 0xc mask, so a new listener re-sends just setListener and leaves
    // visibility alone.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeBrandListVm viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe its own LiveData under the same
    // lifecycle.
    netErrorContentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> LoadingFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelLoadError = null;
    HomeBrandListVm viewModel = mViewModel;
    HomeBrandListFragment.RefreshListener eventListener = mEventListener;
    boolean viewModelBooleanLoadErrorGetValue = false;
    boolean viewModelLoadErrorGetValue = false;

    // 0xb covers the loadError value, the view model and a full invalidation; any of them re-reads
    // loadError and re-registers it in slot 0.
    if ((dirtyFlags & 0xbL) != 0) {



      if (viewModel != null) {
        // read viewModel.loadError
        viewModelLoadError = viewModel.getLoadError();
      }
      updateLiveDataRegistration(0, viewModelLoadError);


      if (viewModelLoadError != null) {
        // read viewModel.loadError.getValue()
        viewModelLoadErrorGetValue = ViewDataBinding.safeUnbox(viewModelLoadError.getValue());
      }


      // read !viewModel.loadError.getValue()
      viewModelBooleanLoadErrorGetValue = !viewModelLoadErrorGetValue;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.netErrorContentBinding.setListener(eventListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Example: loadError true gives setGone(true) for the list and setGone(false) for the error
      // content; a missing view model, LiveData or value counts as false and gives the reverse.
      this.netErrorContentBinding.setGone(viewModelBooleanLoadErrorGetValue);
      BindingAdaptersKt.setGone(this.recyclerView, viewModelLoadErrorGetValue);
    }
    // Runs the included binding's own pass right after its inputs were set, so its views update in
    // the same pass as this binding's.
    ViewDataBinding.executeBindingsOn(netErrorContentBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadError
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): eventListener
      flag 3 (0x8L): null
  flag mapping end*/
}
