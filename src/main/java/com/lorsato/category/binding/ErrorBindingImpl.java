/*
 * Binds the error row: on the full pass after invalidateAll it attaches the click callback and a
 * shadow style to the retry button, and a tap on that button calls the listener's onRetryClick
 * with the current model. Setters store the model or listener, set a dirty bit and request a
 * rebind, but executeBindings acts only on the invalidate-all bit, so the icon and texts are not
 * filled from the model here.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.BindingVariables;
import com.lorsato.category.R;
import com.lorsato.category.generated.callback.OnClickListener;
import com.lorsato.category.model.CategoryErrorVhModel;

public class ErrorBindingImpl extends AbstractErrorBinding implements OnClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the icon, title and subtitle come from these ids; the constructor reads slot 0 as
     * the container and slot 1 as the retry button, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.tv_error_title, 3);
        sViewsWithIds.put(R.id.tv_error_subtitle, 4);
    }

    private final View.OnClickListener clickListener;
    // bit 0: model, bit 1: listener, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for those five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title is slot 3 and subtitle slot 4, so they are passed in the parent constructor's
        // subtitle-then-title order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.retryButton.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // Id 1 returns as sourceId in onSourceClick, which does not read it since the retry button
        // is the only clickable view.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((CategoryErrorVhModel) value);
        } else if (BindingVariables.listener == variableId) {
            setListener((CategoryErrorVhModel.OnItemEventListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CategoryErrorVhModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0 is set, but executeBindings() binds nothing from the model, so a new model is seen only on
            // the next click.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    public void setListener(@Nullable CategoryErrorVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 alone triggers nothing in executeBindings; the new listener takes effect
            // because the click reads the field.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        CategoryErrorVhModel model = this.model;
        CategoryErrorVhModel.OnItemEventListener listener = this.listener;
        // No listener means the tap is dropped; a null model is still passed through.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onRetryClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidate-all bit matters: model or listener changes leave this branch alone,
        // so the click listener and shadow are set once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.retryButton, this.clickListener);
            // Both sizes come from getDimension in pixels, and both colours are resolved from
            // resources against the button's context.
            com.lorsato.common.binding.BindingAdaptersKt.setShadowStyle(this.retryButton, (float) this.retryButton.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.retryButton, R.color.color_eeeeee), ViewDataBinding.getColorFromResource(this.retryButton, R.color.white), (float) this.retryButton.getResources().getDimension(R.dimen.pt_20));
        }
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
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
