/*
 * Binds the add/edit address form to an AddressAddViewModel in both directions. executeBindings
 * copies the model's observable region, label, detail address, receiver tel, receiver name,
 * isModify and isDefault values into the edit texts, switch, title and enabled state. The
 * InverseBindingListener fields write edits and switch changes back into the same observables.
 * Work is tracked in a bit mask, dirtyFlags: setters, change callbacks and invalidateAll set bits,
 * and executeBindings takes and clears the mask under the lock. It then redoes only the reads and
 * view updates whose bits are set. The included common action bar binding is invalidated, checked
 * and executed together with this one.
 */
package com.lorsato.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.address.R;
import com.lorsato.address.viewmodel.AddressAddViewModel;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;

public class AddressFragmentAddBindingImpl extends AddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot table of 19 entries: the root at slot 0 contains one included layout,
        // common_actionbar, whose binding goes into slot 10.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, 
            new String[] {"common_actionbar"},
            new int[] {10},
            new int[] {com.lorsato.common.R.layout.common_actionbar});
        // Views that have ids but no expressions get slots 11 to 18, so mapBindings still finds
        // them and the super constructor receives them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_recognize_layout, 11);
        viewIds.put(R.id.tv_receiver, 12);
        viewIds.put(R.id.tv_tel, 13);
        viewIds.put(R.id.tv_area, 14);
        viewIds.put(R.id.iv_arrow_right, 15);
        viewIds.put(R.id.tv_detail_area, 16);
        viewIds.put(R.id.rl_select_address, 17);
        viewIds.put(R.id.tv_default_address, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl onClickListenerImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener receiverNameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the receiver name box: on each text change it reads the current text
        // and stores it in the model's receiver name field. If the model or that field is null,
        // the edit is simply not stored. The model reference is read once into a local, so a model
        // swapped in while this runs cannot be half used.
        @Override
        public void onChange() {
            String javaLangStringreceiverNameEditandroidTextString = TextViewBindingAdapter.getTextString(receiverNameEdit);
            AddressAddViewModel addressAddViewModel = mViewModel;
            // localize variables for thread safety
            // addressAddViewModel != null
            boolean addressAddViewModelJavaLangObjectNull = false;
            // addressAddViewModel.getReceiverName()
            ObservableField<String> addressAddViewModelReceiverName = null;
            // addressAddViewModel.getReceiverName() != null
            boolean addressAddViewModelReceiverNameJavaLangObjectNull = false;



            addressAddViewModelJavaLangObjectNull = (addressAddViewModel) != (null);
            if (addressAddViewModelJavaLangObjectNull) {


                addressAddViewModelReceiverName = addressAddViewModel.getReceiverName();

                addressAddViewModelReceiverNameJavaLangObjectNull = (addressAddViewModelReceiverName) != (null);
                if (addressAddViewModelReceiverNameJavaLangObjectNull) {




                    addressAddViewModelReceiverName.set(((String) (javaLangStringreceiverNameEditandroidTextString)));
                }
            }
        }
    };
    /**
     * Same write-back as the receiver name listener, for the tel box into getReceiverTel(); null
     * model or field means the edit is dropped.
     */
    private InverseBindingListener receiverTelEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String javaLangStringreceiverTelEditandroidTextString = TextViewBindingAdapter.getTextString(receiverTelEdit);
            AddressAddViewModel addressAddViewModel = mViewModel;
            // localize variables for thread safety
            // addressAddViewModel != null
            boolean addressAddViewModelJavaLangObjectNull = false;
            // addressAddViewModel.getReceiverTel()
            ObservableField<String> addressAddViewModelReceiverTel = null;
            // addressAddViewModel.getReceiverTel() != null
            boolean addressAddViewModelReceiverTelJavaLangObjectNull = false;



            addressAddViewModelJavaLangObjectNull = (addressAddViewModel) != (null);
            if (addressAddViewModelJavaLangObjectNull) {


                addressAddViewModelReceiverTel = addressAddViewModel.getReceiverTel();

                addressAddViewModelReceiverTelJavaLangObjectNull = (addressAddViewModelReceiverTel) != (null);
                if (addressAddViewModelReceiverTelJavaLangObjectNull) {




                    addressAddViewModelReceiverTel.set(((String) (javaLangStringreceiverTelEditandroidTextString)));
                }
            }
        }
    };
    /**
     * Same write-back, for the detail address box into getDetailAddress(). Storing a value there
     * fires that field's change callback, which re-runs the enabled check for addressLabel in
     * executeBindings.
     */
    private InverseBindingListener detailAddressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String javaLangStringdetailAddressEditandroidTextString = TextViewBindingAdapter.getTextString(detailAddressEdit);
            AddressAddViewModel addressAddViewModel = mViewModel;
            // localize variables for thread safety
            // addressAddViewModel != null
            boolean addressAddViewModelJavaLangObjectNull = false;
            // addressAddViewModel.getDetailAddress()
            ObservableField<String> addressAddViewModelDetailAddress = null;
            // addressAddViewModel.getDetailAddress() != null
            boolean addressAddViewModelDetailAddressJavaLangObjectNull = false;



            addressAddViewModelJavaLangObjectNull = (addressAddViewModel) != (null);
            if (addressAddViewModelJavaLangObjectNull) {


                addressAddViewModelDetailAddress = addressAddViewModel.getDetailAddress();

                addressAddViewModelDetailAddressJavaLangObjectNull = (addressAddViewModelDetailAddress) != (null);
                if (addressAddViewModelDetailAddressJavaLangObjectNull) {




                    addressAddViewModelDetailAddress.set(((String) (javaLangStringdetailAddressEditandroidTextString)));
                }
            }
        }
    };
    /**
     * Same write-back, for the region box into getRegion(), with the same null handling.
     */
    private InverseBindingListener regionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String javaLangStringregionEditandroidTextString = TextViewBindingAdapter.getTextString(regionEdit);
            AddressAddViewModel addressAddViewModel = mViewModel;
            // localize variables for thread safety
            // addressAddViewModel.getRegion() != null
            boolean addressAddViewModelRegionJavaLangObjectNull = false;
            // addressAddViewModel != null
            boolean addressAddViewModelJavaLangObjectNull = false;
            // addressAddViewModel.getRegion()
            ObservableField<String> addressAddViewModelRegion = null;



            addressAddViewModelJavaLangObjectNull = (addressAddViewModel) != (null);
            if (addressAddViewModelJavaLangObjectNull) {


                addressAddViewModelRegion = addressAddViewModel.getRegion();

                addressAddViewModelRegionJavaLangObjectNull = (addressAddViewModelRegion) != (null);
                if (addressAddViewModelRegionJavaLangObjectNull) {




                    addressAddViewModelRegion.set(((String) (javaLangStringregionEditandroidTextString)));
                }
            }
        }
    };
    /**
     * Switch write-back: the checked state goes into getIsDefault() when the model and that
     * ObservableBoolean are both present.
     */
    private InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = defaultSwitch.isChecked();
            AddressAddViewModel addressAddViewModel = mViewModel;
            if ((addressAddViewModel) != null) {
                ObservableBoolean ob = addressAddViewModel.getIsDefault();
                if ((ob) != null) {
                    ob.set(checked);
                }
            }
        }
    };

    /**
     * Reads the text of defaultLabel, not addressLabel, and writes it into getLabel(); this is the
     * reverse of the 0x502 branch in executeBindings, which fills defaultLabel from the same
     * field.
     */
    private InverseBindingListener addressLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String javaLangStringaddressLabelandroidTextString = TextViewBindingAdapter.getTextString(defaultLabel);
            AddressAddViewModel addressAddViewModel = mViewModel;
            // localize variables for thread safety
            // addressAddViewModel.getLabel()
            ObservableField<String> addressAddViewModelTag = null;
            // addressAddViewModel != null
            boolean addressAddViewModelJavaLangObjectNull = false;
            // addressAddViewModel.getLabel() != null
            boolean addressAddViewModelTagJavaLangObjectNull = false;



            addressAddViewModelJavaLangObjectNull = (addressAddViewModel) != (null);
            if (addressAddViewModelJavaLangObjectNull) {


                addressAddViewModelTag = addressAddViewModel.getLabel();

                addressAddViewModelTagJavaLangObjectNull = (addressAddViewModelTag) != (null);
                if (addressAddViewModelTagJavaLangObjectNull) {




                    addressAddViewModelTag.set(((String) (javaLangStringaddressLabelandroidTextString)));
                }
            }
        }
    };

    // currentPendingBindings
    // dirty flags: 0x1 region, 0x2 label, 0x4 detail address, 0x8 receiver tel, 0x10 receiver name,
    // 0x20 isModify, 0x40 action bar, 0x80 isDefault, 0x100 viewModel, 0x200 clickListener, 0x400 rebind all
    private long dirtyFlags = -1L;

    /**
     * Uses mapBindings to collect the 19 view slots from the inflated root using the include and
     * id tables above, then passes the array on.
     */
    public AddressFragmentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    /**
     * The 8 is the number of observable slots, 0 to 7, that onFieldChange can receive; the casts
     * hand each slot to the base class fields in the order the super constructor expects.
     */
    private AddressFragmentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.lorsato.common.databinding.CommonActionbarBinding) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the included action bar as a child binding so its own changes can reach this
        // binding.
        setContainedBinding(this.actionBar);
        // Clears the per-view binding tags left by mapBindings on the bound views. The root then
        // gets this binding's own tag from setRootTag.
        this.saveButton.setTag(null);
        this.receiverNameEdit.setTag(null);
        this.receiverTelEdit.setTag(null);
        this.detailAddressEdit.setTag(null);
        this.regionEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionLayout.setTag(null);
        this.defaultSwitch.setTag(null);
        this.addressLabel.setTag(null);
        this.defaultLabel.setTag(null);
        setRootTag(root);
        // Starts with a full bind: all bits pending, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the rebind-all bit; every branch mask in executeBindings includes it,
                // so one bit forces every read and every view update.
                dirtyFlags = 0x400L;
        }
        // The included bar has its own dirty state, so it must be invalidated separately or it
        // would keep stale values.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or if the included bar still has work; this
            // binding's lock is released before the bar is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and clickListener, so a caller can tell
        // the variable was not used by this layout.
        if (com.lorsato.address.BR.viewModel == variableId) {
            setViewModel((AddressAddViewModel) variable);
        }
        else if (com.lorsato.address.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is stored before the 0x200 bit is raised, so the executeBindings that follows
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lorsato.address.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressAddViewModel ViewModel) {
        // Setting a new model raises 0x100. Each view-model mask, such as 0x501 or 0x580, contains
        // 0x100, so the next executeBindings re-reads every model field. It also moves each
        // observer registration to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.lorsato.address.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeBoolean5((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCommonActionbar((com.lorsato.common.databinding.CommonActionbarBinding) object, fieldId);
            case 7 :
                return onChangeBoolean7((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(ObservableField<String> ViewModelReceiverName, int fieldId) {
        // Only a whole-object change (_all), which an ObservableField sends on set, marks slot 0
        // dirty with 0x1. Any other property id is ignored and gives false, so no rebind is
        // requested.
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(ObservableField<String> ViewModelStreet, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(ObservableField<String> ViewModelReceiverTel, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(ObservableField<String> ViewModelDetailStreet, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(ObservableField<String> ViewModelRegion, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean5(ObservableBoolean upgradeModelIsStreet, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonActionbar(com.lorsato.common.databinding.CommonActionbarBinding CommonActionbar, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean7(ObservableBoolean upgradeModelIsDefault, int fieldId) {
        if (fieldId == com.lorsato.address.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy and zeroing the field under the lock means bits set while this
            // pass runs are kept for the next pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelReceiverNameJavaLangStringGet = null;
        AddressAddViewModel viewModel = this.mViewModel;
        String upgradeModelIsStreetBooleanViewStringCommonTitle = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        String viewModelStreetJavaLangStringGet = null;
        String viewModelRegionJavaLangStringGet = null;
        int viewModelDetailStreetJavaLangStringGetLength = 0;
        boolean viewModelDetailStreetJavaLangStringGetLength1 = false;
        String viewModelReceiverTelJavaLangStringGet = null;
        String viewModelDetailStreetJavaLangStringGet = null;
        ObservableBoolean upgradeModelIsDefault = null;
        boolean upgradeModelIsStreetBoolean1 = false;
        OnClickListenerImpl viewOnClickClickListenerAndroidViewOnClickListenerNullClickListener = null;
        boolean upgradeModelIsDefaultBoolean0 = false;
        ObservableField<String> viewModelDetailStreet = null;
        ObservableField<String> viewModelRegion = null;
        ObservableField<String> viewModelReceiverName = null;
        ObservableBoolean upgradeModelIsStreet = null;
        ObservableField<String> viewModelStreet = null;
        ObservableField<String> viewModelReceiverTel = null;

        // 0x5bf is the union of all model-field masks: bits 0x1 to 0x20 and 0x80, plus 0x100 and
        // 0x400. If none is set, every model read is skipped, for example when only the click
        // listener changed (0x200).
        if ((dirtyFlags & 0x5bfL) != 0) {
            if((dirtyFlags & 0x501L) != 0) {
                // A null model or null getRegion() leaves the value null, and setText later clears
                // the box. updateRegistration is still called, so a null field simply drops the
                // old observer on slot 0.
                if (viewModel != null) {
                    // read viewModel.getRegion()
                    viewModelRegion = viewModel.getRegion();
                }
                updateRegistration(0, viewModelRegion);


                if (viewModelRegion != null) {
                    // read viewModel.getRegion().get()
                    viewModelRegionJavaLangStringGet = viewModelRegion.get();
                }
            }
            if((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelStreet = viewModel.getLabel();
                }
                updateRegistration(1, viewModelStreet);


                if (viewModelStreet != null) {
                    // read viewModel.getLabel().get()
                    viewModelStreetJavaLangStringGet = viewModelStreet.get();
                }
            }
            if((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDetailAddress()
                    viewModelDetailStreet = viewModel.getDetailAddress();
                }
                updateRegistration(2, viewModelDetailStreet);


                if (viewModelDetailStreet != null) {
                    // read viewModel.getDetailAddress().get()
                    viewModelDetailStreetJavaLangStringGet = viewModelDetailStreet.get();
                }


                // A null detail address counts as length 0. For example, null or "" gives false
                // and disables addressLabel, while a text of length 4 gives true and enables it.
                if (viewModelDetailStreetJavaLangStringGet != null) {
                    // read viewModel.getDetailAddress().get().length()
                    viewModelDetailStreetJavaLangStringGetLength = viewModelDetailStreetJavaLangStringGet.length();
                }


                // read viewModel.getDetailAddress().get().length() != 0
                viewModelDetailStreetJavaLangStringGetLength1 = (viewModelDetailStreetJavaLangStringGetLength) != (0);
            }
            if((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReceiverTel()
                    viewModelReceiverTel = viewModel.getReceiverTel();
                }
                updateRegistration(3, viewModelReceiverTel);


                if (viewModelReceiverTel != null) {
                    // read viewModel.getReceiverTel().get()
                    viewModelReceiverTelJavaLangStringGet = viewModelReceiverTel.get();
                }
            }
            if((dirtyFlags & 0x510L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReceiverName()
                    viewModelReceiverName = viewModel.getReceiverName();
                }
                updateRegistration(4, viewModelReceiverName);


                if (viewModelReceiverName != null) {
                    // read viewModel.getReceiverName().get()
                    viewModelReceiverNameJavaLangStringGet = viewModelReceiverName.get();
                }
            }
            if((dirtyFlags & 0x520L) != 0) {
                // The title string depends on isModify. A true value selects
                // address_title_modify_address; false, or a missing model or field, selects
                // address_title_new_address.
                if (viewModel != null) {
                    // read viewModel.getIsModify()
                    upgradeModelIsStreet = viewModel.getIsModify();
                }
                updateRegistration(5, upgradeModelIsStreet);


                if (upgradeModelIsStreet != null) {
                    // read viewModel.getIsModify().get()
                    upgradeModelIsStreetBoolean1 = upgradeModelIsStreet.get();
                }
            if((dirtyFlags & 0x520L) != 0) {
                if(upgradeModelIsStreetBoolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.getIsModify().get() ? address_title_modify_address : address_title_new_address
                upgradeModelIsStreetBooleanViewStringCommonTitle = ((upgradeModelIsStreetBoolean1) ? (getRoot().getResources().getString(R.string.address_title_modify_address)) : (getRoot().getResources().getString(R.string.address_title_new_address)));
            }
            if((dirtyFlags & 0x580L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIsDefault()
                    upgradeModelIsDefault = viewModel.getIsDefault();
                }
                updateRegistration(7, upgradeModelIsDefault);


                if (upgradeModelIsDefault != null) {
                    // read viewModel.getIsDefault().get()
                    upgradeModelIsDefaultBoolean0 = upgradeModelIsDefault.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // A single OnClickListenerImpl is created lazily and reused. With a null clickListener
            // the local stays null, so the save button, region row and label below get a null
            // listener.
            if (clickListener != null) {
                    if (onClickListenerImpl == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                    }
                    viewOnClickClickListenerAndroidViewOnClickListenerNullClickListener = onClickListenerImpl.setValue(clickListener);
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // These values never change, so they are applied only on a full rebind (0x400): bar
            // style, back icon, gradient backgrounds and the text and check watchers that feed the
            // inverse listeners above.
            this.actionBar.setBlackStyle(Boolean.FALSE);
            this.actionBar.setLeftDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.common_ic_back_black));
            BindingAdaptersKt.setGradientBackground(this.saveButton, 
                    getColorFromResource(saveButton, R.color.color_FFFE026A),
                    getColorFromResource(saveButton, R.color.color_FE1431),
                    270, saveButton.getResources().getDimension(R.dimen.pt_23));
            // Attaching the watchers here connects each box to its InverseBindingListener; without
            // this, typing would never reach the model.
            TextViewBindingAdapter.setTextWatcher(this.receiverNameEdit, null, null, null, receiverNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.receiverTelEdit, null, null, null, receiverTelEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit, null, null, null, detailAddressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.regionEdit, null, null, null, regionEditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, checkedWatcher);
            BindingAdaptersKt.setGradientBackground(this.addressLabel, 
                    getColorFromResource(addressLabel, R.color.color_FFFE026A),
                    getColorFromResource(addressLabel, R.color.color_FE1431),
                    270, addressLabel.getResources().getDimension(R.dimen.pt_12));
            TextViewBindingAdapter.setTextWatcher(this.defaultLabel, null, null, null, addressLabelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The back action of the bar receives the raw listener, while the three views receive
            // the wrapping OnClickListenerImpl.
            this.actionBar.setClickBack(clickListener);
            ViewListenerUtil.setOnClickListener(this.saveButton, viewOnClickClickListenerAndroidViewOnClickListenerNullClickListener);
            ViewListenerUtil.setOnClickListener(this.regionLayout, viewOnClickClickListenerAndroidViewOnClickListenerNullClickListener);
            ViewListenerUtil.setOnClickListener(this.addressLabel, viewOnClickClickListenerAndroidViewOnClickListenerNullClickListener);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.actionBar.setTitle(upgradeModelIsStreetBooleanViewStringCommonTitle);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.receiverNameEdit, viewModelReceiverNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.receiverTelEdit, viewModelReceiverTelJavaLangStringGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.detailAddressEdit, viewModelDetailStreetJavaLangStringGet);
            // The label row is enabled only while the detail address has text.
            this.addressLabel.setEnabled(viewModelDetailStreetJavaLangStringGetLength1);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.regionEdit, viewModelRegionJavaLangStringGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, upgradeModelIsDefaultBoolean0);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.defaultLabel, viewModelStreetJavaLangStringGet);
        }
        // Runs the included action bar's own pending bindings after the title, style and back
        // listener have been set on it in this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only when a listener is present, so null passes straight through to the
         * views instead of a wrapper that would hold null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener currently stored, so a new clickListener takes
            // effect through the same wrapper object.
            this.value.onClick(arg0);
        }
    }
}
