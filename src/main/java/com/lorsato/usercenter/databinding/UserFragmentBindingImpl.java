/*
 * Binds a user header layout: the name text follows the view model's name LiveData, the refresh
 * layout follows its loading LiveData, and the settings and back icons get click listeners plus
 * tracking data from the view model. Changes only set bits in mDirtyFlags: 0x1 loading, 0x2 name,
 * 0x4 new view model, 0x8 new callback, 0x10 full invalidate. executeBindings snapshots and clears
 * those bits, rereads only what they cover and updates the matching views. Click handling reads
 * mCallback at the moment of the click, so no rebind is needed for clicks to reach a newly set
 * listener.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

/**
 * Binds the user header layout to a UserVm and a HeaderEventListener, and routes the two icon
 * clicks back through _internalCallbackOnClick.
 */
public class UserFragmentBindingImpl extends UserFragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views with no binding expression, placed at slots 6 to 9 of the bindings array.
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.status_bar, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
    }
    /**
     * Held only here, not in the base binding; it gets a text shadow under the 0x10 bit.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 6 to 9 are the id-only views above and slots 0 to 5 hold the remaining views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading LiveData and 1 for the name LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorsato.widget.JLFitView) bindings[8]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags mapBindings used to find these views leaves them free for other code.
        this.ivSetting.setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvName.setTag(null);
        this.clFooter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 is settings and 2
        // is messages.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every branch in executeBindings, including the listener and shadow
                // setup that nothing else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both BR.vm and BR.listener are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.lorsato.usercenter.user.viewmodel.UserVm) variable);
        }
        else if (BR.listener == variableId) {
            setCallback((com.lorsato.usercenter.user.ui.UserFragment.HeaderEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.usercenter.user.viewmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the click-model, loading and name branches because each reads from the
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lorsato.usercenter.user.ui.UserFragment.HeaderEventListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x8 only reaches the refresh-listener branch (mask 0x18); the icon clicks need no
            // rebind because they read mCallback when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<Boolean> VmLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the bit; other field ids are ignored.
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<String> VmTitle, int fieldId) {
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Callback
        com.lorsato.usercenter.user.ui.UserFragment.HeaderEventListener callback = this.mCallback;
        // Callback != null
        boolean callbackJavaLangObjectNull = false;

        // Unknown source ids fall through with no action, and a null callback makes the click a
        // no-op.
        switch (sourceId) {
            case 1: {
                // callback not null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onSettingClick();
                }
                break;
            }
            case 2: {
                // callback not null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onMessageClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.lorsato.usercenter.user.viewmodel.UserVm viewModel = this.mViewModel;
        boolean viewModelLoadingGetValue = false;
        com.lorsato.usercenter.user.model.UserClickModel viewModelSettingClickModel = null;
        com.lorsato.usercenter.user.ui.UserFragment.HeaderEventListener callback = this.mCallback;
        com.lorsato.usercenter.user.model.UserClickModel viewModelMessageClickModel = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;

        // 0x17 is the union of the three data branches below; a callback-only change (0x8) skips
        // all reads.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x14 is 0x10 or 0x4: the click models only change with the view model itself,
                // not with either LiveData.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getMessageClick()
                            viewModelMessageClickModel = viewModel.getMessageClick();

                            // read ViewModel.getSettingClick()
                            viewModelSettingClickModel = viewModel.getSettingClick();
                        }
                }
                // 0x15 adds the loading bit 0x1, so a loading emission reruns only this branch and
                // finishRefreshIf.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.getLoadingLiveData()
                            viewModelLoading = viewModel.getLoadingLiveData();
                        }
                        // Moves slot 0 onto the current loading LiveData; with a null view model
                        // it passes null, which drops the old registration.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read ViewModel.getLoadingLiveData().getValue()
                            viewModelLoadingGetValue1 = viewModelLoading.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so an absent view model or an
                        // unset loading value passes false to finishRefreshIf.
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                }
                // 0x16 adds the name bit 0x2. Example: flags 0x2 make the 0x17 and 0x16 masks
                // nonzero but 0x14 and 0x15 zero, so only tvName is updated.
                if ((dirtyFlags & 0x16L) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.getTitle()
                            viewModelTitle = viewModel.getNameLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read ViewModel.getTitle().getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TrackBindingAdapters.setTrackData(this.ivSetting, viewModelSettingClickModel);
            TrackBindingAdapters.setTrackData(this.ivBack, viewModelMessageClickModel);
        }
        if ((0x10L & dirtyFlags) != 0) {



                // The listener objects are fixed, so they are set only on a full invalidate:
                // source 1 on the settings icon and 2 on the back icon.
                ViewListenerUtil.setOnClickListener(this.ivSetting, mCallback1);
                ViewListenerUtil.setOnClickListener(this.ivBack, mCallback2);
                // Dimension and colours come from resources, not variables, so this also runs only
                // on a full invalidate.
                BindingAdaptersKt.setShadow(this.tvTitle, tvTitle.getResources().getDimension(R.dimen.pt_1), androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.color_FD3D04));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdaptersKt.finishRefreshIf(this.refreshLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null callback the adapter receives null; this reruns on a full invalidate or
            // a new callback.
            BindingAdaptersKt.setOnRefreshListener(this.refreshLayout, callback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Text is null when there is no view model or the name LiveData has no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTitleValue);
        }
    }
}
