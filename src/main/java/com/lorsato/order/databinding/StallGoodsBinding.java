/*
 * Binds an OrderStallGoodsVhModel onto a goods row: count, a SpannableString title, price, sku
 * text, an image loaded from getIcon() and a freight-insurance icon whose visibility follows
 * getHasFreightInsurance(). setModel stores the model in the base's goodsModel and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings refreshes the model-driven views when either bit
 * is set. It applies the fixed styling (image corner radius and sku background) only when 0x2 is
 * set.
 */
package com.lorsato.order.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;

public class StallGoodsBinding extends StallGoodsBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_symbol is located by id into slot 7 and becomes extraText, which no model value is
        // bound to.
        sViewsWithIds.put(R.id.tv_symbol, 7);
    }

    private long dirtyFlags = -1L;
    
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView insuranceIcon;

    public StallGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7; slot 7 comes from the id table above rather than from a
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StallGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: countText from slot 2, goodsImage 1,
        // titleText 3, priceText 6, skuText 4, extraText 7.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[2],
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[7]
        );

        this.countText.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insuranceIcon = (android.widget.ImageView) bindings[5];
        this.insuranceIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // extraText gets no setTag(null), since it was found by id and not by a binding tag.
        this.skuText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 both refreshes the model views and triggers the one-time corner and background
            // styling.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        if (BindingVariables.model == variable) {
            setModel((com.lorsato.order.model.OrderStallGoodsVhModel) variableValue);
        }
        else {
            variableSet = false;
        }
        
        
        return variableSet;
    }

    public void setModel(com.lorsato.order.model.OrderStallGoodsVhModel Model) {
        // Written to the base field goodsModel, which executeBindings reads into its local Model.
        this.goodsModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        
        notifyPropertyChanged(BindingVariables.model);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        boolean HasFreightInsurance = false;
        java.lang.String Sku = null;
        android.text.SpannableString Title = null;
        java.lang.String Icon = null;
        java.lang.String Count = null;
        java.lang.String Price = null;
        com.lorsato.order.model.OrderStallGoodsVhModel Model = this.goodsModel;
        

        if ((dirtyFlags & 0x3L) != 0) {
            

            // A null model leaves Icon, Title, Count, Price and Sku null and HasFreightInsurance
            // false, so after negation insuranceIcon receives true from setGone.
            if (Model != null) {
                // read Model.getHasFreightInsurance()
                HasFreightInsurance = Model.getHasFreightInsurance();
                // read Model.getSku()
                Sku = Model.getSku();
                // read Model.getTitle()
                Title = Model.getTitle();
                // read Model.getIcon()
                Icon = Model.getIcon();
                // read Model.getCount()
                Count = Model.getCount();
                // read Model.getPrice()
                Price = Model.getPrice();
            }


            // read !Model.getHasFreightInsurance()
            HasFreightInsurance = !HasFreightInsurance;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, Count);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.goodsImage, Icon);
            // HasFreightInsurance was negated above, so setGone gets true when the model reports
            // no freight insurance.
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.insuranceIcon, HasFreightInsurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuText, Sku);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Corner radius pt_3 on the image and a color_F8F9FA background with pt_2 on the sku
            // text depend on no model value, so they run only on a full invalidation.
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.goodsImage, goodsImage.getResources().getDimension(R.dimen.pt_3));
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.skuText, getColorFromResource(skuText, R.color.color_F8F9FA), skuText.getResources().getDimension(R.dimen.pt_2));
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    
}
