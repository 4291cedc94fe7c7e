/*
 * Binds a ShoppingCartValidHeadVhModel to a header with a select icon and an exhibition name.
 * setModel and setListener set dirty bits and ask for a rebind. When the model bit or the initial
 * bit is set, executeBindings updates the clickable layout, the icon, the tracking data and the
 * name; on the first pass alone it also styles the background and attaches the exhibition click
 * listener. Clicks carry id 1 or 2, which onViewClick sends to onExhibitionAllSelect or
 * gotoExhibition with the current model.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartValidHeadBindingImpl extends ShoppingCartValidHeadBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click callbacks: mCallback1 (id 1) is set on rootLayout and mCallback2 (id 2) on
     * exhibitionContainer.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.widget.ImageView selectIcon;
    private final android.widget.LinearLayout exhibitionContainer;
    private final android.view.View.OnClickListener mCallback1;

    public ShoppingCartValidHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the outer layout, 1 rootLayout, 2 the select icon, 3 the exhibition
        // container and 4 the exhibition name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShoppingCartValidHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 go to the superclass as its public rootLayout and exhibitionName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.exhibitionContainer = (android.widget.LinearLayout) bindings[3];
        this.exhibitionContainer.setTag(null);
        this.exhibitionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial bit 0x4 is inside both masks tested (0x5 and 0x4), so on its own it
            // forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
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
        // A value of the wrong type for a matching id throws ClassCastException; other ids return
        // false.
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel) variable);
            variableSet = true;
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks, so a listener change redraws nothing; the click
            // handlers read the new listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes to enable, the drawable id or the name inside the
        // same model show only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExhibitionName = null;
        boolean modelEnable = false;
        int modelSelectDrawableID = 0;
        com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel model = this.model;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves enable false, the name null and the drawable id 0.
                if (model != null) {
                    // read model.enable
                    modelEnable = model.getEnable();
                    // read model.exhibitionName
                    modelExhibitionName = model.getExhibitionName();
                }


                if (model != null) {
                    // read model.selectDrawableID
                    modelSelectDrawableID = model.getSelectDrawableID();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setOnClick attaches mCallback1 and sets the layout's clickable state from
            // model.enable; it runs on every model pass, so clickability follows the model, and a
            // null model leaves the layout not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, mCallback1, modelEnable);
            // Receives 0 when the model is null.
            com.lorsato.common.binding.BindingAdaptersKt.setImageResourceSafely(this.selectIcon, modelSelectDrawableID);
            // The model is passed even when it is null.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.exhibitionContainer, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exhibitionName, modelExhibitionName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applies a white background from R.color.white with two radii from R.dimen.pt_9 and
            // two of 0; it runs only on the initial pass because nothing here depends on the
            // model.
            com.lorsato.common.binding.BindingAdaptersKt.setCornerRadii(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white), this.mboundView0.getResources().getDimension(R.dimen.pt_9)
                , this.mboundView0.getResources().getDimension(R.dimen.pt_9)
                , 0f
                , 0f);
            // Attached once; mCallback2 reads the current model and listener at click time.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.exhibitionContainer, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is checked; a null model is passed to onExhibitionAllSelect as is.
        if (listenerJavaLangObjectNull) {




            listener.onExhibitionAllSelect(model);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // The same rule applies: gotoExhibition receives the model even when it is null.
        if (listenerJavaLangObjectNull) {




            listener.gotoExhibition(model);
        }
    }
    // dirty flags: 0x1 model, 0x2 listener, 0x4 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
