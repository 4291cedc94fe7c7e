/*
 * Fills one coupon item's text views from an OrderCouponModel. setModel sets bit 0x1 and
 * invalidateAll sets 0x4. executeBindings runs on either bit, reads six model getters once, and
 * writes five texts and one text size. No LiveData is observed, so a model whose fields change in
 * place shows new values only after setModel or invalidateAll runs again.
 */
package com.lorsato.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.order.BindingVariables;
import com.lorsato.order.R;
import com.lorsato.order.model.OrderCouponModel;

public class OrderCouponItemBindingImpl extends OrderCouponItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id tv_single_coupon_money_symbol_invalid is looked up by id. It lands
        // in slot 6, which the constructor passes on as tvCouponMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_single_coupon_money_symbol_invalid, 6);
    }
    // views
    private final RelativeLayout rootLayout;

    public OrderCouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six text views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots are observed, which is why onFieldChange always returns false. The
        // slots map 1 to tvCouponDesc, 2 to tvCouponNote, 3 to tvCouponName, 4 to tvCouponSymbol
        // and 5 to tvCouponDate.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponDesc.setTag(null);
        this.tvCouponNote.setTag(null);
        this.tvCouponDate.setTag(null);
        this.tvCouponSymbol.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass binds even before a model
        // is set, leaving every text null and using the pt_23 size.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((OrderCouponModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setItemEventListener((OrderCouponModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(OrderCouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    public void setItemEventListener(OrderCouponModel.OnItemEventListener ItemEventListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind.
        this.mItemEventListener = ItemEventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        float massTvCouponDescPx23Pt40 = 0f;
        boolean modelHugeSize = false;
        java.lang.String stringValueModelPreferentialAmount = null;
        com.lorsato.order.model.OrderCouponModel model = mModel;
        java.lang.String modelConstraintNote = null;
        java.lang.String modelUseDate = null;
        java.lang.String modelDesc = null;

        // 0x5 is the model bit or the full-refresh bit. With a null model every value keeps its
        // default, so texts are null and hugeSize is false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.getHugeSize()
                modelHugeSize = model.getHugeSize();
                // read model.getName()
                modelName = model.getName();
                // read model.getDesc()
                modelDesc = model.getDesc();
                // read model.getConstraintNote()
                modelConstraintNote = model.getConstraintNote();
                // read model.getPreferentialAmount()
                stringValueModelPreferentialAmount = model.getPreferentialAmount();
                // read model.getUseDate()
                modelUseDate = model.getUseDate();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHugeSize) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read model.hugeSize ? @dimen/pt_40 : @dimen/pt_23
            massTvCouponDescPx23Pt40 = modelHugeSize ? tvCouponDesc.getResources().getDimension(R.dimen.pt_40) : tvCouponDesc.getResources().getDimension(R.dimen.pt_23);
        }

        // getHugeSize picks pt_40 over pt_23 for tvCouponDesc. getDimension returns pixels, and
        // setTextSize applies the value as pixels. tvCouponDesc shows getPreferentialAmount and
        // tvCouponSymbol shows getDesc, so go by the getter, not the view name.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponName, modelName);
            TextViewBindingAdapter.setText(this.tvCouponDesc, stringValueModelPreferentialAmount);
            TextViewBindingAdapter.setTextSize(this.tvCouponDesc, massTvCouponDescPx23Pt40);
            TextViewBindingAdapter.setText(this.tvCouponNote, modelConstraintNote);
            TextViewBindingAdapter.setText(this.tvCouponDate, modelUseDate);
            TextViewBindingAdapter.setText(this.tvCouponSymbol, modelDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
