/*
 * Binds a brand-category row, made of a clickable container, selected and unselected labels and an
 * indicator view, to a BrandCategoryVhModel and an item listener through Android Data Binding. The
 * setters mark a bit in dirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock and reapplies only the matching view groups. Model changes set the tracking
 * data, both label texts and which pieces are gone, while the constant bit installs the click
 * callback and the indicator gradient. handleClick passes the current model to the listener.
 */
package com.lorsato.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class BrandCategoryVhBindingImpl extends BrandCategoryVhBinding implements com.lorsato.home.generated.callback.OnClickListener.ClickHandler {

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
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView selectedLabel;
    @NonNull
    private final android.widget.TextView unselectedLabel;
    @NonNull
    private final android.view.View indicator;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public BrandCategoryVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four bound views land in bindings indexes 0 to 3, which the private constructor
        // reads in that order; the null include and id tables mean there are no included layouts
        // and no views bound only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandCategoryVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast depends on the view's index in bindings, and clearing the tag removes the
        // marker that was used to find the view.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.selectedLabel = (android.widget.TextView) bindings[1];
        this.selectedLabel.setTag(null);
        this.unselectedLabel = (android.widget.TextView) bindings[2];
        this.unselectedLabel.setTag(null);
        this.indicator = (android.view.View) bindings[3];
        this.indicator.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorsato.home.generated.callback.OnClickListener(this, 1);
        // Leaves only the constant bit set, which matches both masks in executeBindings, so the
        // first pass binds the null model and also installs the click listener and gradient.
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.home.model.BrandCategoryVhModel) variable);
        }else if (BR.listener == variableId) {
            setListener((com.lorsato.home.model.BrandCategoryVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.home.model.BrandCategoryVhModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.home.model.BrandCategoryVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized(this) {
            // No view reads the listener in executeBindings, so this bit alone rebinds nothing;
            // handleClick picks up the new listener when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.lorsato.home.model.BrandCategoryVhModel model = this.model;
        // listener
        com.lorsato.home.model.BrandCategoryVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op, and a null model is forwarded as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onBrandCategoryClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock the setters use means a change made during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model
        com.lorsato.home.model.BrandCategoryVhModel model = this.model;
        // model.desc
        java.lang.String modelDesc = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.select
        boolean modelSelect = false;
        // !model.select
        boolean modelSelectNot = false;

        // Mask 0x5 is the model bit plus the constant bit, so a full invalidation also refreshes
        // these views; flags of 0x2, left after only setListener, match neither block.
        if ((dirtyFlags & 0x5L) != 0) {


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDesc = model.getDesc();
                modelSelect = model.getSelect();
            }
            // With a null model, select is false, so the unselected label stays visible and the
            // selected label and indicator are hidden by setGone.
            modelSelectNot = !modelSelect;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.container, model);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.selectedLabel, modelSelectNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLabel, modelDesc);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.unselectedLabel, modelSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedLabel, modelDesc);
            com.lorsato.common.binding.BindingAdaptersKt.setGone(this.indicator, modelSelectNot);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.container, clickCallback);
            // Runs only on the constant bit, so the gradient built from two color resources and
            // the pt_2 dimension is set once per invalidation, not on every model change.
            com.lorsato.common.binding.BindingAdaptersKt.setGradientBackground(this.indicator, getColorFromResource(indicator, R.color.color_FFFE026A), getColorFromResource(indicator, R.color.color_FE1431), 270, indicator.getResources().getDimension(R.dimen.pt_2));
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
