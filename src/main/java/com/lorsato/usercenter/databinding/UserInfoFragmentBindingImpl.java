/*
 * Concrete binding for the user info layout: it loads the avatar image and the nickname text from
 * LiveData on the view model and routes three clicks to the presenter. State lives in mDirtyFlags
 * under synchronized(this). setViewModel marks 0x4, the two LiveData slots mark 0x1 and 0x2 when
 * they change, and invalidateAll sets 0x10. executeBindings takes and clears those bits and
 * re-registers the LiveData it reads, so later changes come back through onFieldChange. It then
 * updates just the views whose bits are set.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.generated.callback.OnClickListener;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no lookups by id, so mapBindings fills
        // its slots from tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.ImageView ivArrow;
    @NonNull
    private final android.widget.LinearLayout layoutMessage;
    @NonNull
    private final android.widget.LinearLayout layoutAbout;
    @NonNull
    private final android.widget.TextView tvName;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public UserInfoFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 matches indices 0 to 5, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observable slots; executeBindings fills slot 0 with the
        // avatar URL LiveData and slot 1 with the nickname LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.avatar.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[1];
        this.ivArrow.setTag(null);
        this.layoutMessage = (android.widget.LinearLayout) bindings[2];
        this.layoutMessage.setTag(null);
        this.layoutAbout = (android.widget.LinearLayout) bindings[4];
        this.layoutAbout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the flags to 0x10 so the first pass runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x15 mask, the 0x16 mask and the listener branch, so an
                // invalidate refreshes the avatar, the name and the three click listeners at once.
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
        // The view model is matched by BR.viewModel and the presenter by BR.listener; unknown ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsato.usercenter.setting.viewmodel.UserInfoVm) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((com.lorsato.usercenter.setting.ui.info.UserInfoFragment.UserInfoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.usercenter.setting.viewmodel.UserInfoVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both the 0x15 and 0x16 masks, so a new view model re-registers both
            // LiveData slots and reloads the avatar and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.lorsato.usercenter.setting.ui.info.UserInfoFragment.UserInfoListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests; the presenter takes effect because
            // the click handler reads the field when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: slot 0 holds the
        // avatar URL LiveData and slot 1 the nickname LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData<java.lang.String> NameData, int fieldId) {
        // LiveData changes arrive with BR._all. A match marks 0x1, which executeBindings tests
        // only through the 0x15 mask, so just the avatar is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneData, int fieldId) {
        // A change on slot 1 marks 0x2, which the 0x16 mask catches, so just the name text is set
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids come from the constructor's listeners: 1 from ivArrow calls onBackClick, 2 from
        // layoutMessage calls onAvatarClick, and 3 from layoutAbout calls onNameClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.lorsato.usercenter.setting.ui.info.UserInfoFragment.UserInfoListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {




                    presenter.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.lorsato.usercenter.setting.ui.info.UserInfoFragment.UserInfoListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAvatarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.lorsato.usercenter.setting.ui.info.UserInfoFragment.UserInfoListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onNameClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change that lands mid-pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorsato.usercenter.setting.viewmodel.UserInfoVm viewModel = this.viewModel;
        // viewModel.avatarUrl.getValue()
        java.lang.String vmAvatarUrlValue = null;
        // viewModel.nickname.getValue()
        java.lang.String vmNicknameValue = null;

        // 0x17 covers every bit that needs a LiveData read. A pass started only by setPresenter
        // (0x8) skips this block and every branch below.
        if ((dirtyFlags & 0x17L) != 0) {

                // Example: after the avatar LiveData changes, the flags are 0x1, so 0x1 & 0x15 is
                // nonzero and 0x1 & 0x16 is zero, and only this read runs.
                if ((dirtyFlags & 0x15L) != 0) {
                        // viewModel.avatarUrl
                        androidx.lifecycle.LiveData vmAvatarUrl = null;
                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            vmAvatarUrl = viewModel.getAvatarUrl();
                        }
                        // Registering slot 0 on each such pass moves the observer to whatever
                        // LiveData the current view model returns; with no view model the slot is
                        // given null and observation stops.
                        updateLiveDataRegistration(0, vmAvatarUrl);
                        if (vmAvatarUrl != null) {
                            // read viewModel.avatarUrl.getValue()
                            vmAvatarUrlValue = (java.lang.String) vmAvatarUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        // viewModel.nickname
                        androidx.lifecycle.LiveData vmNickname = null;
                        if (viewModel != null) {
                            // read viewModel.nickname
                            vmNickname = viewModel.getNickname();
                        }
                        // Same registration for slot 1, so nickname changes come back through
                        // onFieldChange as bit 0x2.
                        updateLiveDataRegistration(1, vmNickname);
                        if (vmNickname != null) {
                            // read viewModel.nickname.getValue()
                            vmNicknameValue = (java.lang.String) vmNickname.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Guarded by the same 0x15 mask as the read above, so the value passed here was read
            // in this pass.
            com.lorsato.common.binding.BindingAdaptersKt.loadCircleImage(this.avatar, vmAvatarUrlValue);
        }
        // Listeners are attached only on invalidate passes; the instances are final and read the
        // presenter at click time, so a new presenter needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivArrow, mCallback7);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutMessage, mCallback5);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutAbout, mCallback6);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null nickname is handed as it is to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNicknameValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
