/*
 * Concrete binding for the settings home screen. The constructor resolves twenty view slots,
 * stores eleven click listeners that each carry a numeric id, and requests a first full pass.
 * Setting the view model, or a change in one of its four observed string LiveData values, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots those bits, re-reads
 * only the affected values, re-registers their observers and updates the matching views. Clicks
 * arrive in _internalCallbackOnClick, which forwards each id to whatever callbacks object is set
 * at click time.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 to 0x8 are textFirst through textFourth, 0x10 is the view model, 0x20 is the
 * callbacks and 0x40 means rebind everything. Click ids 1 to 11 are routed through
 * _internalCallbackOnClick to the matching callback method.
 */
public class SettingHomeFragmentBindingImpl extends SettingHomeFragmentBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    /**
     * Null include table, so mapBindings resolves no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but appear in no binding expression get the slots after the bound
        // ones. status_bar, sw and tv_clear_title land in 17, 18 and 19, which the constructor
        // casts to the fit view, the switch and the clear title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 17);
        sViewsWithIds.put(R.id.sw, 18);
        sViewsWithIds.put(R.id.tv_clear_title, 19);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout layoutUserAgreement;
    @NonNull
    private final android.widget.LinearLayout layoutPrivacyPolicy;
    @NonNull
    private final android.widget.LinearLayout layoutAboutUs;
    @NonNull
    private final android.widget.RelativeLayout layoutClearCache;
    @NonNull
    private final android.widget.TextView tvCacheSize;
    @NonNull
    private final android.widget.LinearLayout layoutFeedback;
    @NonNull
    private final android.widget.TextView tvLogout;
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.widget.TextView tvUserDesc;
    @NonNull
    private final android.widget.LinearLayout layoutAddress;
    @NonNull
    private final android.widget.LinearLayout layoutAccountSecurity;
    @NonNull
    private final android.widget.LinearLayout layoutPrivacySetting;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each listener carries the numeric id that _internalCallbackOnClick switches on. The field
     * suffix matches that id, so mCallback7 sends 7 to the privacy policy handler.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;

    public SettingHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 20-element array indexed 0 to 19. The
        // private constructor then pulls each view out by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count gives the base class one observer slot per text
        // LiveData. These match registration ids 0 to 3 in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lorsato.widget.JLFitView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been pulled from the bindings array,
        // so the tags used to locate views during mapping do not stay on them.
        this.ivAvatar.setTag(null);
        this.layoutUserInfo.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.layoutUserAgreement = (android.widget.LinearLayout) bindings[10];
        this.layoutUserAgreement.setTag(null);
        this.layoutPrivacyPolicy = (android.widget.LinearLayout) bindings[11];
        this.layoutPrivacyPolicy.setTag(null);
        this.layoutAboutUs = (android.widget.LinearLayout) bindings[12];
        this.layoutAboutUs.setTag(null);
        this.layoutClearCache = (android.widget.RelativeLayout) bindings[13];
        this.layoutClearCache.setTag(null);
        this.tvCacheSize = (android.widget.TextView) bindings[14];
        this.tvCacheSize.setTag(null);
        this.layoutFeedback = (android.widget.LinearLayout) bindings[15];
        this.layoutFeedback.setTag(null);
        this.tvLogout = (android.widget.TextView) bindings[16];
        this.tvLogout.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[4];
        this.tvNickName.setTag(null);
        this.tvUserDesc = (android.widget.TextView) bindings[5];
        this.tvUserDesc.setTag(null);
        this.layoutAddress = (android.widget.LinearLayout) bindings[6];
        this.layoutAddress.setTag(null);
        this.layoutAccountSecurity = (android.widget.LinearLayout) bindings[7];
        this.layoutAccountSecurity.setTag(null);
        this.layoutPrivacySetting = (android.widget.LinearLayout) bindings[9];
        this.layoutPrivacySetting.setTag(null);
        this.divider.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // later finds it from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass. Listeners
        // and the divider shape are applied only on passes where bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is contained in every mask executeBindings tests
                // (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40), so it alone forces every branch and any
                // other pending bit would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a binding that was created but has not yet executed reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm and BR.listener are accepted. Any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setViewModel((com.lorsato.usercenter.setting.viewmodel.SettingHomeVm) variable);
        }
        else if (BR.listener == variableId) {
            setCallbacks((com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsato.usercenter.setting.viewmodel.SettingHomeVm ViewModel) {
        // Bit 0x10 appears in all four text masks, so a new view model makes the next pass read
        // and re-register all four LiveData fields. With null, all three texts and the avatar are
        // bound with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks Callbacks) {
        // Bit 0x20 matches no mask in executeBindings, so this call changes no view. The new
        // object still takes effect because each click reads mCallbacks at that moment.
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is textFirst, 1 is
        // textSecond, 2 is textThird and 3 is textFourth. Any other id is not watched and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTextSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTextThird((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTextFourth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTextFirst(androidx.lifecycle.MutableLiveData<java.lang.String> VmTextFirst, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true tells the
        // base class to request a rebind. Example: a new textFirst value sets 0x1, so the next
        // pass matches only masks 0x5f and 0x51 and updates only tvNickName.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextSecond(androidx.lifecycle.MutableLiveData<java.lang.String> VmTextSecond, int fieldId) {
        // Sets 0x2, which mask 0x52 turns into a fresh read of textSecond and new cache size text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextThird(androidx.lifecycle.MutableLiveData<java.lang.String> VmTextThird, int fieldId) {
        // Sets 0x4, which mask 0x54 turns into a fresh read of textThird and new user description
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextFourth(androidx.lifecycle.MutableLiveData<java.lang.String> VmTextFourth, int fieldId) {
        // Sets 0x8, and mask 0x58 then re-reads textFourth and passes it to the avatar loader.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Dispatches on the id fixed into each listener at construction; an id without a case does
        // nothing.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                // mCallbacks is copied into a local once, so the null check and the call see the
                // same object. With no callbacks set, the click is dropped. Id 1 is attached to
                // ivBack.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onBackClick();
                }
                break;
            }
            // Id 7 is attached to layoutPrivacyPolicy.
            case 7: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onPrivacyPolicyClick();
                }
                break;
            }
            // Id 6 is attached to layoutUserAgreement.
            case 6: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onUserAgreementClick();
                }
                break;
            }
            // Id 4 is attached to layoutAccountSecurity.
            case 4: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onAccountSecurityClick();
                }
                break;
            }
            // Id 2 is attached to layoutUserInfo.
            case 2: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onUserInfoClick();
                }
                break;
            }
            // Id 10 is attached to layoutFeedback.
            case 10: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onFeedbackClick();
                }
                break;
            }
            // Id 9 is attached to layoutClearCache.
            case 9: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onClearCacheClick();
                }
                break;
            }
            // Id 8 is attached to layoutAboutUs.
            case 8: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onAboutUsClick();
                }
                break;
            }
            // Id 5 is attached to layoutPrivacySetting.
            case 5: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onPrivacySettingClick();
                }
                break;
            }
            // Id 3 is attached to layoutAddress.
            case 3: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onAddressClick();
                }
                break;
            }
            // Id 11 is attached to tvLogout.
            case 11: {
                // localize variables for thread safety
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;
                // callbacks
                com.lorsato.usercenter.setting.ui.home.SettingHomeFragment.SettingHomeCallbacks callbacks = mCallbacks;


                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {




                    callbacks.onLogoutClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the same lock the setters use. A change that lands
            // while views are being updated therefore sets a fresh bit and triggers another pass,
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model or LiveData falls through to binding
        // null and clearing that observer slot.
        java.lang.String ViewModelTextFirstGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTextFirst = null;
        com.lorsato.usercenter.setting.viewmodel.SettingHomeVm viewModel = mViewModel;
        java.lang.String ViewModelTextThirdGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTextSecond = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTextThird = null;
        java.lang.String ViewModelTextSecondGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTextFourth = null;
        java.lang.String ViewModelTextFourthGet = null;

        // 0x5f covers any text bit, the view model bit or the full-rebind bit; only 0x20
        // (callbacks) is left out.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textFirst
                        ViewModelTextFirst = viewModel.getTextFirst();
                    }
                    // Moves observer slot 0 onto the current textFirst LiveData, or clears the
                    // slot when it is null. This registration is what later routes a value change
                    // to onFieldChange with id 0.
                    updateLiveDataRegistration(0, ViewModelTextFirst);


                    if (ViewModelTextFirst != null) {
                        // read viewModel.textFirst.getValue()
                        ViewModelTextFirstGet = ViewModelTextFirst.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSecond
                        ViewModelTextSecond = viewModel.getTextSecond();
                    }
                    // Same pattern for slot 1, whose value feeds tvCacheSize.
                    updateLiveDataRegistration(1, ViewModelTextSecond);


                    if (ViewModelTextSecond != null) {
                        // read viewModel.textSecond.getValue()
                        ViewModelTextSecondGet = ViewModelTextSecond.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textThird
                        ViewModelTextThird = viewModel.getTextThird();
                    }
                    // Same pattern for slot 2, whose value feeds tvUserDesc.
                    updateLiveDataRegistration(2, ViewModelTextThird);


                    if (ViewModelTextThird != null) {
                        // read viewModel.textThird.getValue()
                        ViewModelTextThirdGet = ViewModelTextThird.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textFourth
                        ViewModelTextFourth = viewModel.getTextFourth();
                    }
                    // Same pattern for slot 3, whose value feeds the avatar.
                    updateLiveDataRegistration(3, ViewModelTextFourth);


                    if (ViewModelTextFourth != null) {
                        // read viewModel.textFourth.getValue()
                        ViewModelTextFourthGet = ViewModelTextFourth.getValue();
                    }
            }
        }

        // The fourth text value is used as the avatar image source. The mask equals the read mask
        // above, so the value is freshly read whenever this runs.
        if ((dirtyFlags & 0x58L) != 0) {

            com.lorsato.common.binding.BindingAdaptersKt.loadCircleImage(this.ivAvatar, ViewModelTextFourthGet);
        }
        // Listeners and the divider styling depend on no variable, so they run only under the
        // full-rebind bit. Each listener's id matches a case in _internalCallbackOnClick.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutUserInfo, mCallback2);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivBack, mCallback1);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutUserAgreement, mCallback6);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutPrivacyPolicy, mCallback7);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutAboutUs, mCallback8);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutClearCache, mCallback9);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutFeedback, mCallback10);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.tvLogout, mCallback11);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutAddress, mCallback3);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutAccountSecurity, mCallback4);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutPrivacySetting, mCallback5);
            // The divider's color and dimension are resolved from the divider's own resources on
            // every full pass.
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.divider, getColorFromResource(divider, R.color.color_fe1431), this.divider.getResources().getDimension(R.dimen.pt_3));
        }
        // Each setter's mask repeats its read mask, so a view is set in the same pass its value
        // was read. Example: a textSecond change sets 0x2, which enters only the 0x52 branches.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, ViewModelTextSecondGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, ViewModelTextThirdGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, ViewModelTextFirstGet);
        }
    }

}
