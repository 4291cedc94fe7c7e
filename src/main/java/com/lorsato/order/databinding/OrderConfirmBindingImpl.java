/*
 * Binds the order-confirm screen to an OrderConfirmVm and sends two clicks to an
 * OrderConfirmFragment.EventListener. Setters and change callbacks only OR bits into dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, then updates just the
 * views whose bit groups are set. Three observables from the view model, the address text and
 * has-address LiveData and the price ObservableField, are registered as local fields 0 to 2, so
 * their changes come back through onFieldChange. The handler is read at click time rather than
 * bound into any view.
 */
package com.lorsato.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.ui.OrderConfirmFragment;
import com.lorsato.order.viewmodel.OrderConfirmVm;

public class OrderConfirmBindingImpl extends OrderConfirmFragmentBinding implements OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.rv to slot 6 of the bindings array, so mapBindings finds the RecyclerView by its
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv, 6);
    }

    // views
    private final LinearLayout rootLayout;
    private final ImageView backIcon;
    private final LinearLayout contentLayout;
    private final TextView titleView;
    // listeners
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;

    /**
     * Pending work as bits: 0x1 address text changed, 0x2 has-address changed, 0x4 price text
     * changed, 0x8 view model replaced, 0x10 handler replaced, 0x20 full rebind. It starts at -1
     * (all bits), but the constructor's invalidateAll narrows it to 0x20, which on its own matches
     * every mask in executeBindings.
     */
    private long dirtyFlags = -1;

    public OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 7-slot array with the layout's views, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration ids 0, 1 and 2 in
        // executeBindings and onFieldChange; slots 4 to 6 go to the superclass's views.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once a view is held in a field, the tag that was used to find it is cleared.
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.tipView.setTag(null);
        this.payView.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new OnClickListener(this, 2);
        primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so bits set on another thread are
        // seen; any nonzero value means executeBindings still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 alone satisfies every mask,
                // so any earlier bits add nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters. An unknown id returns false so the
        // caller knows this layout lacks that variable, and a value of the wrong type fails the
        // cast.
        if (BindingVariables.vm == variableId) {
            setViewModel((OrderConfirmVm) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setHandler((OrderConfirmFragment.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(OrderConfirmFragment.EventListener Handler) {
        // The field is written before the bit is set so that the rebind sees the new handler. Bit
        // 0x10 is in no mask of executeBindings, because clicks read this.handler when they fire.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OrderConfirmVm ViewModel) {
        // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so replacing the view model re-reads and
        // re-registers all three observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from primaryClickListener on backIcon and 2 from secondaryClickListener
        // on tipView. With no handler set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                OrderConfirmFragment.EventListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                OrderConfirmFragment.EventListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration.
        // Returning true reports a real change, which lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRemark((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BindingVariables.all sets bit 0x1. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags under the lock, so a change that arrives while
            // views are being updated sets new bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelTitle = null;
        LiveData<java.lang.Boolean> viewModelEmptyState = null;
        boolean ViewModelEmptyStateGetValue = false;
        ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String ViewModelTitleGetValue = null;
        java.lang.Boolean viewModelEmptyStateGetValue = null;
        java.lang.String viewModelRemarkGet = null;
        OrderConfirmVm viewModel = this.viewModel;

        // 0x29 = full rebind 0x20 | view model 0x8 | address text 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelTitle = viewModel.getAddressText();
                }
            // Re-registering on each pass moves the observer to the new LiveData when the view
            // model has changed. A null view model passes null, which removes the old observer.
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.addressText.getValue()
                ViewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // 0x2a = 0x20 | 0x8 | has-address 0x2. The negation below turns a null or false hasAddress
        // into true, which setGone gets for contentLayout; for example, hasAddress true gives
        // false and contentLayout is not hidden.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAddress
                    viewModelEmptyState = viewModel.getHasAddress();
                }
            updateLiveDataRegistration(1, viewModelEmptyState);


            if (viewModelEmptyState != null) {
                // read viewModel.hasAddress.getValue()
                viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
            }


            // read !(viewModel.hasAddress.getValue()), a null value counting as false
            ViewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue));
        }
        // 0x2c = 0x20 | 0x8 | price 0x4. This value is an ObservableField, so it uses
        // updateRegistration rather than the LiveData variant.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelRemark = viewModel.getPriceText();
                }
            updateRegistration(2, viewModelRemark);


            if (viewModelRemark != null) {
                // read viewModel.priceText.get()
                viewModelRemarkGet = viewModelRemark.get();
            }
        }
        // dirty specific
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listeners and the gradient depend only on resources, so they run only on a
            // full rebind: the first pass after construction or a later invalidateAll.
            ViewListenerUtil.setOnClickListener(this.backIcon, this.primaryClickListener);
            ViewListenerUtil.setOnClickListener(this.tipView, this.secondaryClickListener);
            BindingAdaptersKt.setGradientBackground(this.tipView, ViewDataBinding.getColorFromResource(this.tipView, R.color.color_FE026A), ViewDataBinding.getColorFromResource(this.tipView, R.color.color_FE1431), 0, this.tipView.getResources().getDimension(R.dimen.pt_22));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same mask as the read block above, so contentLayout is touched only when
            // hasAddress may have changed.
            BindingAdaptersKt.setGone(this.contentLayout, ViewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // With no view model, viewModelRemarkGet stays null, and payView gets null text.
            TextViewBindingAdapter.setText(this.payView, viewModelRemarkGet);
        }
    }
}
