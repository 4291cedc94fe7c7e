/*
 * Binds the coupon dialog view model's seven LiveData values and a click listener to the dialog's
 * views. Each setter, each LiveData change and invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the word, sets it to zero under the lock and
 * refreshes only the views whose bits were set. Bits 0x1 to 0x40 stand for LiveData slots 0 to 6,
 * 0x80 for the view model, 0x100 for the listener and 0x200 for a full refresh. Clicks pass
 * through five numbered callbacks into onClick.
 */
package com.lorsato.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.ui.coupondialog.OrderCouponDialogFragment;
import com.lorsato.order.viewmodel.OrderCouponDialogVm;

public class OrderCouponDialogBindingImpl extends OrderCouponDialogBinding implements OnClickListener.ClickHandler {

    /**
     * Both are null, so there are no included layouts and no view is looked up by id alone.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout layoutRoot;
    private final RelativeLayout couponContainer;
    private final TextView selectButton;
    private final TextView useButton;
    private final View divider1;
    private final View divider2;
    private final LinearLayoutCompat constraintLayout;
    private final TextView tvTitle;
    private final TextView tvSubtitle;
    private final TextView tvNote;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public OrderCouponDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array from the tagged views under root. The private
        // constructor takes views from fixed slots, so these indices must match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderCouponDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots watched through updateLiveDataRegistration, matching
        // cases 0 to 6 in onFieldChange. Slots 9, 1 and 3 become the public recyclerView,
        // cancelText and confirmText.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Tags were needed only to place views into slots, so each one is cleared once its view is
        // taken.
        this.layoutRoot.setTag(null);
        this.couponContainer = (RelativeLayout) bindings[10];
        this.couponContainer.setTag(null);
        this.selectButton = (TextView) bindings[11];
        this.selectButton.setTag(null);
        this.useButton = (TextView) bindings[12];
        this.useButton.setTag(null);
        this.divider1 = (View) bindings[2];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[4];
        this.divider2.setTag(null);
        this.constraintLayout = (LinearLayoutCompat) bindings[5];
        this.constraintLayout.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[7];
        this.tvSubtitle.setTag(null);
        this.tvNote = (TextView) bindings[8];
        this.tvNote.setTag(null);
        this.recyclerView.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 0x200. The first executeBindings then reads every LiveData and
        // applies the one-time styling and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. executeBindings clears the whole word, so this turns
        // false after a rebind runs, unless a new change has arrived since.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask tested in executeBindings contains
            // 0x200, and that bit alone refreshes every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id returns false so the caller can tell the variable is not part of
        // this layout. A known id with an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OrderCouponDialogVm) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setDialogListener((OrderCouponDialogFragment.OrderCouponDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogListener(OrderCouponDialogFragment.OrderCouponDialogListener DialogListener) {
        this.mDialogListener = DialogListener;
        synchronized(this) {
            // 0x100 is in no mask in executeBindings, so a new listener redraws nothing. onClick
            // reads mDialogListener at click time, so the new listener still takes effect.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OrderCouponDialogVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-value mask, so a new view model re-reads all seven
            // LiveData values and moves each slot's observer to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getUseCouponInfo, 1
        // getSuggestionSelected, 2 getUnusableCountText, 3 getSwitchChecked, 4 getUsableCountText,
        // 5 getNoUsableVisible, 6 getUseCouponAmount. Go by the slot number, not the handler
        // names. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onNoteChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 3, getSwitchChecked, sets 0x8. Like every handler here, it marks its bit only when
     * fieldId equals BindingVariables.all and then returns true so a rebind is requested. Any
     * other field id is ignored.
     */
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getNoUsableVisible, sets 0x20.
     */
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Selected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, getUseCouponInfo, sets 0x1.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getUseCouponAmount, sets 0x40.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getSuggestionSelected, sets 0x2.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getUsableCountText, sets 0x10.
     */
    private boolean onNoteChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Note, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getUnusableCountText, sets 0x4.
     */
    private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Desc, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and zeroed inside the lock. A change that lands during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a skipped block or a null view model: null text, false flags
        // and colour 0. Each value is applied only under the same mask that computed it, so a
        // default never overwrites a view whose input did not change.
        int androidColorCancelTextAndroidColorColor333333AndroidColorColorFe1431 = 0;
        int androidColorConfirmTextAndroidColorColor333333AndroidColorColorFe1431 = 0;
        boolean vmSelectedGetValue = false;
        boolean notVmSelectedGetValue = false;
        boolean vmIsExchangeOnlyGetValue = false;
        boolean notVmIsExchangeOnlyGetValue = false;
        boolean notVmVisibleGetValue = false;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmSubtitleGetValue = null;
        java.lang.String vmButtonEnabledGetValue = null;
        java.lang.String vmNoteTextGetValue = null;
        OrderCouponDialogVm vm = mViewModel;

