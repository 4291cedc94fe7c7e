/*
 * Binds a delivery-address row. The model's name, phone text and address go into three text views,
 * and a tap anywhere on the row root reports the model's delivery address id to the item listener.
 * Each setter stores its variable, sets a dirty bit under the instance lock and requests a rebind;
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * The listener bit causes no view work, because onClick reads the current listener and model at
 * tap time. The dirty bits are 0x1 for the model, 0x2 for the listener and 0x4 for the one-time
 * static setup.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.model.ConfirmAddressVhModel;

public class ConfirmAddressVhBindingImpl extends ConfirmAddressBinding implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {

    /**
     * There are no included layouts and no id lookup table, so mapBindings finds all four bound
     * views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView tvPhone;
    private final android.widget.TextView tvAddress;
    // listeners
    private final View.OnClickListener mCallback;

    public ConfirmAddressVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a four-slot array: slot 1 is the title view passed to the
        // superclass, and slots 0, 2 and 3 are kept in the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfirmAddressVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after mapping removes the marker data binding used to find the view,
        // which leaves the tag free for other uses.
        this.layoutRoot.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // invalidate target views
        invalidateAll();
    }
    /**
     * Reports pending work while any dirty bit is still set, which lasts until executeBindings
     * copies and clears them.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only 0x4 remains; the model block tests mask 0x5,
            // so this one bit reruns both the static setup and the text binding. The constructor's
            // call here also replaces the all-ones initial value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, so callers can tell that this layout does
        // not use them.
        if (BindingVariables.model == variableId) {
            setModel((ConfirmAddressVhModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((ConfirmAddressVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the rebind that follows sees the new model.
     * For example, right after construction the flags go from 0x4 to 0x5.
     */
    public void setModel(ConfirmAddressVhModel Model) {
        this.item = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, so a new listener changes no view and
     * takes effect at the next tap.
     */
    public void setListener(ConfirmAddressVhModel.OnItemEventListener Listener) {
        this.eventListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so no observed field can report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // eventListener
        ConfirmAddressVhModel.OnItemEventListener eventListener = this.eventListener;
        // item
        ConfirmAddressVhModel item = this.item;
        // item != null
        boolean itemNotNull = false;
        // eventListener != null
        boolean eventListenerNotNull = false;
        // eventListener.onEditAddressClick(item.deliveryAddressId)



        eventListenerNotNull = (eventListener) != (null);
        itemNotNull = (item) != (null);
        // A tap does nothing unless both a listener and a model are present; with both set, it
        // passes the model's delivery address id.
        if (eventListenerNotNull) {
            if (itemNotNull) {

                eventListener.onEditAddressClick(item.getDeliveryAddressId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.getShowTel()
        java.lang.String currentViewModelGetShowTel = null;
        // field model.getAddress()
        java.lang.String modelGetAddress = null;
        // field currentViewModel
        ConfirmAddressVhModel currentViewModel = null;
        // field currentViewModel.getName()
        java.lang.String currentViewModelGetName = null;
        // field model
        ConfirmAddressVhModel model = item;

        // Mask 0x5 matches a model change or a full invalidate; a listener-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null and are still written in the block
                // further down, so the row's texts are set to null.
                if (model != null) {
                    // read model.getAddress()
                    modelGetAddress = model.getAddress();
                    // read currentViewModel
                    currentViewModel = model;


                    if (currentViewModel != null) {
                        // read currentViewModel.getName()
                        currentViewModelGetName = currentViewModel.getName();
                        // read currentViewModel.getShowTel()
                        currentViewModelGetShowTel = currentViewModel.getShowTel();
                    }
                }
        }
        // Bit 0x4 is set only by invalidateAll, so click wiring and the background shape are
        // applied on the first bind and after a full invalidate, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewListenerUtil.setOnClickListener(this.layoutRoot, mCallback);
            // The background shape uses the white color resource and the pt_6 dimension, read from
            // the root view's resources.
            BindingAdaptersKt.setBackgroundShape(this.layoutRoot, getColorFromResource(layoutRoot, R.color.white), layoutRoot.getResources().getDimension(R.dimen.pt_6));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, currentViewModelGetShowTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentViewModelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
