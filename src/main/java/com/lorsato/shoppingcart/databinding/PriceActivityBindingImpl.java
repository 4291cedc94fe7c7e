/*
 * Binds a PriceActivityVhModel to a row of four views: a root layout, a description text, a
 * countdown view and a status text. setModel and setListener store a value, set a dirty bit and
 * ask for a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. A click on the root layout goes through a callback object that calls
 * onViewClick, which reports the current model to the listener. Every method here reads and writes
 * the dirty bits under a lock on this object.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.BR;

public class PriceActivityBindingImpl extends PriceActivityBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings returns only the bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView descText;
    private final com.lorsato.widget.countdown.JlCountdownView countdownView;
    private final android.widget.TextView statusText;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PriceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root view; slots 0 to 3 hold the root
        // layout, description, countdown and status views, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is registered, so edits made inside a model
        // object show only after setModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        this.countdownView = (com.lorsato.widget.countdown.JlCountdownView) bindings[2];
        this.countdownView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, replacing the all-ones starting value, yet every mask tested in
            // executeBindings (0x5, 0x4, 0x6) includes it, so this one bit forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the binding variable value.
     * @param variableId the variable id.
     * @param variable the variable.
     * @return whether the variable is on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // A matching id casts the object, so a value of the wrong type throws ClassCastException;
        // an unknown id changes nothing and returns false.
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.PriceActivityVhModel) variable);
            variableSet = true;
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.PriceActivityVhModel.OnItemEventListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(com.lorsato.shoppingcart.model.PriceActivityVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bits are ORed in, so several setter calls before the next pass merge into a single
            // executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(com.lorsato.shoppingcart.model.PriceActivityVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 on its own later rebinds only the countdown end listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDesc = null;
        boolean modelShowEndTime = false;
        java.lang.String modelStatusDesc = null;
        // Fields are read once into locals so every view in this pass sees the same model and
        // listener even if a setter runs meanwhile.
        com.lorsato.shoppingcart.model.PriceActivityVhModel model = this.model;
        com.lorsato.shoppingcart.model.PriceActivityVhModel.OnItemEventListener listener = this.listener;
        boolean modelShowEndTimeNot = false;
        long modelEndTime = 0;

        // Mask 0x5 means the model changed or this is the initial pass. With a null model the
        // defaults stand: null texts, end time 0 and showEndTime false, so modelShowEndTimeNot
        // becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.showEndTime
                    modelShowEndTime = model.getShowEndTime();
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                    // read model.statusDesc
                    modelStatusDesc = model.getStatusDesc();
                }
            // read !model.showEndTime
            modelShowEndTimeNot = !modelShowEndTime;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The model is passed even when it is null.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.rootLayout, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelDesc);
            com.lorsato.common.binding.BindingAdaptersKt.setCountdownTime(this.countdownView, modelEndTime);
            // setGone gets the negation: showEndTime true passes false, and showEndTime false
            // passes true.
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.countdownView, modelShowEndTimeNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelStatusDesc);
        }
        // The click listener is attached only on the initial pass; mCallback1 reads the current
        // model and listener at click time, so later setters need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.rootLayout, mCallback1);
        }
        // Mask 0x6 means the listener changed or this is the initial pass. Example: after only
        // setListener the flags are 0x2; 0x2 & 0x5 is 0, so the texts stay, and 0x2 & 0x6 is 2, so
        // this line runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorsato.common.binding.BindingAdaptersKt.setOnCountdownEnd(this.countdownView, listener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorsato.shoppingcart.model.PriceActivityVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.PriceActivityVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is checked; a null model is passed to onPriceActivityClick as is, and
        // sourceId is not read because this layout has one callback.
        if (listenerJavaLangObjectNull) {




            listener.onPriceActivityClick(model);
        }
    }
    // dirty flags: 0x1 model, 0x2 listener, 0x4 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
