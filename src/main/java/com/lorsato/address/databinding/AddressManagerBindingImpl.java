/*
 * Binds the list screen and its three included layouts: an action bar, an empty-state view and a
 * network-error view. Three setters record a view model, a fragment listener and a click listener.
 * executeBindings then reads the view model's three ObservableBoolean flags and registers for
 * their changes. From them it derives the list and add button visibility, whether the empty view
 * shows, and the network-error state, and it pushes these values into the included bindings before
 * running their passes. A flag change arrives through onFieldChange, sets a dirty bit and causes
 * another pass. The add button's tap reaches the same click listener given to the action bar and
 * the empty view.
 */
package com.lorsato.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.address.BR;
import com.lorsato.address.R;
import com.lorsato.address.generated.callback.OnClickListener;
import com.lorsato.address.ui.AddressManagerFragment;
import com.lorsato.address.viewmodel.AddressManagerViewModel;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.databinding.CommonActionbarBinding;
import com.lorsato.common.databinding.CommonViewNetErrorBinding;

public class AddressManagerBindingImpl extends AddressManagerBinding implements OnClickListener.Listener {

    // Includes of included bindings.
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // SparseIntArray containing the raw {@literal @id/} IDs of views with IDs.
    private static final SparseIntArray sViewsWithIds;

    static {
        // The seven slots hold the root, the list, the add button, the three included bindings in
        // slots 3 to 5 and the view found by id in slot 6. The includes hang off the root view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_actionbar", "address_layout_empty_address", "common_view_net_error"},
            new int[]{3, 4, 5},
            new int[]{com.lorsato.common.R.layout.common_actionbar, R.layout.address_layout_empty_address,
                com.lorsato.common.R.layout.common_view_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_address, 6);
    }

    private final ConstraintLayout rootLayout;

    private final AddressEmptyAddressBinding emptyAddressBinding;

    private final CommonViewNetErrorBinding netErrorBinding;

    private final View.OnClickListener addClickListener;

