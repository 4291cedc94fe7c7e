/*
 * Abstract binding for the settings home screen layout. It keeps final references to six views
 * taken from that layout, plus two bindable variables: a view model and a callbacks object. A
 * concrete subclass implements the setters for both. The static inflate methods build the layout
 * through the data binding runtime and return it typed as this class. Callers then reach views
 * through the public fields and push state through the two setters.
 */
package com.lorsato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.ui.home.SettingHomeFragment;
import com.lorsato.usercenter.setting.viewmodel.SettingHomeVm;
import com.lorsato.widget.JLFitView;

public abstract class SettingHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutUserInfo;

    @NonNull
    public final JLFitView fitView;

    @NonNull
    public final SwitchCompat switchSetting;

    @NonNull
    public final TextView tvClearTitle;

    @NonNull
    public final View divider;

    @Bindable
    protected SettingHomeVm mViewModel;

    @Bindable
    protected SettingHomeFragment.SettingHomeCallbacks mCallbacks;

    /**
     * The view arguments arrive already pulled by the subclass from its bindings array.
     * _localFieldCount tells the base class how many observed-field slots to keep.
     */
    protected SettingHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar, LinearLayout layoutUserInfo, JLFitView fitView, SwitchCompat switchSetting
        , TextView tvClearTitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutUserInfo = layoutUserInfo;
        this.fitView = fitView;
        this.switchSetting = switchSetting;
        this.tvClearTitle = tvClearTitle;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable SettingHomeVm viewModel);

    public abstract void setCallbacks(@Nullable SettingHomeFragment.SettingHomeCallbacks callbacks);

    @NonNull
    public static SettingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null unless
        // one has been installed.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingHomeFragmentBinding inflateWithObject(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view hierarchy itself. The cast holds only while this layout id is
        // generated as this binding type.
        return (SettingHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.usercenter_setting_home_fragment, null, false, component);
    }
}
