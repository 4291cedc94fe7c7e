/*
 * Keeps an image edit layout in step with an ImageEditVm: the title text follows the vm's name
 * LiveData and the preview image follows its path LiveData. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose bits are set. Bit 0x1 is a name change, 0x2 a path change,
 * 0x4 a new vm and 0x8 a full invalidate.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;

public class ImageEditFragmentBindingImpl extends ImageEditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression; the number is their slot in the
        // bindings array filled by mapBindings.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which still
     * matches every update branch.
     */
    private long mDirtyFlags = -1L;

    public ImageEditFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title, 2 preview, 3 back button, 4 edit label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the name LiveData and 1 for the path LiveData, matching the
        // ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found this view through its tag; clearing the tag leaves it free for other
        // code.
        this.ivPreview.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the current vm state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass started, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lorsato.usercenter.setting.viewmodel.ImageEditVm) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorsato.usercenter.setting.viewmodel.ImageEditVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the first argument to updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPath((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<String> VmName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; any other field id is ignored and returns false,
            // so no rebind follows.
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPath(androidx.lifecycle.MutableLiveData<String> VmPath, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGetValue = null;
        java.lang.String vmPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPath = null;
        com.lorsato.usercenter.setting.viewmodel.ImageEditVm vm = this.vm;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1: a full invalidate, a new vm or a name change. For
                // example, a path-only change leaves flags at 0x2, so this branch and the title
                // update are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.getName()
                            vmName = vm.getName();
                        }
                        // Switches slot 0 to the current name LiveData, or clears it when vm or
                        // its LiveData is null, so changes on a replaced vm no longer reach this
                        // binding.
                        updateLiveDataRegistration(0, vmName);


                        if (vmName != null) {
                            // read vm.getName().getValue()
                            vmNameGetValue = vmName.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (vm != null) {
                            // read vm.getPath()
                            vmPath = vm.getPath();
                        }
                        // Same switch for slot 1 and the path LiveData, run only when the 0xe mask
                        // (invalidate, new vm or path change) matches.
                        updateLiveDataRegistration(1, vmPath);


                        if (vmPath != null) {
                            // read vm.getPath().getValue()
                            vmPathGetValue = vmPath.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new vm or a path change; with no vm the path is null and loadImage
            // receives null.
            BindingAdaptersKt.loadImage(this.ivPreview, vmPathGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Title text is null when there is no vm or the name LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmNameGetValue);
        }
    }
}
