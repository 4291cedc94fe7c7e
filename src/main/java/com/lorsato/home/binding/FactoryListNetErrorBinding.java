/*
 * Concrete FactoryListBinding whose root RelativeLayout holds the RecyclerView and an included
 * common net-error layout. It observes the view model's show-content LiveData and passes true to
 * setVisible for the list when that value is true; otherwise it tells the included binding to show
 * its error state. The click handler is passed down to the included binding. Dirty bits are 0x1
 * for the LiveData, 0x2 for the view model, 0x4 for the listener and 0x8 for a full invalidation.
 * The included binding is invalidated, executed and checked for pending work together with this
 * one.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.common.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;
import com.lorsato.home.BR;
import com.lorsato.home.ui.FactoryListFragment;
import com.lorsato.home.viewmodel.FactoryListVm;

public class FactoryListNetErrorBinding extends FactoryListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; the include attaches under slot 0, the root, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sViewsWithIds = null;
        sIncludes.setIncludes(0 
            , new String[] { "common_view_net_error_content" }
            , new int[] { 2 }
            , new int[] { R.layout.common_view_net_error_content }
        );
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;
    private final CommonViewNetErrorContentBinding mCommonNetError;

    public FactoryListNetErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FactoryListNetErrorBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // One observed LiveData slot, handled as index 0 in onFieldChange.
        super(bindingComponent, root0, 1
                , (RecyclerView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCommonNetError = (CommonViewNetErrorContentBinding) bindings[2];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mCommonNetError);
        this.recyclerView.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object0, int fieldId) {
        switch(index) {
            case 0 :
                return onChangeVmState((MutableLiveData<Boolean>) object0, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<Boolean> vmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData against the same owner.
        mCommonNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The viewModel id maps to setVm and the listener id to setListener; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setVm((FactoryListVm) variable);
        } else if (BR.listener == variableId) {
            setListener((FactoryListFragment.ClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(FactoryListFragment.ClickListener Listener) {
        // Bit 0x4 reruns only the 0xc block, which passes the handler to the included binding.
        this.mHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setVm(FactoryListVm Vm) {
        // Bit 0x2 reruns the 0xb block, which observes getShowContent on the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.lorsato.home.viewmodel.FactoryListVm vm = mVm;
        boolean vmStateGetValueBoolean = false;
        boolean factoryListNetErrorVmStateGetValueBooleanFalseJavaLangObjectVmStateNull = false;
            com.lorsato.home.ui.FactoryListFragment.ClickListener handler = mHandler;
        java.lang.Boolean vmStateGetValueJavaLangBoolean = null;

        // 0xc covers a full invalidation or a new listener.
        if ((dirtyFlags & 0xcL) != 0) {

            // common_net_error
            this.mCommonNetError.setListener(handler);
        }
        // 0xb covers a full invalidation, a new view model or a change in the observed LiveData.
        if ((dirtyFlags & 0xbL) != 0) {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = (vm) != (null);
                // viewModel != null ? viewModel.getShowContent() : null
                LiveData<java.lang.Boolean> viewModelVmState = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelVmState = vm.getShowContent();
                }

                // Observes slot 0 on the current LiveData and replaces any earlier one; passing
                // null stops observing.
                updateLiveDataRegistration(0, viewModelVmState);

                // viewModelVmState != null ? viewModelVmState.getValue() : null
                if (viewModelVmState != null) {
                    vmStateGetValueJavaLangBoolean = viewModelVmState.getValue();
                }

                // ViewDataBinding.safeUnbox(vmStateGetValueJavaLangBoolean)
                vmStateGetValueBoolean = ViewDataBinding.safeUnbox(vmStateGetValueJavaLangBoolean);

                // !vmStateGetValueBoolean
                factoryListNetErrorVmStateGetValueBooleanFalseJavaLangObjectVmStateNull = (vmStateGetValueBoolean) == (false);

            // common_net_error
            this.mCommonNetError.setShowError(factoryListNetErrorVmStateGetValueBooleanFalseJavaLangObjectVmStateNull);
            // Example: if getShowContent holds true, setShowError gets false and setVisible gets
            // true; if it holds false or null, or there is no view model, setShowError gets true
            // and setVisible gets false, because safeUnbox turns null into false.
            BindingAdaptersKt.setVisible(this.recyclerView, vmStateGetValueBoolean);
        }
        // Runs on every pass, dirty or not, so the included binding's own pending changes are
        // applied along with this one.
        ViewDataBinding.executeBindingsOn(mCommonNetError);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mCommonNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so both redo all their bindings on the next
        // pass.
        mCommonNetError.invalidateAll();
        requestRebind();
    }

}
