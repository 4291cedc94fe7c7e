/*
 * An abstract data-binding class for a form screen that holds final, non-null references to its
 * views: a nested action-bar binding, a save button, four text inputs, an image, two kinds of
 * layout, a switch and several text labels. Each reference is handed in once through the
 * constructor and is never reassigned. Two bindable values, a view model and a click listener, are
 * stored here. A subclass implements their setters and decides how those values reach the views.
 */
package com.lorsato.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.address.viewmodel.AddressAddViewModel;
import com.lorsato.common.databinding.CommonActionbarBinding;

public abstract class AddressAddBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a plain view, so callers reach the action bar's own views and
     * variables through it.
     */
    @NonNull
    public final CommonActionbarBinding actionBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText receiverNameEdit;

    @NonNull
    public final EditText receiverTelEdit;

    @NonNull
    public final EditText detailAddressEdit;

    @NonNull
    public final EditText regionEdit;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RelativeLayout defaultLayout;

    @NonNull
    public final RelativeLayout regionLayout;

    @NonNull
    public final SwitchCompat defaultSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView telLabel;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView defaultLabel;

    @NonNull
    public final TextView deleteLabel;

    /**
     * Read by a subclass during binding. Only the setter path should assign it, and null is
     * allowed because the setter is marked nullable.
     */
    @Bindable
    protected AddressAddViewModel mViewModel;

    /**
     * Held the same way as the view model and assigned through setClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The views must arrive in this exact order. Swapping two arguments of the same type, such as
     * two EditText fields, would still compile but would wire the wrong views to the public
     * fields.
     */
    protected AddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonActionbarBinding actionBar, Button saveButton, EditText receiverNameEdit, EditText receiverTelEdit,
        EditText detailAddressEdit, EditText regionEdit, ImageView avatarImage, LinearLayout emptyLayout,
        RelativeLayout defaultLayout, RelativeLayout regionLayout, SwitchCompat defaultSwitch, TextView titleText,
        TextView nameLabel, TextView telLabel, TextView regionLabel, TextView addressLabel, TextView defaultLabel,
        TextView deleteLabel) {
        // The base class receives the count of observable fields the subclass tracks, and that
        // count sizes its change-listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.saveButton = saveButton;
        this.receiverNameEdit = receiverNameEdit;
        this.receiverTelEdit = receiverTelEdit;
        this.detailAddressEdit = detailAddressEdit;
        this.regionEdit = regionEdit;
        this.avatarImage = avatarImage;
        this.emptyLayout = emptyLayout;
        this.defaultLayout = defaultLayout;
        this.regionLayout = regionLayout;
        this.defaultSwitch = defaultSwitch;
        this.titleText = titleText;
        this.nameLabel = nameLabel;
        this.telLabel = telLabel;
        this.regionLabel = regionLabel;
        this.addressLabel = addressLabel;
        this.defaultLabel = defaultLabel;
        this.deleteLabel = deleteLabel;
    }

    /**
     * Implemented by a subclass. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable AddressAddViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