        // 0x2ff covers the seven slot bits, the view model bit and the full-refresh bit. When only
        // 0x100 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // getUseCouponInfo goes to tvTitle. Each block re-reads its LiveData from the current
            // view model and re-registers its slot, so observers follow a replaced model. With a
            // null model, null is registered, which clears that slot's observer, and the text
            // stays null.
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    // read vm.Title
                    vmTitle = vm.getUseCouponInfo();
                }
                updateLiveDataRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.Title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // safeUnbox turns a null value or a missing LiveData into false. So
            // notVmVisibleGetValue is true unless getSuggestionSelected holds true. A null view
            // model, for example, gives true, and that is the flag passed to setGone for tvNote.
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<java.lang.Boolean> vmVisible = null;
                if (vm != null) {
                    // read vm.Visible
                    vmVisible = vm.getSuggestionSelected();
                }
                updateLiveDataRegistration(1, vmVisible);

                // read !vm.Visible.getValue()
                notVmVisibleGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmVisible != null ? vmVisible.getValue() : null));
            }
            // getUnusableCountText, held here as vmSubtitle, becomes the text of confirmText.
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<java.lang.String> vmSubtitle = null;
                if (vm != null) {
                    // read vm.Subtitle
                    vmSubtitle = vm.getUnusableCountText();
                }
                updateLiveDataRegistration(2, vmSubtitle);

                if (vmSubtitle != null) {
                    // read vm.Subtitle.getValue()
                    vmSubtitleGetValue = vmSubtitle.getValue();
                }
            }
            // getSwitchChecked drives opposite flags for the two dividers and swapped colours for
            // the two tab texts. True gives cancelText color_fe1431 and confirmText color_333333.
            // False or null gives the reverse.
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData<java.lang.Boolean> vmSelected = null;
                if (vm != null) {
                    // read vm.Selected
                    vmSelected = vm.getSwitchChecked();
                }
                updateLiveDataRegistration(3, vmSelected);

                // read vm.Selected.getValue()
                vmSelectedGetValue = ViewDataBinding.safeUnbox(vmSelected != null ? vmSelected.getValue() : null);
                if((dirtyFlags & 0x288L) != 0) {
                    if(vmSelectedGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read vm.Selected.getValue() ? @color/color_fe1431 : @color/color_333333
                androidColorCancelTextAndroidColorColor333333AndroidColorColorFe1431 = ViewDataBinding.getColorFromResource(cancelText, vmSelectedGetValue ? R.color.color_fe1431 : R.color.color_333333);
                // read vm.Selected.getValue() ? @color/color_333333 : @color/color_fe1431
                androidColorConfirmTextAndroidColorColor333333AndroidColorColorFe1431 = ViewDataBinding.getColorFromResource(confirmText, vmSelectedGetValue ? R.color.color_333333 : R.color.color_fe1431);
                // read !vm.Selected.getValue()
                notVmSelectedGetValue = ViewDataBinding.safeUnbox(!vmSelectedGetValue);
            }
            // Despite the local name vmButtonEnabled, this value is getUsableCountText and becomes
            // the text of cancelText.
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<java.lang.String> vmButtonEnabled = null;
                if (vm != null) {
                    // read vm.ButtonEnabled
                    vmButtonEnabled = vm.getUsableCountText();
                }
                updateLiveDataRegistration(4, vmButtonEnabled);

                if (vmButtonEnabled != null) {
                    // read vm.ButtonEnabled.getValue()
                    vmButtonEnabledGetValue = vmButtonEnabled.getValue();
                }
            }
            // getNoUsableVisible, with null read as false, yields a flag and its negation.
            // couponContainer gets the negation, while constraintLayout and recyclerView get the
            // flag, so the container always receives the opposite setGone flag from the other two.
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<java.lang.Boolean> vmIsExchangeOnly = null;
                if (vm != null) {
                    // read vm.isExchangeOnly()
                    vmIsExchangeOnly = vm.getNoUsableVisible();
                }
                updateLiveDataRegistration(5, vmIsExchangeOnly);

                // read vm.isExchangeOnly().getValue()
                vmIsExchangeOnlyGetValue = ViewDataBinding.safeUnbox(vmIsExchangeOnly != null ? vmIsExchangeOnly.getValue() : null);
                // read !vm.isExchangeOnly().getValue()
                notVmIsExchangeOnlyGetValue = ViewDataBinding.safeUnbox(!vmIsExchangeOnlyGetValue);
            }
            // getUseCouponAmount, held here as vmNoteText, becomes the text of tvSubtitle.
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData<java.lang.String> vmNoteText = null;
                if (vm != null) {
                    // read vm.NoteText
                    vmNoteText = vm.getUseCouponAmount();
                }
                updateLiveDataRegistration(6, vmNoteText);

                if (vmNoteText != null) {
                    // read vm.NoteText.getValue()
                    vmNoteTextGetValue = vmNoteText.getValue();
                }
            }
        }
        // Only the full-refresh bit runs this block. The root corners, the select button shadow,
        // the rounded corners and all five click listeners are therefore applied once per
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdaptersKt.setCornerRadii(this.layoutRoot, ViewDataBinding.getColorFromResource(layoutRoot, R.color.white), layoutRoot.getResources().getDimension(R.dimen.pt_9), layoutRoot.getResources().getDimension(R.dimen.pt_9), layoutRoot.getResources().getDimension(R.dimen.pt_0), layoutRoot.getResources().getDimension(R.dimen.pt_0));
            ViewListenerUtil.setOnClickListener(this.selectButton, mCallback4);
            BindingAdaptersKt.setShadowStyle(this.selectButton, selectButton.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(selectButton, R.color.color_fe1431), ViewDataBinding.getColorFromResource(selectButton, R.color.white), selectButton.getResources().getDimension(R.dimen.pt_22));
            BindingAdaptersKt.setRoundCorner(this.useButton, useButton.getResources().getDimension(R.dimen.pt_22));
            ViewListenerUtil.setOnClickListener(this.useButton, mCallback5);
            BindingAdaptersKt.setRoundCorner(this.divider1, divider1.getResources().getDimension(R.dimen.pt_1));
            BindingAdaptersKt.setRoundCorner(this.divider2, divider2.getResources().getDimension(R.dimen.pt_1));
            BindingAdaptersKt.setRoundCorner(this.tvNote, tvNote.getResources().getDimension(R.dimen.pt_12));
            ViewListenerUtil.setOnClickListener(this.tvNote, mCallback3);
            ViewListenerUtil.setOnClickListener(this.cancelText, mCallback1);
            ViewListenerUtil.setOnClickListener(this.confirmText, mCallback2);
        }
        // Each apply block tests the same mask as the read block that produced its values. Views
        // tied to one LiveData are touched only when that value, the view model or the full
        // refresh changed.
        if ((dirtyFlags & 0x2a0L) != 0) {
            BindingAdaptersKt.setGone(this.couponContainer, notVmIsExchangeOnlyGetValue);
            BindingAdaptersKt.setGone(this.constraintLayout, vmIsExchangeOnlyGetValue);
            BindingAdaptersKt.setGone(this.recyclerView, vmIsExchangeOnlyGetValue);
        }
        // cancelText and confirmText get their colours here from getSwitchChecked and their texts
        // further down from two other LiveData values, so colour and text updates on them happen
        // independently.
        if ((dirtyFlags & 0x288L) != 0) {
            BindingAdaptersKt.setInvisible(this.divider1, vmSelectedGetValue);
            BindingAdaptersKt.setInvisible(this.divider2, notVmSelectedGetValue);
            cancelText.setTextColor(androidColorCancelTextAndroidColorColor333333AndroidColorColorFe1431);
            confirmText.setTextColor(androidColorConfirmTextAndroidColorColor333333AndroidColorColorFe1431);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, vmNoteTextGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            BindingAdaptersKt.setGone(this.tvNote, notVmVisibleGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, vmButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, vmSubtitleGetValue);
        }
    }
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Each case copies mDialogListener to a local before the null check, so the check and the
        // call use the same reference. With no listener set, a click does nothing.
        switch(callbackId) {
            // Id 4 comes from selectButton.
            case 4: {
                // dialogListener
                OrderCouponDialogFragment.OrderCouponDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.onSelectClick();
                }
                break;
            }
            // Id 5 comes from useButton.
            case 5: {
                // dialogListener
                OrderCouponDialogFragment.OrderCouponDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    // dialogListener::onFinishClick
                    dialogListener.onFinishClick();
                }
                break;
            }
            // Id 1 comes from cancelText.
            case 1: {
                // dialogListener
                OrderCouponDialogFragment.OrderCouponDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.onFirstTabClick();
                }
                break;
            }
            // Id 2 comes from confirmText.
            case 2: {
                // dialogListener
                OrderCouponDialogFragment.OrderCouponDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.onSecondTabClick();
                }
                break;
            }
            // Id 3 comes from tvNote.
            case 3: {
                // dialogListener
                OrderCouponDialogFragment.OrderCouponDialogListener dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.onNoteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
