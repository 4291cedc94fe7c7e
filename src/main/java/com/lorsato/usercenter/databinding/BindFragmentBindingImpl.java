/*
 * Binds the bind-account screen's views to a BindVm and a BindFragment.BindListener presenter. The
 * setters, LiveData change callbacks and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one synchronized step and refreshes
 * only the views whose bits were set. The view model's flag drives which of two layouts is hidden,
 * its title fills tvDesc, and the three click listeners send taps to the presenter.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.generated.callback.OnClickListener;
import com.lorsato.usercenter.setting.ui.bind.BindFragment;
import com.lorsato.usercenter.setting.viewmodel.BindVm;

public class BindFragmentBindingImpl extends BindFragmentBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final TextView tvDesc;
    /**
     * Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick uses to pick the
     * presenter method.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackTwo;
    @Nullable
    private final android.view.View.OnClickListener callbackThree;
    @Nullable
    private final android.view.View.OnClickListener callbackOne;
    /**
     * Pending-change bitmask guarded by synchronizing on this; executeBindings reads and clears
     * it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BindFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five tagged views, and with no includes or id-only views every slot of
        // the bindings array is a bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BindFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the flag LiveData and 1 is the title LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags on each bound view runs after the cast, so the array order
        // must match the layout's tag order.
        this.rootLayout.setTag((Object) null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag((Object) null);
        this.layoutFirst = (LinearLayout) bindings[2];
        this.layoutFirst.setTag((Object) null);
        this.layoutSecond = (LinearLayout) bindings[3];
        this.layoutSecond.setTag((Object) null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag((Object) null);
        setRootTag(root);
        this.callbackTwo = new OnClickListener(this, 2);
        this.callbackThree = new OnClickListener(this, 3);
        this.callbackOne = new OnClickListener(this, 1);
        // Rebinding here means the first executeBindings pass fills every view before the screen
        // shows.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough to refresh everything because every mask in executeBindings
            // (23, 21, 22 and 16) contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast matches the registration order in executeBindings: slot 0 holds
                // getFlag() and slot 1 holds getTitle().
                return onChangeVmFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmFlag(androidx.lifecycle.MutableLiveData<Boolean> viewModelFlag, int fieldId) {
        // Only a whole-value change marks the bit; any other field id returns false and leaves the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than viewModel and presenter return false so the caller knows the variable is
        // not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BindVm) variable);
        } else if (BR.presenter != variableId) {
            return false;
        } else {
            setPresenter((BindFragment.BindListener) variable);
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable BindFragment.BindListener Presenter) {
        // Bit 8 is set, but no branch in executeBindings tests it, because the presenter is read
        // at click time rather than bound into a view.
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BindVm ViewModel) {
        // Bit 4 lies in masks 21 and 22, so a new view model re-reads both the flag and the title
        // and re-registers their observers.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str = null;
        boolean viewModelFlag = false;
        boolean viewModelFlagNot = false;
        synchronized (this) {
            // Copying and zeroing inside one lock means changes that arrive while views update set
            // fresh bits and trigger another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindVm ViewModel = this.viewModel;
        // dirty bits: 1 flag, 2 title, 4 view model, 8 presenter, 16 click listeners
        if ((23 & dirtyFlags) != 0) {
            // For example, a flag change sets only bit 1: 1 & 23 and 1 & 21 are non-zero, but 1 &
            // 22 is zero, so the title is neither re-read nor re-set.
            if ((21 & dirtyFlags) != 0) {
                LiveData<Boolean> ViewModelFlagData;
                if (ViewModel != null) {
                    ViewModelFlagData = ViewModel.getFlag();
                } else {
                    ViewModelFlagData = null;
                }
                // Registering with null, when there is no view model, drops the old observer for
                // slot 0.
                updateLiveDataRegistration(0, ViewModelFlagData);
                // A null LiveData or a null value unboxes to false, so layoutFirst gets false and
                // layoutSecond gets true.
                viewModelFlag = ViewDataBinding.safeUnbox(ViewModelFlagData != null ? ViewModelFlagData.getValue() : null);
                viewModelFlagNot = ViewDataBinding.safeUnbox(!viewModelFlag);
            }
            if ((22 & dirtyFlags) != 0) {
                LiveData<String> ViewModelTitle;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getTitle();
                } else {
                    ViewModelTitle = null;
                }
                // When there is no title LiveData or value, str stays null and tvDesc is set to
                // null text.
                updateLiveDataRegistration(1, ViewModelTitle);
                if (ViewModelTitle != null) {
                    str = ViewModelTitle.getValue();
                }
            }
        }
        // Only bit 16 sets the click listeners, so they are attached once at start and after any
        // invalidateAll, not on each data change.
        if ((16 & dirtyFlags) != 0) {
            ViewListenerUtil.setOnClickListener(this.ivIcon, this.callbackOne);
            ViewListenerUtil.setOnClickListener(this.layoutFirst, this.callbackTwo);
            ViewListenerUtil.setOnClickListener(this.layoutSecond, this.callbackThree);
        }
        if ((21 & dirtyFlags) != 0) {
            // The two layouts always get opposite arguments.
            BindingAdaptersKt.setGone(this.layoutFirst, viewModelFlag);
            BindingAdaptersKt.setGone(this.layoutSecond, viewModelFlagNot);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Sources 2 and 3 both call onBindClick, and every source does nothing while no presenter
        // is set.
        BindFragment.BindListener presenter;
        boolean presenterJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                } else {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                } else {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onBindClick();
                    return;
                }
                return;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                } else {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.onBindClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