    /**
     * The bits are 0x1 for the action bar, 0x2 netErrorFlag, 0x4 emptyFlag, 0x8 showEmptyFlag,
     * 0x10 the view model, 0x20 the fragment listener, 0x40 the click listener and 0x80 a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public AddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressManagerBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // There are four local field slots: 0 for the action bar and 1 to 3 for the view model's
        // three flags, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (CommonActionbarBinding) bindings[3]
            , (Button) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[1]
            );
        // Each included binding is linked to this one, so a rebind request from an included
        // binding goes through this binding.
        setContainedBinding(this.actionBar);
        this.addButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyAddressBinding = (AddressEmptyAddressBinding) bindings[4];
        setContainedBinding(this.emptyAddressBinding);
        netErrorBinding = (CommonViewNetErrorBinding) bindings[5];
        setContainedBinding(netErrorBinding);
        this.addressList.setTag(null);
        setRootTag(root);

        // Listeners
        this.addClickListener = new OnClickListener(this, 1);
        // Called after the add listener exists, because the full rebind attaches that listener to
        // the add button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80, which is part of every mask tested on the snapshot. The 0x200 bit is
            // set only during the pass itself.
            dirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty bits, so each one is invalidated separately.
        this.actionBar.invalidateAll();
        this.emptyAddressBinding.invalidateAll();
        this.netErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as well, because this binding's pass also
        // runs theirs.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((AddressManagerViewModel) variable);
            }
            else if (BR.fragmentListener == variableId) {
                setFragmentListener((AddressManagerFragment.AddressManagerListener) variable);
            }
            else if (BR.onClickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragmentListener(@Nullable AddressManagerFragment.AddressManagerListener fragmentListener) {
        this.mFragmentListener = fragmentListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragmentListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // When only bit 0x40 is set, the listener is sent to the action bar and the empty
            // view. The add button reads it at tap time.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Each handler
        // accepts only BR._all, the id an ObservableBoolean reports when set, and then marks its
        // bit so the next pass rereads that flag.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CommonActionbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNetErrorFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CommonActionbarBinding actionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetErrorFlag(ObservableBoolean viewModelNetErrorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFlag(ObservableBoolean viewModelEmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyFlag(ObservableBoolean viewModelShowEmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag change that arrives during the pass
            // sets new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressManagerViewModel viewModel = this.mViewModel;
        AddressManagerFragment.AddressManagerListener fragmentListener = this.mFragmentListener;
        View.OnClickListener clickListener = this.mClickListener;

        ObservableBoolean viewModelNetErrorFlag = null;
        ObservableBoolean viewModelEmptyFlag = null;
        ObservableBoolean viewModelShowEmptyFlag = null;
        boolean viewModelNetErrorFlagGet = false;
        boolean viewModelEmptyFlagGet = false;
        boolean viewModelShowEmptyFlagGet = false;
        // the add button and the list are shown while the empty flag is off
        int listVisibility = 0;
        // the empty view is shown when both the show-empty flag and the empty flag are on
        boolean emptyViewShown = false;

        // Mask 0x9e covers the view model, the three flags and a full rebind. A change to only the
        // fragment listener or the click listener skips every flag read.
        if ((dirtyFlags & 0x9eL) != 0) {



            // Mask 0x92 means the network-error flag or the view model changed. updateRegistration
            // moves the change listener to the current ObservableBoolean, or drops it when the
            // view model or the flag is null, in which case the value reads as false.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.netErrorFlag
                        viewModelNetErrorFlag = viewModel.getNetErrorFlag();
                    }
                    updateRegistration(1, viewModelNetErrorFlag);


                    if (viewModelNetErrorFlag != null) {
                        // read viewModel.netErrorFlag.get()
                        viewModelNetErrorFlagGet = viewModelNetErrorFlag.get();
                    }
            }
            // Mask 0x94 means the empty flag or the view model changed. For example, emptyFlag
            // true makes the add button and the list GONE, while false, or no view model, makes
            // them VISIBLE.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelEmptyFlag = viewModel.getEmptyFlag();
                    }
                    updateRegistration(2, viewModelEmptyFlag);


                    if (viewModelEmptyFlag != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(!viewModelEmptyFlagGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !viewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
                    listVisibility = !viewModelEmptyFlagGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0x9c also includes the empty-flag bit, because the empty view's state depends
            // on both flags.
            if ((dirtyFlags & 0x9cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyFlag
                        viewModelShowEmptyFlag = viewModel.getShowEmptyFlag();
                    }
                    updateRegistration(3, viewModelShowEmptyFlag);


                    if (viewModelShowEmptyFlag != null) {
                        // read viewModel.showEmptyFlag.get()
                        viewModelShowEmptyFlagGet = viewModelShowEmptyFlag.get();
                    }
                if((dirtyFlags & 0x9cL) != 0) {
                    if(viewModelShowEmptyFlagGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Bit 0x200 means showEmptyFlag is true. The empty flag is then read and registered even
        // when only showEmptyFlag changed, since 0x94 did not fire in that case.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateRegistration(2, viewModelEmptyFlag);


                if (viewModelEmptyFlag != null) {
                    // read viewModel.emptyFlag.get()
                    viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                }
        }

        // For example, showEmptyFlag true and emptyFlag true give true. showEmptyFlag false gives
        // false without reading emptyFlag.
        if (((dirtyFlags & 0x9cL) != 0) && viewModelShowEmptyFlagGet) {

                // read viewModel.showEmptyFlag.get() ? viewModel.emptyFlag.get() : false
                emptyViewShown = viewModelEmptyFlagGet;
        }

        // These settings depend on no variable: the action bar gets false for its show flag plus a
        // back icon and a title string, the add button gets its click handler and gradient, and
        // the network-error view gets false for its show flag.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionBar.setShowFlag(false);
            this.actionBar.setBackIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.common_ic_back_black));
            this.actionBar.setTitle(getRoot().getResources().getString(R.string.address_address_manager));

            ViewListenerUtil.setOnClickListener(this.addButton, this.addClickListener);
            BindingAdaptersKt.setGradientBackground(this.addButton, ViewDataBinding.getColorFromResource(this.addButton, R.color.color_FFFE026A)
                , ViewDataBinding.getColorFromResource(this.addButton, R.color.color_FE1431)
                , 270, this.addButton.getResources().getDimension(R.dimen.pt_23));

            this.netErrorBinding.setShowFlag(false);
        }
        // Mask 0xc0 sends the same click listener to the action bar and the empty view on a full
        // rebind or when the listener changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionBar.setClickListener(clickListener);
            this.emptyAddressBinding.setClickListener(clickListener);
        }
        // The add button and the list share the one visibility value derived from the empty flag.
        if ((dirtyFlags & 0x94L) != 0) {

            this.addButton.setVisibility(listVisibility);
            this.addressList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            // Passes the combined value of both flags as the empty view's Boolean flag.
            this.emptyAddressBinding.setDefaultFlag(emptyViewShown);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.netErrorBinding.setListener(fragmentListener);
        }
        // Mask 0x92 sends the network-error state from netErrorFlag, which is false when there is
        // no view model.
        if ((dirtyFlags & 0x92L) != 0) {

            this.netErrorBinding.setNetError(viewModelNetErrorFlagGet);
        }
        // Runs after the setters above, so each included binding applies the values pushed in
        // during this pass.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.emptyAddressBinding);
        executeBindingsOn(this.netErrorBinding);
    }
    // Callback for the add button
    @Override
    public final void onCallbackClick(int callbackId, android.view.View callbackArg) {

        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The callback id is ignored because the add button is the only callback. With no click
        // listener the tap is dropped; otherwise the tapped view is passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg);
        }
    }
}
