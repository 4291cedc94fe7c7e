/*
 * Binds the LiveData values of an SkuVm to the views of an SKU-selection layout and sends four
 * clicks to a SkuSelectFragment.OnSkuActionListener. Setting the view model or the listener, or a
 * change in any of the 22 observed LiveData fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock. It re-reads only the
 * LiveData whose bits are set, moving each observer as it goes, and writes text, visibility and
 * images. A full invalidation (bit 24) also applies the fixed backgrounds, corner shapes and click
 * listeners. Each click comes back through onViewClick with a source id from 1 to 4 that was fixed
 * at construction.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;
import com.lorsato.shoppingcart.generated.callback.OnClickListener;
import com.lorsato.shoppingcart.ui.SkuSelectFragment;
import com.lorsato.shoppingcart.vm.SkuVm;

/**
 * Implements ClickHandler so that each OnClickListener built in the constructor calls back into
 * onViewClick with its own source id.
 */
public class SkuSelectBinding extends SkuSelectFragmentBinding implements OnClickListener.ClickHandler {
    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag. The
     * static block fills it with slots 32 to 39.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Views that carry binding expressions, each cast from the slot mapBindings filled for it.
     * Slots 0, 11 and 32 to 39 go to the superclass constructor instead.
     */
    private final View viewRoot;
    private final RelativeLayout rlSelectContainer;
    private final TextView tvSelectTitle;
    private final LinearLayout llPriceBg;
    private final TextView tvTitle;
    private final TextView tvTag;
    private final TextView tvStock;
    private final ImageView ivStockIcon;
    private final ImageView ivActionIcon;
    private final RelativeLayout rlActionContainer;
    private final View vDivider;
    private final TextView tvSpec1;
    private final TextView tvSpec2;
    private final TextView tvSpec3;
    private final TextView tvSpec4;
    private final ImageView ivSpec1;
    private final ImageView ivSpec2;
    private final TextView tvLabel1;
    private final TextView tvLabel2;
    private final LinearLayout llAttrContainer;
    private final TextView tvConfirm;
    private final ImageView ivClose;
    private final TextView tvPrice;
    private final TextView tvPriceOld;
    private final ImageView ivBack;
    private final RelativeLayout rlBottom;
    private final TextView tvBottomText1;
    private final TextView tvBottomText2;
    private final ImageView ivBottomIcon1;
    private final ImageView ivBottomIcon2;
    /**
     * One listener per clickable view. The int given to each is the sourceId that onViewClick
     * receives: mCallback34 is 1 (viewRoot), mCallback35 is 2 (ivBack), mCallback36 is 3 (tvPrice)
     * and mCallback37 is 4 (tvPriceOld).
     */
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback35;
    // bits 0-21: observed LiveData fields, bit 22: view model, bit 23: listener, bit 24: full rebind
    private long mDirtyFlags = -1L;
    static {
        // These id-based slots sit above the tagged slots 0 to 31, which is why the public
        // constructor asks mapBindings for an array of 40.
        sViewsWithIds.put(R.id.rl, 32);
        sViewsWithIds.put(R.id.tv_yuan_symbol, 33);
        sViewsWithIds.put(R.id.tv_yuan_symbol_red, 34);
        sViewsWithIds.put(R.id.ll_price, 35);
        sViewsWithIds.put(R.id.v_line, 36);
        sViewsWithIds.put(R.id.ll_price_activity, 37);
        sViewsWithIds.put(R.id.rv_attr1, 38);
        sViewsWithIds.put(R.id.rv_attr2, 39);
    }

