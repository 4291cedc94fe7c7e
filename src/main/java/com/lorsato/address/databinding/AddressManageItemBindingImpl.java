/*
 * Binds one address row. setModel and setClickListener record values and set dirty bits, and
 * executeBindings copies the model's name, phone, detail address and default state into the views.
 * The default state also chooses the select icon's drawable. Five numbered click callbacks route
 * taps back through onCallbackClick, which reads the current model and listener at tap time. Click
 * handlers and the row background are attached only on a full rebind, because they depend on
 * neither variable.
 */
package com.lorsato.address.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.address.BR;
import com.lorsato.address.R;
import com.lorsato.address.generated.callback.OnClickListener;
import com.lorsato.address.model.AddressManageModel;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;

public class AddressManageItemBindingImpl extends AddressManageItemBinding implements OnClickListener.Listener {

    // Includes of included bindings.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // SparseIntArray containing the raw {@literal @id/} IDs of views with IDs.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider and the select layout are found by id into slots 8 and 9. The other tagged
        // views fill slots 0 to 7.
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_select_or_not, 9);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Kept here because no public field exposes it, yet executeBindings sets its drawable and
     * click handler.
     */
    private final ImageView selectIcon;

    /**
     * Each of these five listeners wraps this binding with a fixed callback id: 1 for the row, 2
     * for the select icon, 3 for the default text, 4 for the delete icon and 5 for the edit icon.
     */
    private final View.OnClickListener editClickListener;

    private final View.OnClickListener defaultClickListener;

    private final View.OnClickListener itemClickListener;

    private final View.OnClickListener deleteClickListener;

    private final View.OnClickListener selectClickListener;

    /**
     * Bit 0x1 marks the model, 0x2 the listener and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public AddressManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressManageItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Each tag is cleared once mapBindings has captured the view.
        this.deleteIcon.setTag(null);
        this.editIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIcon = (ImageView) bindings[4];
        this.selectIcon.setTag(null);
        this.detailText.setTag(null);
        this.defaultText.setTag(null);
        this.nameText.setTag(null);
        this.telText.setTag(null);
        setRootTag(root);

        // Listeners
        this.editClickListener = new OnClickListener(this, 5);
        this.defaultClickListener = new OnClickListener(this, 3);
        this.itemClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 4);
        this.selectClickListener = new OnClickListener(this, 2);
        // Runs after the five listeners exist, because the full rebind it schedules attaches them
        // to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which is part of every mask that
                // executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Unknown ids return false, so the caller knows this row has no such variable.
            if (BR.model == variableId) {
                setModel((AddressManageModel) variable);
            }
            else if (BR.listener == variableId) {
                setClickListener((AddressManageModel.AddressClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only marks bit 0x2, which executeBindings never tests. The callbacks read mListener when a
     * tap happens, so a new listener takes effect on the next tap without rebinding any view.
     */
    public void setClickListener(@Nullable AddressManageModel.AddressClickListener clickListener) {
        this.mListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, so the next pass refreshes the texts and the select icon from this model.
     */
    public void setModel(@Nullable AddressManageModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters that run during this pass queue work
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressManageModel model = this.mModel;

        String androidDatabindingAdaptersTextViewBindingAdapterGetModelDetailAddress = null;
        boolean modelDefault = false;
        String androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverName = null;
        String androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverTelStr = null;
        Drawable modelDefaultSelectIconAndroidDrawableCommonIcDefaultSelectIconGetContextAddressIcUnselect = null;

        // Mask 0x5 means the model changed or a full rebind is due. With a null model all strings
        // stay null and the default state stays false. A model whose isDefault() is true gets
        // common_ic_select, while false, or no model, gets address_ic_unselect.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.default
                    modelDefault = model.isDefault();
                    // read model.detailAddress
                    androidDatabindingAdaptersTextViewBindingAdapterGetModelDetailAddress = model.getDetailAddress();
                    // read model.receiverTelStr
                    androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverTelStr = model.getReceiverTelStr();
                    // read model.receiverName
                    androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverName = model.getReceiverName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.default ? @drawable/common_ic_select : @drawable/address_ic_unselect
                modelDefaultSelectIconAndroidDrawableCommonIcDefaultSelectIconGetContextAddressIcUnselect = (modelDefault) ? (AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.common_ic_select)) : (AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.address_ic_unselect));

        }
        // Attached only on a full rebind, because these handlers are fixed objects that look up
        // the model and listener themselves when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewListenerUtil.setOnClickListener(this.deleteIcon, this.deleteClickListener);
            ViewListenerUtil.setOnClickListener(this.editIcon, this.editClickListener);
            ViewListenerUtil.setOnClickListener(this.rootLayout, this.itemClickListener);
            // Gives the row root a white background shape sized by a dimension resource. It is
            // applied once because it depends on no variable.
            BindingAdaptersKt.setBackgroundShape(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white)
                , this.rootLayout.getResources().getDimension(R.dimen.pt_6));

            ViewListenerUtil.setOnClickListener(this.selectIcon, this.selectClickListener);

            ViewListenerUtil.setOnClickListener(this.defaultText, this.defaultClickListener);
        }
        // Applied together so the icon and the three texts always come from the same model
        // snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, modelDefaultSelectIconAndroidDrawableCommonIcDefaultSelectIconGetContextAddressIcUnselect);
            TextViewBindingAdapter.setText(this.detailText, androidDatabindingAdaptersTextViewBindingAdapterGetModelDetailAddress);
            TextViewBindingAdapter.setText(this.nameText, androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverName);
            TextViewBindingAdapter.setText(this.telText, androidDatabindingAdaptersTextViewBindingAdapterGetModelReceiverTelStr);
        }
    }
    // Callbacks for the item, select, default, delete and edit clicks
    @Override
    public final void onCallbackClick(int callbackId, android.view.View callbackArg) {

        // The ids match the listeners built in the constructor. Any tap made while no listener is
        // set is ignored.
        switch(callbackId) {
            // A row tap passes the model itself, which may be null, as long as a listener is set.
            case 1: {
                // localize variables for thread safety
                // model
                AddressManageModel model = this.mModel;
                // clickListener
                AddressManageModel.AddressClickListener clickListener = this.mListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClickItem(model);
                }
                break;
            }
            // An edit tap works like the row tap and forwards the model even when it is null.
            case 5: {
                // localize variables for thread safety
                // model
                AddressManageModel model = this.mModel;
                // clickListener
                AddressManageModel.AddressClickListener clickListener = this.mListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEditClick(model);
                }
                break;
            }
            // A delete tap needs both a listener and a model, because it passes the model's
            // delivery address id rather than the model.
            case 4: {
                // localize variables for thread safety
                // model
                AddressManageModel model = this.mModel;
                // clickListener
                AddressManageModel.AddressClickListener clickListener = this.mListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (clickListenerJavaLangObjectNull && (modelJavaLangObjectNull)) {


                    clickListener.onDeleteClick(model.getDeliveryAddressId());
                }
                break;
            }
            // A tap on the default text passes the delivery address id to onDefaultClick.
            case 3: {
                // localize variables for thread safety
                // model
                AddressManageModel model = this.mModel;
                // clickListener
                AddressManageModel.AddressClickListener clickListener = this.mListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (clickListenerJavaLangObjectNull && (modelJavaLangObjectNull)) {


                    clickListener.onDefaultClick(model.getDeliveryAddressId());
                }
                break;
            }
            // A tap on the select icon goes to the same onDefaultClick as case 3, so tapping the
            // icon or the default text has the same effect.
            case 2: {
                // localize variables for thread safety
                // model
                AddressManageModel model = this.mModel;
                // clickListener
                AddressManageModel.AddressClickListener clickListener = this.mListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (clickListenerJavaLangObjectNull && (modelJavaLangObjectNull)) {


                    clickListener.onDefaultClick(model.getDeliveryAddressId());
                }
                break;
            }
        }
    }
}
