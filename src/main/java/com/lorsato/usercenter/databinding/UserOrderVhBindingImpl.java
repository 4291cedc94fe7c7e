/*
 * Binds an order summary row to a UserOrderVhModel and routes taps on its five order sections to
 * an OnItemEventListener. The row has no observable fields, so changes come only from
 * setOrderModel (bit 0x1), setItemListener (bit 0x2) and invalidateAll (bit 0x4). executeBindings
 * reads the model's counts, show flags and tracking actions when the model bit or full invalidate
 * is set, and applies static styling and click listeners only on a full invalidate. Each section
 * tap reaches _internalCallbackOnClick with a fixed source id, which picks the listener method and
 * passes the model current at that moment.
 */
package com.lorsato.usercenter.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

public class UserOrderVhBindingImpl extends UserOrderVhBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only image views with no binding expression, at slots 11 to 15 of the bindings array.
        sViewsWithIds.put(R.id.iv_paid, 11);
        sViewsWithIds.put(R.id.iv_delivered, 12);
        sViewsWithIds.put(R.id.iv_rv, 13);
        sViewsWithIds.put(R.id.iv_as, 14);
        sViewsWithIds.put(R.id.iv_all, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llOrderRoot;
    @NonNull
    private final android.widget.RelativeLayout rlPaid;
    /**
     * Count label for the all section; it and the four other count labels get shadow styling, text
     * and a gone flag from the model.
     */
    @Nullable
    private final android.widget.TextView tvAllNum;
    @Nullable
    private final android.widget.TextView tvPaidNum;
    @NonNull
    private final android.widget.RelativeLayout rlDelivered;
    @Nullable
    private final android.widget.TextView tvDeliveredNum;
    @NonNull
    private final android.widget.RelativeLayout rlReceiving;
    @Nullable
    private final android.widget.TextView tvReceivingNum;
    @NonNull
    private final android.widget.RelativeLayout rlAfterSale;
    @Nullable
    private final android.widget.TextView tvAfterSaleNum;
    @NonNull
    private final android.widget.RelativeLayout rlAll;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserOrderVhBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 10 are the root, section layouts and count labels, 11 to 15 the
        // id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserOrderVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            );
        this.llOrderRoot = (android.widget.LinearLayout) bindings[0];
        this.llOrderRoot.setTag(null);
        this.rlPaid = (android.widget.RelativeLayout) bindings[1];
        this.rlPaid.setTag(null);
        this.tvAllNum = (android.widget.TextView) bindings[10];
        this.tvAllNum.setTag(null);
        this.tvPaidNum = (android.widget.TextView) bindings[2];
        this.tvPaidNum.setTag(null);
        this.rlDelivered = (android.widget.RelativeLayout) bindings[3];
        this.rlDelivered.setTag(null);
        this.tvDeliveredNum = (android.widget.TextView) bindings[4];
        this.tvDeliveredNum.setTag(null);
        this.rlReceiving = (android.widget.RelativeLayout) bindings[5];
        this.rlReceiving.setTag(null);
        this.tvReceivingNum = (android.widget.TextView) bindings[6];
        this.tvReceivingNum.setTag(null);
        this.rlAfterSale = (android.widget.RelativeLayout) bindings[7];
        this.rlAfterSale.setTag(null);
        this.tvAfterSaleNum = (android.widget.TextView) bindings[8];
        this.tvAfterSaleNum.setTag(null);
        this.rlAll = (android.widget.RelativeLayout) bindings[9];
        this.rlAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the static-setup branch and the model branch, so the first pass
                // does everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.model and BR.listener; any other id returns false so callers know it is not
        // used here.
        if (BR.model == variableId) {
            setOrderModel((com.lorsato.usercenter.user.model.UserOrderVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setItemListener((com.lorsato.usercenter.user.model.UserOrderVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the model branch only; styling and listeners stay as they were set.
     */
    public void setOrderModel(@Nullable com.lorsato.usercenter.user.model.UserOrderVhModel OrderModel) {
        this.mModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no branch in executeBindings because taps read mListener at click time.
     * Example: flags 0x2 leave both the 0x4 and 0x5 masks zero, so no view changes.
     */
    public void setItemListener(@Nullable com.lorsato.usercenter.user.model.UserOrderVhModel.OnItemEventListener ItemListener) {
        this.mListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Model
        com.lorsato.usercenter.user.model.UserOrderVhModel model = this.mModel;
        // Listener
        com.lorsato.usercenter.user.model.UserOrderVhModel.OnItemEventListener listener = this.mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;


        // A null listener makes the tap a no-op; the model argument is null if none was set.
        switch (sourceId) {
            case 1: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPaidClick(model);
                }
                break;
            }
            case 2: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDeliveredClick(model);
                }
                break;
            }
            case 3: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onReceivingClick(model);
                }
                break;
            }
            case 4: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAfterSalesClick(model);
                }
                break;
            }
            case 5: {
                // listener not null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAllClick(model);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAfterSaleNum = null;
        boolean modelShowPaid = false;
        com.lorsato.usercenter.user.model.UserClickModel modelAllAction = null;
        boolean modelShowReceiving = false;
        com.lorsato.usercenter.user.model.UserClickModel modelAfterSaleAction = null;
        java.lang.String modelPaidNum = null;
        boolean modelShowDelivered = false;
        boolean modelShowAll = false;
        java.lang.String modelAllNum = null;
        com.lorsato.usercenter.user.model.UserClickModel modelPaidAction = null;
        boolean modelShowAfterSale = false;
        com.lorsato.usercenter.user.model.UserClickModel modelDeliverAction = null;
        java.lang.String modelDeliveredNum = null;
        com.lorsato.usercenter.user.model.UserOrderVhModel model = this.mModel;
        boolean modelShowPaidGone = false;
        com.lorsato.usercenter.user.model.UserClickModel modelReceivingAction = null;
        boolean modelShowAllGone = false;
        java.lang.String modelOnReceivedNum = null;

        // 0x5 is the model bit or full invalidate; with a null model every number and action stays
        // null and every show flag false.
        if ((dirtyFlags & 0x5L) != 0) {



                // Fifteen reads from the model; afterwards the five show flags are negated, with
                // three of them overwritten in place, so each value passed to setGone is the
                // inverse of the model's show flag and a null model passes true for all five.
                if (model != null) {
                    // read Model.getShowAll()
                    modelShowAll = model.getShowAll();
                    // read Model.getShowPaid()
                    modelShowPaid = model.getShowPaid();
                    // read Model.getAllNum()
                    modelAllNum = model.getAllNum();
                    // read Model.getPaidAction()
                    modelPaidAction = model.getPaidAction();
                    // read Model.getAfterSaleAction()
                    modelAfterSaleAction = model.getAfterSaleAction();
                    // read Model.getAfterSaleNum()
                    modelAfterSaleNum = model.getAfterSaleNum();
                    // read Model.getShowReceiving()
                    modelShowReceiving = model.getShowReceiving();
                    // read Model.getPaidNum()
                    modelPaidNum = model.getPaidNum();
                    // read Model.getDeliveredNum()
                    modelDeliveredNum = model.getDeliveredNum();
                    // read Model.getRecNum()
                    modelOnReceivedNum = model.getRecNum();
                    // read Model.getDeliverAction()
                    modelDeliverAction = model.getDeliverAction();
                    // read Model.getShowAfterSale()
                    modelShowAfterSale = model.getShowAfterSale();
                    // read Model.getAllAction()
                    modelAllAction = model.getAllAction();
                    // read Model.getReceivingAction()
                    modelReceivingAction = model.getReceivingAction();
                    // read Model.getShowDelivered()
                    modelShowDelivered = model.getShowDelivered();
                }


                // read !Model.getShowDelivered()
                modelShowDelivered = !modelShowDelivered;
                // read !Model.getShowPaid()
                modelShowPaidGone = !modelShowPaid;
                // read !Model.getShowAll()
                modelShowAllGone = !modelShowAll;
                // read !Model.getShowReceiving()
                modelShowReceiving = !modelShowReceiving;
                // read !Model.getShowAfterSale()
                modelShowAfterSale = !modelShowAfterSale;
        }
        // Runs only on a full invalidate because it depends on resources and fixed listener
        // objects, not on the model or listener.
        if ((dirtyFlags & 0x4L) != 0) {



                Resources llOrderRootResources = llOrderRoot.getResources();
                // Resource ids are kept in locals so the same pt_6, pt_1 and colour ids serve the
                // corner and all five label styles.
                int dimenPt6 = R.dimen.pt_6;
                // Corner radius uses the pt_6 dimension, the same value passed last to each
                // setShadowStyle call.
                BindingAdaptersKt.setRoundCorner(this.llOrderRoot, llOrderRootResources.getDimension(dimenPt6));
                ViewListenerUtil.setOnClickListener(this.rlPaid, mCallback1);
                Resources tvAllNumResources = tvAllNum.getResources();
                int dimenPt1 = R.dimen.pt_1;
                float tvAllNumShadowWidth = tvAllNumResources.getDimension(dimenPt1);
                int colorWhite = R.color.white;
                int tvAllNumWhite = androidx.databinding.ViewDataBinding.getColorFromResource(tvAllNum, colorWhite);
                int colorFd3d04 = R.color.color_FD3D04;
                // Each count label gets the same style, pt_1 width, white, color_FD3D04 and pt_6,
                // resolved against that label's own resources.
                BindingAdaptersKt.setShadowStyle(this.tvAllNum, tvAllNumShadowWidth, tvAllNumWhite, androidx.databinding.ViewDataBinding.getColorFromResource(tvAllNum, colorFd3d04), tvAllNum.getResources().getDimension(dimenPt6));
                BindingAdaptersKt.setShadowStyle(this.tvPaidNum, tvPaidNum.getResources().getDimension(dimenPt1), androidx.databinding.ViewDataBinding.getColorFromResource(tvPaidNum, colorWhite), androidx.databinding.ViewDataBinding.getColorFromResource(tvPaidNum, colorFd3d04), tvPaidNum.getResources().getDimension(dimenPt6));
                ViewListenerUtil.setOnClickListener(this.rlDelivered, mCallback2);
                BindingAdaptersKt.setShadowStyle(this.tvDeliveredNum, tvDeliveredNum.getResources().getDimension(dimenPt1), androidx.databinding.ViewDataBinding.getColorFromResource(tvDeliveredNum, colorWhite), androidx.databinding.ViewDataBinding.getColorFromResource(tvDeliveredNum, colorFd3d04), tvDeliveredNum.getResources().getDimension(dimenPt6));
                ViewListenerUtil.setOnClickListener(this.rlReceiving, mCallback3);
                BindingAdaptersKt.setShadowStyle(this.tvReceivingNum, tvReceivingNum.getResources().getDimension(dimenPt1), androidx.databinding.ViewDataBinding.getColorFromResource(tvReceivingNum, colorWhite), androidx.databinding.ViewDataBinding.getColorFromResource(tvReceivingNum, colorFd3d04), tvReceivingNum.getResources().getDimension(dimenPt6));
                ViewListenerUtil.setOnClickListener(this.rlAfterSale, mCallback4);
                BindingAdaptersKt.setShadowStyle(this.tvAfterSaleNum, tvAfterSaleNum.getResources().getDimension(dimenPt1), androidx.databinding.ViewDataBinding.getColorFromResource(tvAfterSaleNum, colorWhite), androidx.databinding.ViewDataBinding.getColorFromResource(tvAfterSaleNum, colorFd3d04), tvAfterSaleNum.getResources().getDimension(dimenPt6));
                ViewListenerUtil.setOnClickListener(this.rlAll, mCallback5);
        }
        // Same mask as the reads above, so each update uses values read in this pass. Example:
        // showPaid true and paidNum "3" give setGone(tvPaidNum, false) and the text "3".
        if ((dirtyFlags & 0x5L) != 0) {

            // Each section layout gets the model's action object as tracking data; it is null when
            // the model is null.
            TrackBindingAdapters.setTrackData(this.rlPaid, modelPaidAction);
            BindingAdaptersKt.setGone(this.tvAllNum, modelShowAllGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllNum, modelAllNum);
            BindingAdaptersKt.setGone(this.tvPaidNum, modelShowPaidGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidNum, modelPaidNum);
            TrackBindingAdapters.setTrackData(this.rlDelivered, modelDeliverAction);
            BindingAdaptersKt.setGone(this.tvDeliveredNum, modelShowDelivered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveredNum, modelDeliveredNum);
            TrackBindingAdapters.setTrackData(this.rlReceiving, modelReceivingAction);
            BindingAdaptersKt.setGone(this.tvReceivingNum, modelShowReceiving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivingNum, modelOnReceivedNum);
            TrackBindingAdapters.setTrackData(this.rlAfterSale, modelAfterSaleAction);
            BindingAdaptersKt.setGone(this.tvAfterSaleNum, modelShowAfterSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterSaleNum, modelAfterSaleNum);
            TrackBindingAdapters.setTrackData(this.rlAll, modelAllAction);
        }
    }
}
