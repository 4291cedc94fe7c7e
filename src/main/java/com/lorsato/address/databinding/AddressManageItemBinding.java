/*
 * An abstract binding for a list row. It exposes final references to a divider, delete and edit
 * icons, a select area and four text views. It also holds two bindable values: an address model
 * and a click listener whose methods the row's taps call.
 */
package com.lorsato.address.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.address.model.AddressManageModel;

public abstract class AddressManageItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final RelativeLayout selectLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView defaultText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView telText;

    /**
     * Read both when filling the row's text and when a tap fires, so a row rebound to another
     * model reports the new one.
     */
    @Bindable
    protected AddressManageModel mModel;

    /**
     * The subclass reads this only when a tap happens, not while binding views.
     */
    @Bindable
    protected AddressManageModel.AddressClickListener mListener;

    /**
     * The views must be passed in this order. The subclass supplies them from fixed binding slots.
     */
    protected AddressManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
        ImageView deleteIcon, ImageView editIcon, RelativeLayout selectLayout,
        TextView detailText, TextView defaultText, TextView nameText, TextView telText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.selectLayout = selectLayout;
        this.detailText = detailText;
        this.defaultText = defaultText;
        this.nameText = nameText;
        this.telText = telText;
    }

}
