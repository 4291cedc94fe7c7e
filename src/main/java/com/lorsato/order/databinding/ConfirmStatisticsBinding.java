/*
 * Binds a ConfirmStatisticsVhModel and its OnItemEventListener onto an order summary layout of 14
 * views: total price, freight, coupon, balance and two payment rows with icons. The setters store
 * their value in the base class fields, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits, reads each model getter once, and writes texts, icons, the
 * coupon text color and the balance visibility. Click listeners are attached only on a full
 * invalidation, and each click goes through onClick by source id to whatever listener is set at
 * that moment.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;

public class ConfirmStatisticsBinding extends ConfirmStatisticsBindingBase implements com.lorsato.order.generated.callback.OnClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, so every bound view is found through its binding tag and none by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for model, 0x2 for listener and 0x4 for invalidate all, and they are
     * touched only inside synchronized(this). The starting -1 is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView totalPriceText;
    private final android.widget.LinearLayout wechatLayout;
    private final android.widget.ImageView wechatIcon;
    private final android.widget.LinearLayout alipayLayout;
    private final android.widget.ImageView alipayIcon;
    private final android.widget.TextView freightText;
    private final android.widget.RelativeLayout couponLayout;
    private final android.widget.TextView couponDescText;
    private final android.widget.LinearLayout balanceLayout;
    private final android.widget.TextView balanceDescText;
    private final android.widget.TextView useBalanceDescText;
    private final android.widget.ImageView balanceIcon;
    private final android.view.View balanceDivider;
    /**
     * Each listener wraps this binding with a fixed source id that onClick switches on: 1 coupon,
     * 2 balance, 3 wechat, 4 alipay.
     */
    private final View.OnClickListener wechatClickListener;
    private final View.OnClickListener alipayClickListener;
    private final View.OnClickListener balanceClickListener;
    private final View.OnClickListener couponClickListener;

    public ConfirmStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 14-slot array (indexes 0 to 13) with the tagged
        // views, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ConfirmStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the views with no binding tag once they are held
        // in fields.
        this.rootLayout.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[1];
        this.totalPriceText.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[10];
        this.wechatLayout.setTag(null);
        this.wechatIcon = (android.widget.ImageView) bindings[11];
        this.wechatIcon.setTag(null);
        this.alipayLayout = (android.widget.LinearLayout) bindings[12];
        this.alipayLayout.setTag(null);
        this.alipayIcon = (android.widget.ImageView) bindings[13];
        this.alipayIcon.setTag(null);
        this.freightText = (android.widget.TextView) bindings[2];
        this.freightText.setTag(null);
        this.couponLayout = (android.widget.RelativeLayout) bindings[3];
        this.couponLayout.setTag(null);
        this.couponDescText = (android.widget.TextView) bindings[4];
        this.couponDescText.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[5];
        this.balanceLayout.setTag(null);
        this.balanceDescText = (android.widget.TextView) bindings[6];
        this.balanceDescText.setTag(null);
        this.useBalanceDescText = (android.widget.TextView) bindings[7];
        this.useBalanceDescText.setTag(null);
        this.balanceIcon = (android.widget.ImageView) bindings[8];
        this.balanceIcon.setTag(null);
        this.balanceDivider = (android.view.View) bindings[9];
        this.balanceDivider.setTag(null);
        
        setRootTag(root);
        // listeners
        this.wechatClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 3);
        this.alipayClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 4);
        this.balanceClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 2);
        this.couponClickListener = new com.lorsato.order.generated.callback.OnClickListener(this, 1);
        // This must follow the listener creation, because its 0x4 bit makes the first
        // executeBindings attach those listeners to the four row layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone covers all work: executeBindings tests 0x5
            // for model-driven views and 0x4 for the one-time setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for any leftover bit, including 0x2 from setListener, even though
        // no view reads the listener during binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Returns false for any id other than model or listener. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.model == variable) {
            setModel((com.lorsato.order.model.ConfirmStatisticsVhModel) variableValue);
        }
        else if (BindingVariables.listener == variable) {
            setListener((com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener) variableValue);
        }
        else {
            variableSet = false;
        }
        
            return variableSet;
    }

    /**
     * A null model is accepted, and the next bind then shows the default values traced in
     * executeBindings.
     */
    public void setModel(com.lorsato.order.model.ConfirmStatisticsVhModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        
        notifyPropertyChanged(BindingVariables.model);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }
    public void setListener(com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        
        // Bit 0x2 drives no view update, because onClick reads this.listener at the moment of the
        // click.
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        

        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set while this pass runs
            // cause another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        java.lang.String CouponDesc = null;
        java.lang.String BalanceDesc = null;
        boolean ShowBalance = false;
        boolean CouponDescColorLight = false;
        java.lang.String Freight = null;
        int BalanceDrawableID = 0;
        int couponDescColor = 0;
        int WechatDrawableID = 0;
        com.lorsato.order.model.ConfirmStatisticsVhModel Model = this.model;
        java.lang.String TotalPrice = null;
        java.lang.String UseBalanceDesc = null;
        int AlipayDrawableID = 0;
        

        // 0x5 covers a model change (0x1) or a full invalidation (0x4); a listener-only change
        // (0x2) skips all model reads.
        if ((dirtyFlags & 0x5L) != 0) {
            

            // With a null Model every local keeps its default: null texts, drawable ids of 0 and
            // false booleans. The coupon text then takes color_333333 and both balance views get
            // true from the negation below.
            if (Model != null) {
                // read Model.getCouponDesc()
                CouponDesc = Model.getCouponDesc();
                // read Model.getBalanceDesc()
                BalanceDesc = Model.getBalanceDesc();
                // read Model.getShowBalance()
                ShowBalance = Model.getShowBalance();
                // read Model.getCouponDescColorLight()
                CouponDescColorLight = Model.getCouponDescColorLight();
                // read Model.getFreight()
                Freight = Model.getFreight();
                // read Model.getBalanceDrawableID()
                BalanceDrawableID = Model.getBalanceDrawableID();
                // read Model.getWechatDrawableID()
                WechatDrawableID = Model.getWechatDrawableID();
                // read Model.getTotalPrice()
                TotalPrice = Model.getTotalPrice();
                // read Model.getUseBalanceDesc()
                UseBalanceDesc = Model.getUseBalanceDesc();
                // read Model.getAlipayDrawableID()
                AlipayDrawableID = Model.getAlipayDrawableID();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(CouponDescColorLight) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // read CouponDescColorLight ? @color/color_fe1431 : @color/color_333333
            couponDescColor = ((CouponDescColorLight) ? (getColorFromResource(couponDescText, R.color.color_fe1431)) : (getColorFromResource(couponDescText, R.color.color_333333)));
        }


            // read !ShowBalance
            ShowBalance = !ShowBalance;
        }

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies the white background with the pt_6 dimension only on a full invalidation,
            // since it depends on no model value.
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.rootLayout, getColorFromResource(rootLayout, R.color.white), rootLayout.getResources().getDimension(R.dimen.pt_6));
            // The four listener objects never change, so attaching them once per full invalidation
            // is enough even when the listener variable is later replaced.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(wechatLayout,this.wechatClickListener);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(alipayLayout,this.alipayClickListener);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(couponLayout,this.couponClickListener);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(balanceLayout,this.balanceClickListener);
        }
        // ShowBalance was negated above, so setGone receives true when getShowBalance() is false;
        // balanceLayout and balanceDivider always get the same value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, TotalPrice);
            com.lorsato.common.binding.BindingAdaptersKt.setImageResourceSafely(this.wechatIcon, WechatDrawableID);
            com.lorsato.common.binding.BindingAdaptersKt.setImageResourceSafely(this.alipayIcon, AlipayDrawableID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freightText, Freight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDescText, CouponDesc);
            this.couponDescText.setTextColor(couponDescColor);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.balanceLayout, ShowBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceDescText, BalanceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useBalanceDescText, UseBalanceDesc);
            com.lorsato.common.binding.BindingAdaptersKt.setImageResourceSafely(this.balanceIcon, BalanceDrawableID);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.balanceDivider, ShowBalance);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the listener method. Each case copies this.listener into a local
        // before the null check, so a concurrent setListener(null) cannot slip in between check
        // and call. With no listener set, the click is ignored.
        switch(sourceId) {
            case 3: {
        		// localize variables for thread safety
        		// listener != null
        		boolean listenerJavaLangObjectNull = false;
        		// listener
        		com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener listener = this.listener;
        
        
        		listenerJavaLangObjectNull = (listener) != (null);
        		if (listenerJavaLangObjectNull) {
        			listener.onWechatClick();
        		}
                return;
            }
            case 4: {
        		// localize variables for thread safety
        		// listener != null
        		boolean listenerJavaLangObjectNull = false;
        		// listener
        		com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener listener = this.listener;
        
        
        		listenerJavaLangObjectNull = (listener) != (null);
        		if (listenerJavaLangObjectNull) {
        			listener.onAlipayClick();
        		}
                return;
            }
            case 2: {
        		// localize variables for thread safety
        		// listener != null
        		boolean listenerJavaLangObjectNull = false;
        		// listener
        		com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener listener = this.listener;
        
        
        		listenerJavaLangObjectNull = (listener) != (null);
        		if (listenerJavaLangObjectNull) {
        			listener.onBalanceClick();
        		}
                return;
            }
            // The coupon case declares its locals in a different order from the others but behaves
            // the same way.
            case 1: {
        		// localize variables for thread safety
        		// listener
        		com.lorsato.order.model.ConfirmStatisticsVhModel.OnItemEventListener listener = this.listener;
        		// listener != null
        		boolean listenerJavaLangObjectNull = false;
        
        
        		listenerJavaLangObjectNull = (listener) != (null);
        		if (listenerJavaLangObjectNull) {
        			listener.onCouponClick();
        		}
                return;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !model.getCouponDescColorLight()
        flag 4 (0x10L): model.getCouponDescColorLight()
    flag mapping end*/
    
}
