/*
 * Binds the factory fragment's layout to a FactoryVm and a FactoryListener. Three Boolean LiveData
 * from the view model drive the refresh layout's refresh, load-more and no-more-data state, and
 * four views forward clicks to the listener. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * reruns only the blocks whose masks they hit. Bits 0x1, 0x2 and 0x4 mark the loading, error and
 * visible LiveData in slots 0 to 2, 0x8 the view model, 0x10 the listener and 0x20 a full
 * invalidation.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.ui.FactoryFragment;
import com.lorsato.home.viewmodel.FactoryVm;

public class FactoryBinding extends HomeFactoryFragmentBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array built by mapBindings; these views
     * fill slots 5 to 10 and are handed to the superclass but never bound in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.ll_category, 8);
        sViewsWithIds.put(R.id.tv_select, 9);
        sViewsWithIds.put(R.id.rv_category, 10);
    }
    /**
     * Slot 4 view; its clicks go through mClickListener4 to showEmpty.
     */
    private final View mDivider0;
    /**
     * Slot 3 container; its clicks go through mClickListener3, which also ends in showEmpty.
     */
    private final LinearLayout mContainer;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;
    /**
     * Pending-change bits; it starts with every bit set but is overwritten by invalidateAll at the
     * end of the constructor, and every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FactoryBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 4 are the views whose tags are cleared in the next constructor, and 5
        // to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FactoryBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching indexes 0 to 2 in
        // onFieldChange; slot 0 is the SmartRefreshLayout root.
        super(bindingComponent, root0, 3
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[10]
                , (SlidingTabLayout) bindings[6]
                , (TextView) bindings[9]
                , (ViewPager) bindings[7]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.ivBanner.setTag(null);
        this.mContainer = (LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        this.mDivider0 = (View) bindings[4];
        this.mDivider0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root0);
        // listeners
        mClickListener4 = new OnClickListener(this, 4);
        mClickListener2 = new OnClickListener(this, 2);
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        // Marks a full rebind (0x20), so the first executeBindings attaches the click listeners
        // and runs every block.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object0, int fieldId) {
        // index is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch(index) {
            case 0 :
                return onChangeFactoryState0((MutableLiveData<Boolean>) object0, fieldId);
            case 1 :
                return onChangeFactoryState1((MutableLiveData<Boolean>) object0, fieldId);
            case 2 :
                return onChangeFactoryState2((MutableLiveData<Boolean>) object0, fieldId);
        }
        return false;
    }
    private boolean onChangeFactoryState0(MutableLiveData<Boolean> factoryState0, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets bit 0x1, which the 0x29 blocks in
        // executeBindings pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFactoryState1(MutableLiveData<Boolean> factoryState1, int fieldId) {
        // Same pattern for the error LiveData in slot 1, setting bit 0x2 for the 0x2a blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFactoryState2(MutableLiveData<Boolean> factoryState2, int fieldId) {
        // The visible LiveData in slot 2 sets bit 0x4 for the 0x2c blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FactoryVm) variable);
        } else if (BR.listener == variableId) {
            setListener((FactoryFragment.FactoryListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(FactoryFragment.FactoryListener Listener) {
        // Bit 0x10 reruns only the 0x30 block that installs the listener on the refresh layout;
        // clicks read mListener when they happen, so they use the new value even before the
        // rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(FactoryVm ViewModel) {
        // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-registers all three
        // LiveData slots and reapplies their values; a null view model stops observing them and
        // binds false everywhere.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        // sourceId comes from the OnClickListener wrapper; with no listener set, the click does
        // nothing, and ids 3 and 4 both call showEmpty.
        switch(sourceId) {
            case 1: {
                // listener.showContent()
                boolean listenerJavaLangObjectNull = false;

                // listener
                FactoryFragment.FactoryListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showContent();
                }
                break;
            }
            case 4: {
                // listener.showEmpty()
                boolean listenerJavaLangObjectNull = false;

                // listener
                FactoryFragment.FactoryListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showEmpty();
                }
                break;
            }
            case 3: {
                // listener.showEmpty()
                boolean listenerJavaLangObjectNull = false;

                // listener
                FactoryFragment.FactoryListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showEmpty();
                }
                break;
            }
            case 2: {
                // listener.scrollToTop()
                boolean listenerJavaLangObjectNull = false;

                // listener
                FactoryFragment.FactoryListener listener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.scrollToTop();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryStateGetValueBooleanJavaLangBooleantrue0 = false;
        boolean factoryStateGetValueBooleanJavaLangBooleantrue2 = false;
        boolean factoryStateGetValueBooleanJavaLangBooleantrue1 = false;
            com.lorsato.home.viewmodel.FactoryVm viewModel = this.mViewModel;
            com.lorsato.home.ui.FactoryFragment.FactoryListener listener = this.mListener;

        // 0x29 covers a full invalidation, a new view model or a change in the loading LiveData;
        // for example, flags of 0x1 alone run only this block and the later one with the same
        // mask.
        if ((dirtyFlags & 0x29L) != 0) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null ? viewModel.getLoadingLive() : null
            LiveData<java.lang.Boolean> viewModelFactoryState0 = null;
            if (viewModelJavaLangObjectNull) {
                viewModelFactoryState0 = viewModel.getLoadingLive();
            }

                // Observes slot 0 on the current LiveData and replaces any earlier one, so its
                // later changes come back through onChangeFactoryState0; passing null stops
                // observing.
                updateLiveDataRegistration(0, viewModelFactoryState0);

            // viewModelFactoryState0 != null ? viewModelFactoryState0.getValue() : null
            java.lang.Boolean viewModelFactoryState0GetValue = null;
            if (viewModelFactoryState0 != null) {
                viewModelFactoryState0GetValue = viewModelFactoryState0.getValue();
            }

            // ViewDataBinding.safeUnbox(viewModelFactoryState0GetValue)
            boolean viewModelFactoryState0GetValueBooleanJavaLangBoolean = false;
            // safeUnbox turns null into false, so a missing view model, a missing LiveData or an
            // unset value all bind as false.
            viewModelFactoryState0GetValueBooleanJavaLangBoolean = ViewDataBinding.safeUnbox(viewModelFactoryState0GetValue);

            factoryStateGetValueBooleanJavaLangBooleantrue0 = (viewModelFactoryState0GetValueBooleanJavaLangBoolean) == (true);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null ? viewModel.getErrorLive() : null
            LiveData<java.lang.Boolean> viewModelFactoryState1 = null;
            if (viewModelJavaLangObjectNull) {
                viewModelFactoryState1 = viewModel.getErrorLive();
            }

                // Slot 1 tracks the error LiveData, reported through onChangeFactoryState1.
                updateLiveDataRegistration(1, viewModelFactoryState1);

            // viewModelFactoryState1 != null ? viewModelFactoryState1.getValue() : null
            java.lang.Boolean viewModelFactoryState1GetValue0 = null;
            if (viewModelFactoryState1 != null) {
                viewModelFactoryState1GetValue0 = viewModelFactoryState1.getValue();
            }

            // ViewDataBinding.safeUnbox(viewModelFactoryState1GetValue0)
            boolean viewModelFactoryState1GetValue0BooleanJavaLangBoolean = false;
            viewModelFactoryState1GetValue0BooleanJavaLangBoolean = ViewDataBinding.safeUnbox(viewModelFactoryState1GetValue0);

            factoryStateGetValueBooleanJavaLangBooleantrue1 = (viewModelFactoryState1GetValue0BooleanJavaLangBoolean) == (true);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null ? viewModel.getVisibleLive() : null
            LiveData<java.lang.Boolean> viewModelFactoryState2 = null;
            if (viewModelJavaLangObjectNull) {
                viewModelFactoryState2 = viewModel.getVisibleLive();
            }

                // Slot 2 tracks the visible LiveData, reported through onChangeFactoryState2.
                updateLiveDataRegistration(2, viewModelFactoryState2);

            // viewModelFactoryState2 != null ? viewModelFactoryState2.getValue() : null
            java.lang.Boolean viewModelFactoryState2GetValue = null;
            if (viewModelFactoryState2 != null) {
                viewModelFactoryState2GetValue = viewModelFactoryState2.getValue();
            }

            // ViewDataBinding.safeUnbox(viewModelFactoryState2GetValue)
            boolean viewModelFactoryState2GetValueBooleanJavaLangBoolean = false;
            viewModelFactoryState2GetValueBooleanJavaLangBoolean = ViewDataBinding.safeUnbox(viewModelFactoryState2GetValue);

            factoryStateGetValueBooleanJavaLangBooleantrue2 = (viewModelFactoryState2GetValueBooleanJavaLangBoolean) == (true);
        }
        // Only a full invalidation attaches the click wrappers; they need no rebinding afterwards
        // because they read mListener when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivBack, mClickListener1);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivBanner, mClickListener2);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.mContainer, mClickListener3);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.mDivider0, mClickListener4);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The loading value alone feeds both finishRefreshIf and finishLoadMoreIf on the root
            // refresh layout.
            com.lorsato.common.binding.BindingAdaptersKt.finishRefreshIf(this.refreshLayout, factoryStateGetValueBooleanJavaLangBooleantrue0);
            com.lorsato.common.binding.BindingAdaptersKt.finishLoadMoreIf(this.refreshLayout, factoryStateGetValueBooleanJavaLangBooleantrue0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The visible value is passed to setEnableLoadMoreIf.
            com.lorsato.common.binding.BindingAdaptersKt.setEnableLoadMoreIf(this.refreshLayout, factoryStateGetValueBooleanJavaLangBooleantrue2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The error value is passed to setNoMoreData.
            com.lorsato.common.binding.BindingAdaptersKt.setNoMoreData(this.refreshLayout, factoryStateGetValueBooleanJavaLangBooleantrue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a full invalidation or a new listener; the value passed is null when no
            // listener has been set.
            com.lorsato.common.binding.BindingAdaptersKt.setOnRefreshLoadMoreListener(this.refreshLayout, listener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x20 is in every mask in executeBindings, so it already
            // covers the other bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
