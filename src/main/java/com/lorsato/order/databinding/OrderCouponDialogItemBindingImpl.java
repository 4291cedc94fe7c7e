/*
 * Binds one coupon row in a coupon dialog to its row model and an item-event listener. Setting
 * either variable sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later copies and clears those bits, reads the model's fields once, and derives colors, text
 * sizes, a background and gone flags that it pushes into the views. The single click listener is
 * attached to the coupon layout only on a full invalidate. onClick reads whichever listener and
 * model are current at tap time, so changing the listener needs no rebind.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.order.BR;
import com.lorsato.order.R;

public class OrderCouponDialogItemBindingImpl extends OrderCouponDialogItemBinding implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag; its one entry puts the invalid-state
     * money symbol view in slot 15, which the private constructor passes to the base class as its
     * second text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_single_coupon_money_symbol_invalid, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout couponLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.RelativeLayout suitableLayout;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public OrderCouponDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, so every index the private
        // constructor reads must stay below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderCouponDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, matching the empty onFieldChange; the twelve text views
        // are cast by slot and stored by the base class, whose fields such as tvItemOne are used
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Each view is cast to the type its slot holds, and a mismatch throws ClassCastException;
        // the binding tag mapBindings used to find the view is then cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponLayout = (android.widget.RelativeLayout) bindings[1];
        this.couponLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[8];
        this.statusIcon.setTag(null);
        this.suitableLayout = (android.widget.RelativeLayout) bindings[9];
        this.suitableLayout.setTag(null);
        this.tvItemOne.setTag(null);
        this.tvItemThree.setTag(null);
        this.tvItemFour.setTag(null);
        this.tvItemFive.setTag(null);
        this.tvItemSix.setTag(null);
        this.tvItemSeven.setTag(null);
        this.tvItemEight.setTag(null);
        this.tvItemNine.setTag(null);
        this.tvItemTen.setTag(null);
        this.tvItemEleven.setTag(null);
        this.tvItemTwelve.setTag(null);
        // Tags the root with this binding so the data binding library can map the view back to it.
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4 so the first pass binds everything;
        // the listener created just above carries source id 1, the value onClick receives.
        invalidateAll();
    }

    /**
     * Setting only bit 0x4 is enough because executeBindings tests the model block with mask 0x5
     * and the listener block with 0x4, so this one bit reruns every binding; any pending 0x1 or
     * 0x2 bits are overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending, including the listener bit 0x2, which executeBindings
     * never tests.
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

    /**
     * Routes a generic variable by its generated BR id; any other id returns false and changes
     * nothing, while a value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.order.model.OrderCouponDialogItemVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.order.model.OrderCouponDialogItemVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the base class's mViewModel field, sets bit 0x1 and requests a rebind;
     * the views themselves change only when executeBindings runs.
     */
    public void setModel(@Nullable com.lorsato.order.model.OrderCouponDialogItemVhModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never checked by executeBindings, so the new listener takes effect only through
     * onClick reading mItemEventListener at tap time.
     */
    public void setListener(@Nullable com.lorsato.order.model.OrderCouponDialogItemVhModel.OnItemEventListener Listener) {
        this.mItemEventListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * sourceId is ignored because only one generated listener exists, with id 1. The current
     * model, possibly null, is passed to onCouponItemClick; with no listener set the tap does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // itemEventListener
        com.lorsato.order.model.OrderCouponDialogItemVhModel.OnItemEventListener itemEventListener = this.mItemEventListener;
        // itemEventListener != null
        boolean itemEventListenerJavaLangObjectNull = false;
        // viewModel
        com.lorsato.order.model.OrderCouponDialogItemVhModel viewModel = this.mViewModel;

        itemEventListenerJavaLangObjectNull = (itemEventListener) != (null);
        if (itemEventListenerJavaLangObjectNull) {

            itemEventListener.onCouponItemClick(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next rebind instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field reference values
        boolean modelSelected = false;
        java.lang.String modelName = null;
        java.lang.String modelPreferentialAmount = null;
        java.lang.String modelConstraintNote = null;
        boolean modelSuitableCoupon = false;
        java.lang.String modelDesc = null;
        int modelUsePlaceType = 0;
        java.lang.String viewModelUseDate = null;
        boolean modelHugeSize = false;
        // Read once into a local so the whole pass uses the same model even if setModel runs
        // meanwhile.
        com.lorsato.order.model.OrderCouponDialogItemVhModel viewModel = this.mViewModel;

        boolean modelNotSuitableCoupon = false;
        boolean modelSelectedn2 = false;
        boolean modelUsePlaceType4 = false;
        float tvItemSixTextSize = 0f;
        float tvItemFiveTextSize = 0f;
        int tvItemOneTextColor = 0;
        int tvItemThreeTextColor = 0;
        int tvItemFiveTextColor = 0;
        int tvItemSevenTextColor = 0;
        int tvItemNineTextColor = 0;
        int tvItemElevenTextColor = 0;
        android.graphics.drawable.Drawable couponLayoutBackground = null;

        // Runs for a model change (0x1) or a full invalidate (0x4); a lone listener change (0x2)
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value keeps its default: strings null, booleans false
                // and usePlaceType 0, which takes the non-4 colors and background.
                if (viewModel != null) {
                    // read viewModel.selected
                    modelSelected = viewModel.getSelected();
                    // read viewModel.name
                    modelName = viewModel.getName();
                    // read viewModel.preferentialAmount
                    modelPreferentialAmount = viewModel.getPreferentialAmount();
                    // read viewModel.constraintNote
                    modelConstraintNote = viewModel.getConstraintNote();
                    // read viewModel.suitableCoupon
                    modelSuitableCoupon = viewModel.getSuitableCoupon();
                    // read viewModel.desc
                    modelDesc = viewModel.getDesc();
                    // read viewModel.usePlaceType
                    modelUsePlaceType = viewModel.getUsePlaceType();
                    // read viewModel.useDate
                    viewModelUseDate = viewModel.getUseDate();
                    // read viewModel.hugeSize
                    modelHugeSize = viewModel.getHugeSize();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHugeSize) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.hugeSize ? @dimen/pt_40 : @dimen/pt_23
                tvItemSixTextSize = (modelHugeSize) ? tvItemSix.getResources().getDimension(R.dimen.pt_40) : tvItemSix.getResources().getDimension(R.dimen.pt_23);
                // The size is chosen even for a null model: hugeSize false gives both amount views
                // pt_23, and true gives them pt_40.
                tvItemFiveTextSize = (modelHugeSize) ? tvItemFive.getResources().getDimension(R.dimen.pt_40) : tvItemFive.getResources().getDimension(R.dimen.pt_23);
                // read !viewModel.suitableCoupon
                modelNotSuitableCoupon = !modelSuitableCoupon;
                // read !viewModel.selected
                modelSelectedn2 = !modelSelected;
                // read viewModel.usePlaceType == 4
                modelUsePlaceType4 = (modelUsePlaceType) == (4);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelUsePlaceType4) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // usePlaceType 4 shows white text on the red background
                tvItemFiveTextColor = getColorFromResource(tvItemFive, (modelUsePlaceType4) ? R.color.white : R.color.color_fe1431);
                // Example: usePlaceType 3 gives tvItemOne, tvItemFive and tvItemSeven
                // color_fe1431, and tvItemThree, tvItemNine and tvItemEleven color_333333; only
                // these views and the coupon background depend on the place type.
                tvItemThreeTextColor = getColorFromResource(tvItemThree, (modelUsePlaceType4) ? R.color.white : R.color.color_333333);
                tvItemOneTextColor = getColorFromResource(tvItemOne, (modelUsePlaceType4) ? R.color.white : R.color.color_fe1431);
                tvItemNineTextColor = getColorFromResource(tvItemNine, (modelUsePlaceType4) ? R.color.white : R.color.color_333333);
                tvItemSevenTextColor = getColorFromResource(tvItemSeven, (modelUsePlaceType4) ? R.color.white : R.color.color_fe1431);
                tvItemElevenTextColor = getColorFromResource(tvItemEleven, (modelUsePlaceType4) ? R.color.white : R.color.color_333333);
                // AppCompatResources loads the drawable against the coupon layout's context,
                // choosing order_coupon_bg_red for type 4 and order_coupon_bg otherwise.
                couponLayoutBackground = (modelUsePlaceType4) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(couponLayout.getContext(), R.drawable.order_coupon_bg_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(couponLayout.getContext(), R.drawable.order_coupon_bg);
        }

        // Each text goes to a pair of views: name to Three and Four, amount to Five and Six,
        // constraint note to Seven and Eight, use date to Nine and Ten, desc to Eleven and Twelve;
        // only the first of each pair gets the place-type color.
        if ((dirtyFlags & 0x5L) != 0) {

            // The coupon layout gets the negated suitable flag and suitableLayout gets the flag
            // itself, so the two always receive opposite values; a null model sends true to the
            // coupon layout.
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.couponLayout, modelNotSuitableCoupon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponLayout, couponLayoutBackground);
            // statusIcon receives true for any unselected coupon, and for a null model.
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.statusIcon, modelSelectedn2);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.suitableLayout, modelSuitableCoupon);
            // tvItemOne gets only a color from this binding and no text.
            this.tvItemOne.setTextColor(tvItemOneTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemThree, modelName);
            this.tvItemThree.setTextColor(tvItemThreeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFour, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFive, modelPreferentialAmount);
            this.tvItemFive.setTextColor(tvItemFiveTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvItemFive, tvItemFiveTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSix, modelPreferentialAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvItemSix, tvItemSixTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSeven, modelConstraintNote);
            this.tvItemSeven.setTextColor(tvItemSevenTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEight, modelConstraintNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNine, viewModelUseDate);
            this.tvItemNine.setTextColor(tvItemNineTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTen, viewModelUseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEleven, modelDesc);
            this.tvItemEleven.setTextColor(tvItemElevenTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTwelve, modelDesc);
        }
        // Only a full invalidate attaches the listener; the listener object is final and onClick
        // reads its targets at tap time, so later model or listener changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.couponLayout, this.itemClickListener);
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
