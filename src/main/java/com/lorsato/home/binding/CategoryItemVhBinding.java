/*
 * Binds a category label, which is both the layout's single bound view and its root, to a
 * CategoryItemVhModel and an item listener. Setting the model marks bit 0x1, the listener marks
 * 0x2, and invalidateAll sets the constant bit 0x4. executeBindings takes and clears the bits
 * under the lock, copies the name, colors and text style from the model onto the label for 0x1 or
 * 0x4, and installs the click callback only for 0x4. handleClick passes the current model to
 * onCategoryClick.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class CategoryItemVhBinding extends CategoryItemVhBaseBinding implements com.lorsato.home.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView label;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public CategoryItemVhBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means bindings holds only the label at index 0, which the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryItemVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.label = (android.widget.TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorsato.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The constant bit also matches the 0x5 model mask, so the first pass applies the
                // null model's defaults as well as the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.home.model.CategoryItemVhModel) variable);
        }else if (BR.listener == variableId) {
            setListener((com.lorsato.home.model.CategoryItemVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.home.model.CategoryItemVhModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.home.model.CategoryItemVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Only handleClick reads the listener, so this bit triggers no view update; the new
            // listener is used on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every field change is reported as unhandled.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.lorsato.home.model.CategoryItemVhModel model = this.model;
        // listener
        com.lorsato.home.model.CategoryItemVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped, and a null model is forwarded unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onCategoryClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags under the lock lets setters called during this pass
            // queue their bits for the next pass.
            this.dirtyFlags = 0;
        }
        // model
        com.lorsato.home.model.CategoryItemVhModel model = this.model;
        // model.name
        java.lang.String modelName = null;
        // model.solidColor
        int modelSolidColor = 0;
        // model.textColor
        int modelTextColor = 0;
        // model.textStyle
        int modelTextStyle = 0;
        // model.strokeColor
        int modelStrokeColor = 0;
        // model != null
        boolean modelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {


            modelJavaLangObjectNull = (model) != (null);
            // With a null model every value keeps its default, so the label gets a null name and 0
            // for text color, text style, stroke color and solid color.
            if (modelJavaLangObjectNull) {


                modelName = model.getName();
                modelSolidColor = model.getSolidColor();
                modelTextColor = model.getTextColor();
                modelTextStyle = model.getTextStyle();
                modelStrokeColor = model.getStrokeColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.common.binding.BindingAdaptersKt.setTextStyle(this.label, modelTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelName);
            this.label.setTextColor(modelTextColor);
            // The pt_1 and pt_3 dimensions are fixed, while the stroke and solid colors come from
            // the model, so the shadow is redrawn on each model change.
            com.lorsato.common.binding.BindingAdaptersKt.setShadowStyle(this.label, label.getResources().getDimension(R.dimen.pt_1), modelStrokeColor, modelSolidColor, label.getResources().getDimension(R.dimen.pt_3));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback reads the model and listener only when clicked, so setting it once per
            // invalidation is enough even after they change.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.label, clickCallback);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
