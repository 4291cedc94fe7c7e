/*
 * Connects the shopping cart screen's views to a ShoppingCartViewModel and a click handler. Ten
 * observable values from the view model each own a slot and a dirty bit. When one changes,
 * onFieldChange sets its bit, and executeBindings later copies and clears the bits under the lock,
 * reads only the values whose bits are set, and pushes them into visibility, text, image, enabled
 * and refresh state. Setting the view model or the handler sets its own bit, which refreshes every
 * value that depends on it. Clicks reach onViewClick through numbered listeners and are forwarded
 * to the handler.
 */
package com.lorsato.shoppingcart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;
import com.lorsato.shoppingcart.generated.callback.OnClickListener;
import com.lorsato.shoppingcart.model.ShoppingCartClickModel;
import com.lorsato.shoppingcart.ui.ShoppingCartFragment;
import com.lorsato.shoppingcart.vm.ShoppingCartViewModel;
import com.lorsato.widget.JLFitView;

/**
 * Acts as the target for its own numbered OnClickListener instances, which call back into
 * onViewClick with their id.
 */
public class ShoppingCartFragmentBindingImpl extends ShoppingCartFragmentBinding implements OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; mapBindings locates these four views by resource id and puts
    // them at the given indexes of the bindings array, while the other indexes are filled from
    // view tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_shopping_cart_title_bar, 18);
    sViewsWithIds.put(R.id.status_bar, 19);
    sViewsWithIds.put(R.id.rv, 20);
    sViewsWithIds.put(R.id.line, 21);
  }

  /**
   * Views the layout binds that the base class does not expose; each is assigned from the bindings
   * array in the constructor.
   */
  @NonNull
  private final RelativeLayout rlRoot;

  @NonNull
  private final LinearLayout llShare;

  @NonNull
  private final LinearLayout llEdit;

  @NonNull
  private final LinearLayout llDelete;

  @NonNull
  private final ImageView ivSelect;

  @NonNull
  private final LinearLayout llSelectAll;

  @NonNull
  private final TextView tvCount;

  @NonNull
  private final TextView tvEdit;

  @NonNull
  private final TextView tvDelete;

  @NonNull
  private final RelativeLayout rlSettleBar;

  @NonNull
  private final ImageView ivSelectAll;

  /**
   * One listener per clickable view; each carries the id that onViewClick switches on, and all are
   * created once and reused across rebinds.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  @Nullable
  private final android.view.View.OnClickListener mCallback15;

  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  @Nullable
  private final android.view.View.OnClickListener mCallback17;

  /**
   * mapBindings walks the inflated tree and returns 22 slots, one per indexed view, which the
   * private constructor then casts and stores.
   */
  public ShoppingCartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  /**
   * The 10 passed on is the number of observed-field slots, matching localFieldId 0 to 9 in
   * onFieldChange; the array indexes line up with the base constructor's view parameters, for
   * example index 1 is ivIcon and index 12 is tvSettle.
   */
  private ShoppingCartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (ImageView) bindings[1], (View) bindings[21], (LinearLayout) bindings[8], (RelativeLayout) bindings[3]
        , (ConstraintLayout) bindings[18], (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[20], (JLFitView) bindings[19], (TextView) bindings[12]
        , (TextView) bindings[2], (TextView) bindings[11]);
    // Each tagged view has its tag cleared after mapping so the tag no longer carries binding
    // data.
    this.ivIcon.setTag(null);
    this.llCheckAll.setTag(null);
    this.rlEmptyState.setTag(null);
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.llShare = (LinearLayout) bindings[10];
    this.llShare.setTag(null);
    this.llEdit = (LinearLayout) bindings[13];
    this.llEdit.setTag(null);
    this.llDelete = (LinearLayout) bindings[14];
    this.llDelete.setTag(null);
    this.ivSelect = (ImageView) bindings[15];
    this.ivSelect.setTag(null);
    this.llSelectAll = (LinearLayout) bindings[16];
    this.llSelectAll.setTag(null);
    this.tvCount = (TextView) bindings[17];
    this.tvCount.setTag(null);
    this.tvEdit = (TextView) bindings[4];
    this.tvEdit.setTag(null);
    this.tvDelete = (TextView) bindings[5];
    this.tvDelete.setTag(null);
    this.rlSettleBar = (RelativeLayout) bindings[7];
    this.rlSettleBar.setTag(null);
    this.ivSelectAll = (ImageView) bindings[9];
    this.ivSelectAll.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvSettle.setTag(null);
    this.tvTotal.setTag(null);
    this.tvTitle.setTag(null);
    // Marks the root as belonging to this binding so the binding can be found from the view later.
    setRootTag(root);
    // The second argument is the id handed to onViewClick; which view gets which listener is
    // decided in executeBindings.
    mCallback11 = new OnClickListener(this, 6);
    mCallback15 = new OnClickListener(this, 2);
    mCallback13 = new OnClickListener(this, 5);
    mCallback10 = new OnClickListener(this, 1);
    mCallback14 = new OnClickListener(this, 8);
    mCallback12 = new OnClickListener(this, 4);
    mCallback16 = new OnClickListener(this, 7);
    mCallback17 = new OnClickListener(this, 3);
    // Requests the first full bind; until that pass runs, hasPendingBindings reports true.
    invalidateAll();
  }

  /**
   * Replaces every pending bit with 0x1000, the full-bind bit. Every block in executeBindings
   * tests a mask containing it, so the next pass rewrites all views and re-registers all
   * observers.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set, that is between a change and the pass that consumes
   * it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Maps an observer slot to its handler. The slot numbers here must match those passed to
   * updateLiveDataRegistration and updateRegistration in executeBindings, and an unknown slot
   * returns false so no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSettleEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelSelectAll((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelTotalPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelDeleteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelEmptyStateIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler below sets the bit of its slot (1 shifted left by the slot number) and returns
   * true to request a rebind. Only a whole-object change (BR._all) counts; any other field id
   * returns false.
   */
  private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSettleEnabled(ObservableBoolean viewModelSettleEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditMode,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectAll(ObservableBoolean viewModelSelectAll, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalPriceText(
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPriceText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeleteText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeleteText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyStateIcon(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyStateIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Routes a variable by its BR id and returns false for an id this layout does not declare, so
   * the caller can tell it was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShoppingCartViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((ShoppingCartFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x400, which every view-model-dependent mask includes. The next pass therefore
   * re-reads all ten values from the new model and moves the observer registrations over to it; a
   * null model clears them.
   */
  @Override
  public void setViewModel(@Nullable ShoppingCartViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * Sets bit 0x800, which only the refresh-listener mask 0x1800 contains, so a new handler rewires
   * refreshLayout without re-reading the view model. Click listeners need no rebind because
   * onViewClick reads mClickHandler at click time.
   */
  @Override
  public void setClickHandler(@Nullable ShoppingCartFragment.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  /**
   * Runs on the rebind pass. It copies and clears the bits under the lock, so changes arriving
   * meanwhile set fresh bits for another pass; it then computes only the values whose masks match
   * and applies them to the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcSelectViewModelSelectAllIvSelectViewAndroi = null;
    java.lang.String viewModelTotalPriceTextGetValue = null;
    com.lorsato.shoppingcart.vm.ShoppingCartViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcNotSelectViewModelSelectAllIvSelectViewAndroid = null;
    boolean viewModelEditModeGetValueNot = false;
    com.lorsato.shoppingcart.model.ShoppingCartClickModel viewModelPayClickModel = null;
    boolean viewModelEditModeGetValue = false;
    boolean viewModelSettleEnabled = false;
    com.lorsato.shoppingcart.ui.ShoppingCartFragment.ClickHandler clickHandler = mClickHandler;
    java.lang.String viewModelTitleTextGetValue = null;
    java.lang.String viewModelCountTextGetValue = null;
    boolean viewModelRefreshingGetValue = false;
    boolean viewModelEmptyStateNot = false;
    boolean viewModelEmptyStateIconNot = false;
    java.lang.String viewModelDeleteTextGetValue = null;

    // 0x17ff covers every bit except the handler bit 0x800, so a handler-only change skips all
    // view model reads.
    if ((dirtyFlags & 0x17ffL) != 0) {

      // Each block below fires on the full-bind bit 0x1000, the view-model bit 0x400 or its own
      // slot bit. For example, after only the title LiveData changes, dirtyFlags is 0x1, so only
      // this block and the tvTitle update run.
      if ((dirtyFlags & 0x1401L) != 0) {
        LiveData<java.lang.String> viewModelTitleText = null;
        if (viewModel != null) {
          viewModelTitleText = viewModel.getTitleText();
        }
        // Registering with null drops any observer left on that slot, so a replaced or absent view
        // model stops driving this view.
        updateLiveDataRegistration(0, viewModelTitleText);
        if (viewModelTitleText != null) {
          viewModelTitleTextGetValue = viewModelTitleText.getValue();
        }
      }

      if ((dirtyFlags & 0x1402L) != 0) {
        LiveData<java.lang.Boolean> viewModelEmptyState = null;
        if (viewModel != null) {
          viewModelEmptyState = viewModel.getEmptyState();
        }
        updateLiveDataRegistration(1, viewModelEmptyState);
        // safeUnbox turns a missing LiveData or a null value into false, so an unset empty state
        // yields true here, which is passed to setVisible for rlEmptyState.
        viewModelEmptyStateNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
            viewModelEmptyState != null ? viewModelEmptyState.getValue() : null));
      }

      if ((dirtyFlags & 0x1404L) != 0) {
        ObservableBoolean viewModelSettleEnabledObservable = null;
        if (viewModel != null) {
          // The enabled state of tvSettle comes from getCartVisible; it is an ObservableBoolean,
          // so it is registered with updateRegistration rather than the LiveData variant.
          viewModelSettleEnabledObservable = viewModel.getCartVisible();
        }
        updateRegistration(2, viewModelSettleEnabledObservable);
        if (viewModelSettleEnabledObservable != null) {
          viewModelSettleEnabled = viewModelSettleEnabledObservable.get();
        }
      }

      if ((dirtyFlags & 0x1408L) != 0) {
        LiveData<java.lang.Boolean> viewModelEditMode = null;
        if (viewModel != null) {
          viewModelEditMode = viewModel.getEditMode();
        }
        updateLiveDataRegistration(3, viewModelEditMode);
        viewModelEditModeGetValue = ViewDataBinding.safeUnbox(
            viewModelEditMode != null ? viewModelEditMode.getValue() : null);
        // Edit mode feeds two opposite flags: llEdit and tvEdit take its negation, while tvDelete
        // and rlSettleBar take it directly.
        viewModelEditModeGetValueNot = ViewDataBinding.safeUnbox(!viewModelEditModeGetValue);
      }

      if ((dirtyFlags & 0x1410L) != 0) {
        LiveData<java.lang.Boolean> viewModelRefreshing = null;
        if (viewModel != null) {
          viewModelRefreshing = viewModel.getRefreshing();
        }
        updateLiveDataRegistration(4, viewModelRefreshing);
        viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(
            viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
      }

      // One allSelected value picks the same drawable for both ivSelect and ivSelectAll, each
      // loaded with its own view's context. True gives the select icon; false or no model gives
      // the not-select icon.
      if ((dirtyFlags & 0x1420L) != 0) {
        ObservableBoolean viewModelSelectAllObservable = null;
        boolean viewModelSelectAll = false;
        if (viewModel != null) {
          viewModelSelectAllObservable = viewModel.getAllSelected();
        }
        updateRegistration(5, viewModelSelectAllObservable);
        if (viewModelSelectAllObservable != null) {
          viewModelSelectAll = viewModelSelectAllObservable.get();
        }

        if((dirtyFlags & 0x1420L) != 0) {
          if(viewModelSelectAll) {
                  dirtyFlags |= 0x4000L;
                  dirtyFlags |= 0x10000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
          }
        }

        viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcSelectViewModelSelectAllIvSelectViewAndroi = AppCompatResources.getDrawable(ivSelect.getContext(), viewModelSelectAll ? R.drawable.shopping_cart_ic_select : R.drawable.shopping_cart_ic_not_select);
        viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcNotSelectViewModelSelectAllIvSelectViewAndroid = AppCompatResources.getDrawable(ivSelectAll.getContext(), viewModelSelectAll ? R.drawable.shopping_cart_ic_select : R.drawable.shopping_cart_ic_not_select);
      }

      if ((dirtyFlags & 0x1440L) != 0) {
        LiveData<java.lang.String> viewModelTotalPriceText = null;
        if (viewModel != null) {
          viewModelTotalPriceText = viewModel.getTotalPriceText();
        }
        updateLiveDataRegistration(6, viewModelTotalPriceText);
        if (viewModelTotalPriceText != null) {
          viewModelTotalPriceTextGetValue = viewModelTotalPriceText.getValue();
        }
      }

      if ((dirtyFlags & 0x1480L) != 0) {
        LiveData<java.lang.String> viewModelCountText = null;
        if (viewModel != null) {
          viewModelCountText = viewModel.getPayText();
        }
        updateLiveDataRegistration(7, viewModelCountText);
        if (viewModelCountText != null) {
          viewModelCountTextGetValue = viewModelCountText.getValue();
        }
      }

      if ((dirtyFlags & 0x1500L) != 0) {
        LiveData<java.lang.String> viewModelDeleteText = null;
        if (viewModel != null) {
          // Delete text is read here and shown on tvCount.
          viewModelDeleteText = viewModel.getDeleteText();
        }
        updateLiveDataRegistration(8, viewModelDeleteText);
        if (viewModelDeleteText != null) {
          viewModelDeleteTextGetValue = viewModelDeleteText.getValue();
        }
      }

      if ((dirtyFlags & 0x1600L) != 0) {
        LiveData<java.lang.Boolean> viewModelEmptyStateIcon = null;
        if (viewModel != null) {
          // The logged-in value is negated below, so ivIcon is passed true when that value is
          // false or unset.
          viewModelEmptyStateIcon = viewModel.getLoggedIn();
        }
        updateLiveDataRegistration(9, viewModelEmptyStateIcon);
        viewModelEmptyStateIconNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
            viewModelEmptyStateIcon != null ? viewModelEmptyStateIcon.getValue() : null));
      }

      // The pay click model is read but not observed, so it only updates when the view model is
      // set or everything is invalidated, not when its contents change.
      if ((dirtyFlags & 0x1400L) != 0 && viewModel != null) {
        viewModelPayClickModel = viewModel.getPayClickModel();
      }
    }
    if ((dirtyFlags & 0x1600L) != 0) {
      BindingAdaptersKt.setVisible(this.ivIcon, viewModelEmptyStateIconNot);
    }
    // Static setup done only on a full bind. Listener ids here are 1 ivIcon, 4 llCheckAll, 5
    // llShare, 7 llDelete, 8 llSelectAll, 2 tvEdit, 3 tvDelete and 6 tvSettle. llSelectAll and
    // tvSettle also get a gradient between two colors at angle 270 with the pt_22 dimension.
    if ((dirtyFlags & 0x1000L) != 0) {
      ViewListenerUtil.setOnClickListener(this.ivIcon, mCallback10);
      ViewListenerUtil.setOnClickListener(this.llCheckAll, mCallback12);
      ViewListenerUtil.setOnClickListener(this.llShare, mCallback13);
      ViewListenerUtil.setOnClickListener(this.llDelete, mCallback16);
      ViewListenerUtil.setOnClickListener(this.llSelectAll, mCallback14);
      BindingAdaptersKt.setGradientBackground(this.llSelectAll, getColorFromResource(llSelectAll, R.color.color_FFFE026A), getColorFromResource(llSelectAll, R.color.color_FE1431), 270, this.llSelectAll.getResources().getDimension(R.dimen.pt_22));
      ViewListenerUtil.setOnClickListener(this.tvEdit, mCallback15);
      ViewListenerUtil.setOnClickListener(this.tvDelete, mCallback17);
      ViewListenerUtil.setOnClickListener(this.tvSettle, mCallback11);
      BindingAdaptersKt.setGradientBackground(this.tvSettle, getColorFromResource(tvSettle, R.color.color_FFFE026A), getColorFromResource(tvSettle, R.color.color_FE1431), 270, this.tvSettle.getResources().getDimension(R.dimen.pt_22));
    }
    if ((dirtyFlags & 0x1402L) != 0) {
      BindingAdaptersKt.setVisible(this.rlEmptyState, viewModelEmptyStateNot);
    }
    if ((dirtyFlags & 0x1408L) != 0) {
      BindingAdaptersKt.setVisible(this.llEdit, viewModelEditModeGetValueNot);
      BindingAdaptersKt.setVisible(this.tvEdit, viewModelEditModeGetValueNot);
      BindingAdaptersKt.setVisible(this.tvDelete, viewModelEditModeGetValue);
      BindingAdaptersKt.setVisible(this.rlSettleBar, viewModelEditModeGetValue);
    }
    if ((dirtyFlags & 0x1420L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcSelectViewModelSelectAllIvSelectViewAndroi);
      ImageViewBindingAdapter.setImageDrawable(this.ivSelectAll, viewModelSelectAllIvSelectViewAndroidDrawableDrawableShoppingCartIcNotSelectViewModelSelectAllIvSelectViewAndroid);
    }
    if ((dirtyFlags & 0x1500L) != 0) {
      TextViewBindingAdapter.setText(this.tvCount, viewModelDeleteTextGetValue);
    }
    if ((dirtyFlags & 0x1410L) != 0) {
      BindingAdaptersKt.setRefreshing(this.refreshLayout, viewModelRefreshingGetValue);
    }
    // The handler doubles as refreshLayout's refresh listener, so it is reapplied whenever the
    // handler changes; a null handler is passed through as is.
    if ((dirtyFlags & 0x1800L) != 0) {
      BindingAdaptersKt.setOnRefreshListener(this.refreshLayout, clickHandler);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
      // Attaches tracking data from the pay click model to tvSettle.
      TrackBindingAdapters.setTrackData(this.tvSettle, viewModelPayClickModel);
    }
    if ((dirtyFlags & 0x1404L) != 0) {
      this.tvSettle.setEnabled(viewModelSettleEnabled);
    }
    if ((dirtyFlags & 0x1480L) != 0) {
      TextViewBindingAdapter.setText(this.tvSettle, viewModelCountTextGetValue);
    }
    if ((dirtyFlags & 0x1440L) != 0) {
      TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalPriceTextGetValue);
    }
    if ((dirtyFlags & 0x1401L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGetValue);
    }
  }

  /**
   * Receives every click with the id its listener was built with and forwards it to the matching
   * handler method. For example, a tap on tvSettle carries id 6 and calls onSettleClick; with no
   * handler set, the click is dropped.
   */
  @Override
  public final void onViewClick(int sourceId, View view) {
    // localize variables for thread safety
    boolean clickHandlerJavaLangObjectNull = false;
    // Read once so that the null check and the call in each case see the same handler, even if
    // setClickHandler runs on another thread.
    com.lorsato.shoppingcart.ui.ShoppingCartFragment.ClickHandler clickHandler = mClickHandler;


    switch(sourceId) {
      case 1: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onSelectClick();
        }
        break;
      }
      case 2: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onEditClick();
        }
        break;
      }
      case 3: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onCancelClick();
        }
        break;
      }
      case 4: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onShareClick();
        }
        break;
      }
      case 5: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onSelectAllClick();
        }
        break;
      }
      case 6: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onSettleClick();
        }
        break;
      }
      case 7: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onRemoveClick();
        }
        break;
      }
      case 8: {
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onDeleteClick();
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1000
   * before any pass; later reads and writes are synchronized on this binding.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
