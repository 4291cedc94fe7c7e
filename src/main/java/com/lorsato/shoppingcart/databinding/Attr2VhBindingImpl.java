/*
 * Binds an Attr2VhModel to a quantity row made of a description label, an editable number field,
 * and add and minus buttons. The setters record dirty bits (0x1 for the model, 0x2 for the
 * listener) and request a rebind. executeBindings copies model values into the texts and enabled
 * states. A full refresh (0x4) also attaches the click listeners and the input's shadow style.
 * Clicks on minus and add reach onViewClick as source ids 1 and 2 and are forwarded to the
 * listener together with the current model.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class Attr2VhBindingImpl extends com.lorsato.shoppingcart.databinding.Attr2VhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView descText;
    @Nullable
    private final android.view.View.OnClickListener minusClickListener;
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    private long mDirtyFlags = -1L;

    public Attr2VhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the description text, 2 the minus button, 3 the number
        // input and 4 the add button; slots 2 to 4 go to the superclass as public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Attr2VhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each view's binding marker tag is cleared once mapBindings has used it.
        this.numberInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        this.addButton.setTag(null);
        this.minusButton.setTag(null);
        setRootTag(root);
        // listeners
        this.minusClickListener = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        this.addClickListener = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass, since 0x4 also matches the 0x5 model
                // mask.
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
        // Unknown ids return false and leave the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.Attr2VhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.Attr2VhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.shoppingcart.model.Attr2VhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.Attr2VhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, so a listener change redraws nothing; the
            // clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // model
                com.lorsato.shoppingcart.model.Attr2VhModel model = this.model;
                // listener
                com.lorsato.shoppingcart.model.Attr2VhModel.OnItemEventListener listener = this.listener;



                // Without a listener the minus click is ignored; a null model is still passed when
                // a listener exists.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAttr2Minus(model);
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // model
                com.lorsato.shoppingcart.model.Attr2VhModel model = this.model;
                // listener
                com.lorsato.shoppingcart.model.Attr2VhModel.OnItemEventListener listener = this.listener;



                // Same null guard for the add button as for minus.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAttr2Plus(model);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits under the lock keeps a setter that runs during binding from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.lorsato.shoppingcart.model.Attr2VhModel model = this.model;
        boolean modelEditEnable = false;
        java.lang.String modelNumDesc = null;
        java.lang.String modelDesc = null;
        boolean modelAddEnable = false;
        boolean modelMinusEnable = false;

        // With a null model the three enable flags stay false and both texts stay null, so the
        // input and both buttons end up disabled and empty.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.editEnable
                    modelEditEnable = model.getEditEnable();
                    // read model.numDesc
                    modelNumDesc = model.getNumDesc();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.addEnable
                    modelAddEnable = model.getAddEnable();
                    // read model.minusEnable
                    modelMinusEnable = model.getMinusEnable();
                }
        }
        // These do not depend on the model, so they are bound only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setShadowStyle(this.numberInput, this.numberInput.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.numberInput, R.color.color_DDDDDD), ViewDataBinding.getColorFromResource(this.numberInput, R.color.color_f5f5f5), this.numberInput.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.addButton, addClickListener);
            ViewListenerUtil.setOnClickListener(this.minusButton, minusClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Enabled states and texts are rewritten together on every model change.
            this.numberInput.setEnabled(modelEditEnable);
            // The adapter skips the write when the field already shows the same text, so an
            // unchanged value does not reset what the user sees in the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, modelNumDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelDesc);
            this.addButton.setEnabled(modelAddEnable);
            this.minusButton.setEnabled(modelMinusEnable);
        }
    }
}