    /**
     * mapBindings walks the view tree and returns a 40-element array, filled by binding tag for
     * slots 0 to 31 and by the id table for slots 32 to 39.
     */
    public SkuSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }
    private SkuSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 22 is the number of LiveData slots this binding observes (local field ids 0 to 21),
        // matching the cases in onFieldChange.
        super(bindingComponent, view, 22
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[36]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.viewRoot = (android.view.View) bindings[1];
        this.viewRoot.setTag(null);
        this.rlSelectContainer = (android.widget.RelativeLayout) bindings[10];
        this.rlSelectContainer.setTag(null);
        this.tvSelectTitle = (android.widget.TextView) bindings[12];
        this.tvSelectTitle.setTag(null);
        this.llPriceBg = (android.widget.LinearLayout) bindings[13];
        this.llPriceBg.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[14];
        this.tvTitle.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[15];
        this.tvTag.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[16];
        this.tvStock.setTag(null);
        this.ivStockIcon = (android.widget.ImageView) bindings[17];
        this.ivStockIcon.setTag(null);
        this.ivActionIcon = (android.widget.ImageView) bindings[18];
        this.ivActionIcon.setTag(null);
        this.rlActionContainer = (android.widget.RelativeLayout) bindings[19];
        this.rlActionContainer.setTag(null);
        this.vDivider = (android.view.View) bindings[2];
        this.vDivider.setTag(null);
        this.tvSpec1 = (android.widget.TextView) bindings[20];
        this.tvSpec1.setTag(null);
        this.tvSpec2 = (android.widget.TextView) bindings[21];
        this.tvSpec2.setTag(null);
        this.tvSpec3 = (android.widget.TextView) bindings[22];
        this.tvSpec3.setTag(null);
        this.tvSpec4 = (android.widget.TextView) bindings[23];
        this.tvSpec4.setTag(null);
        this.ivSpec1 = (android.widget.ImageView) bindings[24];
        this.ivSpec1.setTag(null);
        this.ivSpec2 = (android.widget.ImageView) bindings[25];
        this.ivSpec2.setTag(null);
        this.tvLabel1 = (android.widget.TextView) bindings[26];
        this.tvLabel1.setTag(null);
        this.tvLabel2 = (android.widget.TextView) bindings[27];
        this.tvLabel2.setTag(null);
        this.llAttrContainer = (android.widget.LinearLayout) bindings[28];
        this.llAttrContainer.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[29];
        this.tvConfirm.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.ivClose.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[30];
        this.tvPrice.setTag(null);
        this.tvPriceOld = (android.widget.TextView) bindings[31];
        this.tvPriceOld.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivBack.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[5];
        this.rlBottom.setTag(null);
        this.tvBottomText1 = (android.widget.TextView) bindings[6];
        this.tvBottomText1.setTag(null);
        this.tvBottomText2 = (android.widget.TextView) bindings[7];
        this.tvBottomText2.setTag(null);
        this.ivBottomIcon1 = (android.widget.ImageView) bindings[8];
        this.ivBottomIcon1.setTag(null);
        this.ivBottomIcon2 = (android.widget.ImageView) bindings[9];
        this.ivBottomIcon2.setTag(null);
        // layoutBottom and textTitle are views held by the superclass; their tags are cleared the
        // same way.
        this.layoutBottom.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the first full pass of
        // executeBindings attaches them to their views.
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 2);
        // Schedules the first pass with bit 24 set, so every view gets its value and its fixed
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 24 (0x1000000) outright rather than OR-ing it in. Every mask in
        // executeBindings includes bit 24, so any other bits that were pending are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 23 from setListener alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel and listener. A value of the
        // wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SkuVm) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SkuSelectFragment.OnSkuActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SkuSelectFragment.OnSkuActionListener Listener) {
        // Bit 23 is set, but no block in executeBindings tests it. onViewClick reads this.listener
        // at click time, so a new listener takes effect without any view being rewritten.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SkuVm ViewModel) {
        // Bit 22 is part of every LiveData mask in executeBindings. On the next pass every slot is
        // fetched again from the new model, and each observer moves to the new LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // case sets the matching dirty bit 1 << localFieldId. A true result lets the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomLay((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAttr1Spec((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultSkuCoverUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowHealthyAndExperimentLay((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAttr2Spec((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDeliveryFreeAndInsuranceLay((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowGoodTip((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCartItemCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowGoAddCart((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAddCartDesc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowPriceRangeLay((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelActivityTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowConfirmBtn((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelShowBtnAddIcon((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelShowActionContainer((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDefaultPriceDesc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelActivityPriceDesc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelDefaultSellerVID((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowActionDesc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelCartItemImgUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelSaleCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 21 is ignored, and no rebind follows.
        return false;
    }
    /**
     * This handler and all others below react only to BR._all, the field id a LiveData change
     * reports. Any other id returns false and leaves the flags alone. Slot 0 holds getHasSales()
     * and controls rlBottom.
     */
    private boolean onChangeViewModelShowBottomLay(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowBottomLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttr1Spec(androidx.lifecycle.MutableLiveData<String> ViewModelAttr1Spec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with getSaleCount() in executeBindings; its value becomes the text of
     * tvBottomText1.
     */
    private boolean onChangeViewModelDefaultSkuCoverUrl(androidx.lifecycle.MutableLiveData<String> ViewModelDefaultSkuCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHealthyAndExperimentLay(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowHealthyAndExperimentLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with getHeadPic(); its value is the image address that loadImage gets
     * for ivClose.
     */
    private boolean onChangeViewModelAttr2Spec(androidx.lifecycle.MutableLiveData<String> ViewModelAttr2Spec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeliveryFreeAndInsuranceLay(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowDeliveryFreeAndInsuranceLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGoodTip(androidx.lifecycle.MutableLiveData<String> ViewModelShowGoodTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with getNormalPrice(); its value becomes the text of tvTitle.
     */
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.MutableLiveData<String> ViewModelCartItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGoAddCart(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowGoAddCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with getActivityPrice(); its value becomes the text of tvBottomText2.
     */
    private boolean onChangeViewModelAddCartDesc(androidx.lifecycle.MutableLiveData<String> ViewModelAddCartDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPriceRangeLay(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowPriceRangeLay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTime(androidx.lifecycle.MutableLiveData<String> ViewModelActivityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmBtn(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowConfirmBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBtnAddIcon(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowBtnAddIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionContainer(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowActionContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is registered with getAddCartDesc(); its value becomes the text of tvPrice.
     */
    private boolean onChangeViewModelDefaultPriceDesc(androidx.lifecycle.MutableLiveData<String> ViewModelDefaultPriceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityPriceDesc(androidx.lifecycle.MutableLiveData<String> ViewModelActivityPriceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is registered with getConcessionalRatePrice(); its value is written to both tvSpec1
     * and tvSpec2.
     */
    private boolean onChangeViewModelDefaultSellerVID(androidx.lifecycle.MutableLiveData<String> ViewModelDefaultSellerVID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionDesc(androidx.lifecycle.MutableLiveData<String> ViewModelShowActionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is registered with getAttribute2(); its value becomes the text of tvLabel2.
     */
    private boolean onChangeViewModelCartItemImgUrl(androidx.lifecycle.MutableLiveData<String> ViewModelCartItemImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is registered with getPurchaseDesc(); its value becomes the text of tvPriceOld.
     */
    private boolean onChangeViewModelSaleCount(androidx.lifecycle.MutableLiveData<String> ViewModelSaleCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read once. When it is null every LiveData below is null: strings stay null,
        // and each hide flag becomes !safeUnbox(null), which is !false, so the view is hidden.
        SkuVm viewModel = this.viewModel;
        boolean hideBottomLay = false;
        boolean hideContent = false;
        boolean hideHealthyAndExperimentLay = false;
        boolean hideDeliveryFreeAndInsuranceLay = false;
        String viewModelMinPriceValue = null;
        boolean hideGoAddCart = false;
        boolean hidePriceRangeLay = false;
        boolean hideConfirmBtn = false;
        boolean hideBtnAddIcon = false;
        boolean hideActionContainer = false;
        String viewModelAttr1SpecValue = null;
        String viewModelDefaultSkuCoverUrlValue = null;
        String viewModelAttr2SpecValue = null;
        String viewModelCartItemCountValue = null;
        String viewModelAddCartDescValue = null;
        String viewModelActivityTimeValue = null;
        String viewModelDefaultPriceDescValue = null;
        String viewModelActivityPriceDescValue = null;
        String viewModelDefaultSellerVIDValue = null;
        String viewModelShowActionDescValue = null;
        String viewModelCartItemImgUrlValue = null;
        String viewModelSaleCountValue = null;

        // 0x17fffff covers bits 0 to 22 plus bit 24. A pass caused only by setListener (bit 23)
        // reads no LiveData at all.
        if ((dirtyFlags & 0x17fffffL) != 0) {
            // Each mask is bit 24 | bit 22 | the slot's own bit. For example 0x1400001 = 0x1000000
            // | 0x400000 | 0x1. A full rebind, a new model or a change in that LiveData each
            // refresh the slot.
            if ((dirtyFlags & 0x1400001L) != 0) {
                // updateLiveDataRegistration(0, ...) moves slot 0's observer to this LiveData, or
                // drops it when null, so later changes arrive as onFieldChange(0). If hasSales
                // holds TRUE, hideBottomLay is false and rlBottom shows; if it holds null or
                // FALSE, rlBottom is gone.
                LiveData<Boolean> viewModelShowBottomLay = viewModel != null ? viewModel.getHasSales() : null;
                updateLiveDataRegistration(0, viewModelShowBottomLay);
                hideBottomLay = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowBottomLay != null ? viewModelShowBottomLay.getValue() : null));
            }
            if ((dirtyFlags & 0x1400002L) != 0) {
                // Slot 1 is getShowBothActions(), which controls only whether tvPrice is visible.
                LiveData<Boolean> viewModelShowContent = viewModel != null ? viewModel.getShowBothActions() : null;
                updateLiveDataRegistration(1, viewModelShowContent);
                hideContent = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowContent != null ? viewModelShowContent.getValue() : null));
            }
            if ((dirtyFlags & 0x1400004L) != 0) {
                // Slot 2 is getAttribute1(), shown in tvLabel1.
                LiveData<String> viewModelAttr1Spec = viewModel != null ? viewModel.getAttribute1() : null;
                updateLiveDataRegistration(2, viewModelAttr1Spec);
                if (viewModelAttr1Spec != null) {
                    viewModelAttr1SpecValue = viewModelAttr1Spec.getValue();
                }
            }
            if ((dirtyFlags & 0x1400008L) != 0) {
                LiveData<String> viewModelDefaultSkuCoverUrl = viewModel != null ? viewModel.getSaleCount() : null;
                updateLiveDataRegistration(3, viewModelDefaultSkuCoverUrl);
                if (viewModelDefaultSkuCoverUrl != null) {
                    viewModelDefaultSkuCoverUrlValue = viewModelDefaultSkuCoverUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1400010L) != 0) {
                // Slot 4 is getShowCombinedSelect(), which hides both rlSelectContainer and
                // tvBottomText2.
                LiveData<Boolean> viewModelShowHealthyAndExperimentLay = viewModel != null ? viewModel.getShowCombinedSelect() : null;
                updateLiveDataRegistration(4, viewModelShowHealthyAndExperimentLay);
                hideHealthyAndExperimentLay = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowHealthyAndExperimentLay != null ? viewModelShowHealthyAndExperimentLay.getValue() : null));
            }
            if ((dirtyFlags & 0x1400020L) != 0) {
                LiveData<String> viewModelAttr2Spec = viewModel != null ? viewModel.getHeadPic() : null;
                updateLiveDataRegistration(5, viewModelAttr2Spec);
                if (viewModelAttr2Spec != null) {
                    viewModelAttr2SpecValue = viewModelAttr2Spec.getValue();
                }
            }
            if ((dirtyFlags & 0x1400040L) != 0) {
                // Slot 6 is getDeliveryFeeInsurance(), which hides three icons: ivStockIcon,
                // ivSpec1 and ivBottomIcon1.
                LiveData<Boolean> viewModelShowDeliveryFreeAndInsuranceLay = viewModel != null ? viewModel.getDeliveryFeeInsurance() : null;
                updateLiveDataRegistration(6, viewModelShowDeliveryFreeAndInsuranceLay);
                hideDeliveryFreeAndInsuranceLay = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowDeliveryFreeAndInsuranceLay != null ? viewModelShowDeliveryFreeAndInsuranceLay.getValue() : null));
            }
            if ((dirtyFlags & 0x1400080L) != 0) {
                // Slot 7 is getMinPrice(), whose text goes to the superclass view textTitle.
                LiveData<String> viewModelMinPrice = viewModel != null ? viewModel.getMinPrice() : null;
                updateLiveDataRegistration(7, viewModelMinPrice);
                if (viewModelMinPrice != null) {
                    viewModelMinPriceValue = viewModelMinPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1400100L) != 0) {
                LiveData<String> viewModelCartItemCount = viewModel != null ? viewModel.getNormalPrice() : null;
                updateLiveDataRegistration(8, viewModelCartItemCount);
                if (viewModelCartItemCount != null) {
                    viewModelCartItemCountValue = viewModelCartItemCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1400200L) != 0) {
                // Slot 9 is getShowConcessionalRate(). One value hides three views.
                LiveData<Boolean> viewModelShowGoAddCart = viewModel != null ? viewModel.getShowConcessionalRate() : null;
                updateLiveDataRegistration(9, viewModelShowGoAddCart);
                hideGoAddCart = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowGoAddCart != null ? viewModelShowGoAddCart.getValue() : null));
            }
            if ((dirtyFlags & 0x1400400L) != 0) {
                LiveData<String> viewModelAddCartDesc = viewModel != null ? viewModel.getActivityPrice() : null;
                updateLiveDataRegistration(10, viewModelAddCartDesc);
                if (viewModelAddCartDesc != null) {
                    viewModelAddCartDescValue = viewModelAddCartDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1400800L) != 0) {
                // Slot 11 is getShowPriceRange(), which controls tvSelectTitle.
                LiveData<Boolean> viewModelShowPriceRangeLay = viewModel != null ? viewModel.getShowPriceRange() : null;
                updateLiveDataRegistration(11, viewModelShowPriceRangeLay);
                hidePriceRangeLay = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowPriceRangeLay != null ? viewModelShowPriceRangeLay.getValue() : null));
            }
            if ((dirtyFlags & 0x1401000L) != 0) {
                // Slot 12 is getActivityDesc(), the text of tvConfirm. That view's visibility
                // comes from slot 15.
                LiveData<String> viewModelActivityTime = viewModel != null ? viewModel.getActivityDesc() : null;
                updateLiveDataRegistration(12, viewModelActivityTime);
                if (viewModelActivityTime != null) {
                    viewModelActivityTimeValue = viewModelActivityTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1402000L) != 0) {
                // Slot 13 is getShowConcessionalRateRange(), which controls tvTag.
                LiveData<Boolean> viewModelShowConfirmBtn = viewModel != null ? viewModel.getShowConcessionalRateRange() : null;
                updateLiveDataRegistration(13, viewModelShowConfirmBtn);
                hideConfirmBtn = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowConfirmBtn != null ? viewModelShowConfirmBtn.getValue() : null));
            }
            if ((dirtyFlags & 0x1404000L) != 0) {
                // Slot 14 is getShowUnitSelect(), which controls rlActionContainer.
                LiveData<Boolean> viewModelShowBtnAddIcon = viewModel != null ? viewModel.getShowUnitSelect() : null;
                updateLiveDataRegistration(14, viewModelShowBtnAddIcon);
                hideBtnAddIcon = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowBtnAddIcon != null ? viewModelShowBtnAddIcon.getValue() : null));
            }
            if ((dirtyFlags & 0x1408000L) != 0) {
                // Slot 15 is getShowActivity(), which hides tvConfirm and three icons.
                LiveData<Boolean> viewModelShowActionContainer = viewModel != null ? viewModel.getShowActivity() : null;
                updateLiveDataRegistration(15, viewModelShowActionContainer);
                hideActionContainer = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelShowActionContainer != null ? viewModelShowActionContainer.getValue() : null));
            }
            if ((dirtyFlags & 0x1410000L) != 0) {
                LiveData<String> viewModelDefaultPriceDesc = viewModel != null ? viewModel.getAddCartDesc() : null;
                updateLiveDataRegistration(16, viewModelDefaultPriceDesc);
                if (viewModelDefaultPriceDesc != null) {
                    viewModelDefaultPriceDescValue = viewModelDefaultPriceDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1420000L) != 0) {
                // Slot 17 is getActivityPriceDesc(), the text of tvSpec3.
                LiveData<String> viewModelActivityPriceDesc = viewModel != null ? viewModel.getActivityPriceDesc() : null;
                updateLiveDataRegistration(17, viewModelActivityPriceDesc);
                if (viewModelActivityPriceDesc != null) {
                    viewModelActivityPriceDescValue = viewModelActivityPriceDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1440000L) != 0) {
                LiveData<String> viewModelDefaultSellerVID = viewModel != null ? viewModel.getConcessionalRatePrice() : null;
                updateLiveDataRegistration(18, viewModelDefaultSellerVID);
                if (viewModelDefaultSellerVID != null) {
                    viewModelDefaultSellerVIDValue = viewModelDefaultSellerVID.getValue();
                }
            }
            if ((dirtyFlags & 0x1480000L) != 0) {
                // Slot 19 is getConcessionalRateDesc(), written to both tvStock and tvSpec4.
                LiveData<String> viewModelShowActionDesc = viewModel != null ? viewModel.getConcessionalRateDesc() : null;
                updateLiveDataRegistration(19, viewModelShowActionDesc);
                if (viewModelShowActionDesc != null) {
                    viewModelShowActionDescValue = viewModelShowActionDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x1500000L) != 0) {
                LiveData<String> viewModelCartItemImgUrl = viewModel != null ? viewModel.getAttribute2() : null;
                updateLiveDataRegistration(20, viewModelCartItemImgUrl);
                if (viewModelCartItemImgUrl != null) {
                    viewModelCartItemImgUrlValue = viewModelCartItemImgUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1600000L) != 0) {
                LiveData<String> viewModelSaleCount = viewModel != null ? viewModel.getPurchaseDesc() : null;
                updateLiveDataRegistration(21, viewModelSaleCount);
                if (viewModelSaleCount != null) {
                    viewModelSaleCountValue = viewModelSaleCount.getValue();
                }
            }
        }

        // Only a full invalidation sets bit 24. setViewModel and LiveData changes skip this block,
        // so these listeners and drawable styles are applied once per invalidateAll and never
        // recomputed from data.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // A click on viewRoot arrives as source id 1, which calls onCloseClick.
            ViewListenerUtil.setOnClickListener(this.viewRoot, mCallback34);
            // The colors and dimensions are read from resources on each full pass, so they follow
            // the current configuration's resource values.
            BindingAdaptersKt.setGradientBackground(this.llPriceBg, getColorFromResource(this.llPriceBg, R.color.color_FE026A), getColorFromResource(this.llPriceBg, R.color.color_FE1431), 270, this.llPriceBg.getResources().getDimension(R.dimen.pt_15));
            BindingAdaptersKt.setCornerRadii(this.vDivider, getColorFromResource(this.vDivider, R.color.white), this.vDivider.getResources().getDimension(R.dimen.pt_10), this.vDivider.getResources().getDimension(R.dimen.pt_10), (float) 0, (float) 0);
            BindingAdaptersKt.setBackgroundShape(this.llAttrContainer, getColorFromResource(this.llAttrContainer, R.color.color_f5f5f5), this.llAttrContainer.getResources().getDimension(R.dimen.pt_3));
            BindingAdaptersKt.setRoundCorner(this.ivClose, this.ivClose.getResources().getDimension(R.dimen.pt_6));
            // A click on tvPrice arrives as source id 3 (onAddCartClick), tvPriceOld as 4
            // (onConfirmClick) and ivBack as 2 (onCloseClick).
            ViewListenerUtil.setOnClickListener(this.tvPrice, mCallback36);
            BindingAdaptersKt.setShadowStyle(this.tvPrice, this.tvPrice.getResources().getDimension(R.dimen.pt_1), getColorFromResource(this.tvPrice, R.color.color_FE1431), getColorFromResource(this.tvPrice, R.color.white), this.tvPrice.getResources().getDimension(R.dimen.pt_23));
            ViewListenerUtil.setOnClickListener(this.tvPriceOld, mCallback37);
            BindingAdaptersKt.setGradientBackground(this.tvPriceOld, getColorFromResource(this.tvPriceOld, R.color.color_FFFE026A), getColorFromResource(this.tvPriceOld, R.color.color_FE1431), 270, this.tvPriceOld.getResources().getDimension(R.dimen.pt_23));
            ViewListenerUtil.setOnClickListener(this.ivBack, mCallback35);
            // textTitle, the struck-through original price, is a view from the parent binding. The
            // strike-through is applied only once here, while its text (minPrice) is updated under
            // bit 7 further down.
            BindingAdaptersKt.setStrikeThrough(this.textTitle, true);
        }
        // Every update block reuses the mask of its fetch block above. A local is written to its
        // views only in a pass where it was actually assigned, never while it is still at its null
        // or false default.
        if ((dirtyFlags & 0x1400010L) != 0) {
            BindingAdaptersKt.setGone(this.rlSelectContainer, hideHealthyAndExperimentLay);
            BindingAdaptersKt.setGone(this.tvBottomText2, hideHealthyAndExperimentLay);
        }
        // tvSelectTitle is gone unless showPriceRange holds TRUE.
        if ((dirtyFlags & 0x1400800L) != 0) {
            BindingAdaptersKt.setGone(this.tvSelectTitle, hidePriceRangeLay);
        }
        // tvTitle shows the normalPrice value; a null value clears the text.
        if ((dirtyFlags & 0x1400100L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelCartItemCountValue);
        }
        // tvTag is gone unless showConcessionalRateRange holds TRUE.
        if ((dirtyFlags & 0x1402000L) != 0) {
            BindingAdaptersKt.setGone(this.tvTag, hideConfirmBtn);
        }
        // One flag, showConcessionalRate, drives the label in the combined line (tvStock) and in the
        // unit line (tvSpec4), and the combined line's price (tvSpec2).
        if ((dirtyFlags & 0x1400200L) != 0) {
            BindingAdaptersKt.setGone(this.tvStock, hideGoAddCart);
            BindingAdaptersKt.setGone(this.tvSpec4, hideGoAddCart);
            BindingAdaptersKt.setGone(this.tvSpec2, hideGoAddCart);
        }
        // The same concessionalRateDesc label goes to both lines.
        if ((dirtyFlags & 0x1480000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStock, viewModelShowActionDescValue);
            TextViewBindingAdapter.setText(this.tvSpec4, viewModelShowActionDescValue);
        }
        // The three icons share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x1400040L) != 0) {
            BindingAdaptersKt.setGone(this.ivStockIcon, hideDeliveryFreeAndInsuranceLay);
            BindingAdaptersKt.setGone(this.ivSpec1, hideDeliveryFreeAndInsuranceLay);
            BindingAdaptersKt.setGone(this.ivBottomIcon1, hideDeliveryFreeAndInsuranceLay);
        }
        // Only the text changes here. The strike-through was set in the full-pass block and stays
        // in place.
        if ((dirtyFlags & 0x1400080L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelMinPriceValue);
        }
        // rlActionContainer follows showUnitSelect alone.
        if ((dirtyFlags & 0x1404000L) != 0) {
            BindingAdaptersKt.setGone(this.rlActionContainer, hideBtnAddIcon);
        }
        // concessionalRatePrice is the unit line's price (tvSpec1) and the combined line's (tvSpec2).
        if ((dirtyFlags & 0x1440000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpec1, viewModelDefaultSellerVIDValue);
            TextViewBindingAdapter.setText(this.tvSpec2, viewModelDefaultSellerVIDValue);
        }
        // tvBottomText2 takes its text from activityPrice but its visibility from
        // showCombinedSelect, two slots that can change in separate passes.
        if ((dirtyFlags & 0x1400400L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomText2, viewModelAddCartDescValue);
        }
        // tvSpec3 shows activityPriceDesc and has no visibility binding of its own.
        if ((dirtyFlags & 0x1420000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpec3, viewModelActivityPriceDescValue);
        }
        // tvLabel1 and tvLabel2 show the two attribute strings, each refreshed by its own slot.
        if ((dirtyFlags & 0x1400004L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel1, viewModelAttr1SpecValue);
        }
        if ((dirtyFlags & 0x1500000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel2, viewModelCartItemImgUrlValue);
        }
        // tvConfirm gets its visibility from showActivity and its text from activityDesc; the
        // activity icons follow showActivity too. The two can be updated in separate passes.
        if ((dirtyFlags & 0x1408000L) != 0) {
            BindingAdaptersKt.setGone(this.tvConfirm, hideActionContainer);
            BindingAdaptersKt.setGone(this.ivActionIcon, hideActionContainer);
            BindingAdaptersKt.setGone(this.ivSpec2, hideActionContainer);
            BindingAdaptersKt.setGone(this.ivBottomIcon2, hideActionContainer);
        }
        if ((dirtyFlags & 0x1401000L) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirm, viewModelActivityTimeValue);
        }
        // ivClose also received setRoundCorner in the full pass; here only the image address from
        // headPic is handed to loadImage.
        if ((dirtyFlags & 0x1400020L) != 0) {
            BindingAdaptersKt.loadImage(this.ivClose, viewModelAttr2SpecValue);
        }
        // tvPrice has three inputs: visibility from showBothActions, text from addCartDesc below,
        // and the add-cart click set at full bind.
        if ((dirtyFlags & 0x1400002L) != 0) {
            BindingAdaptersKt.setGone(this.tvPrice, hideContent);
        }
        if ((dirtyFlags & 0x1410000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelDefaultPriceDescValue);
        }
        // tvPriceOld shows purchaseDesc and reports the confirm click.
        if ((dirtyFlags & 0x1600000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceOld, viewModelSaleCountValue);
        }
        // rlBottom is gone unless hasSales holds TRUE.
        if ((dirtyFlags & 0x1400001L) != 0) {
            BindingAdaptersKt.setGone(this.rlBottom, hideBottomLay);
        }
        // tvBottomText1 shows the saleCount value.
        if ((dirtyFlags & 0x1400008L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomText1, viewModelDefaultSkuCoverUrlValue);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local, so a setListener on another thread cannot swap
        // it between the null check and the call. With no listener set, every click is ignored.
        SkuSelectFragment.OnSkuActionListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        // Source id 1 is viewRoot and id 2 is ivBack; both call onCloseClick.
        if (sourceId == 1) {
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onCloseClick();
            }
        }
        else if (sourceId == 2) {
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onCloseClick();
            }
        }
        else if (sourceId == 3) {
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onAddCartClick();
            }
        }
        else if (sourceId == 4) {
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onConfirmClick();
            }
        }
    }
}
