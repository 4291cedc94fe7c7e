/*
 * Binds one Attr1VhModel and its event listener to a row made of a relative-layout root and five
 * text views. Setting the model or the listener records a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits and rewrites only the views that depend on them.
 * Bit 0x1 stands for the model, 0x2 for the listener, and 0x4 for a full refresh, which also
 * installs the click listener and the fixed shadow and corner styles. A click on the root reaches
 * onViewClick, which reads the listener and model as they are at that moment and forwards the
 * model.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class Attr1VhBindingImpl extends com.lorsato.shoppingcart.databinding.Attr1VhBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView unselectedText;
    @NonNull
    private final TextView selectedText;
    @NonNull
    private final TextView unableText;
    @NonNull
    private final TextView numText;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Pending-change bits, guarded by this object's lock; the constructor's invalidateAll replaces
     * this all-ones start value with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public Attr1VhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected from the inflated tree: slot 0 is the root, slots 1, 2, 3 and 5
        // are the private text views, and slot 4 is tvText, which the superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Attr1VhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker by which mapBindings found the view, so the tag is
        // free for other use.
        this.rootLayout.setTag(null);
        this.unselectedText = (TextView) bindings[1];
        this.unselectedText.setTag(null);
        this.selectedText = (TextView) bindings[2];
        this.selectedText.setTag(null);
        this.unableText = (TextView) bindings[3];
        this.unableText.setTag(null);
        this.numText = (TextView) bindings[5];
        this.numText.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x4 bit alone is enough, because the model masks
                // in executeBindings also match it (0x4 & 0x5 is 4).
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
        // Returns false for any id other than model or listener, so the caller learns this layout
        // has no such variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.Attr1VhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.Attr1VhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.shoppingcart.model.Attr1VhModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.shoppingcart.model.Attr1VhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both
            // 0), so a new listener changes no view; it takes effect because onViewClick reads
            // this.listener on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorsato.shoppingcart.model.Attr1VhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.Attr1VhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped; the model may be null and is passed on as it
        // is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAttr1Click(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.lorsato.shoppingcart.model.Attr1VhModel model = this.model;
        java.lang.String modelNumDesc = null;
        boolean modelGetShowUnSelectStyle = false;
        boolean unselectedTextGetBooleanTRUEUnselectedTextGetBooleanFALSE = false;
        boolean selectedTextGetBooleanTRUESelectedTextGetBooleanFALSE = false;
        boolean unableTextGetBooleanTRUEUnableTextGetBooleanFALSE = false;
        boolean numTextGetBooleanTRUENumTextGetBooleanFALSE = false;
        boolean modelShowNum = false;
        java.lang.String modelDesc = null;
        boolean modelShowSelectStyle = false;
        boolean modelShowUnableStyle = false;

        // Runs on a model change (0x1) or a full refresh (0x4). With a null model every getter is
        // skipped, so the texts stay null and the four show flags stay false. Each value passed to
        // setGone below is the negation of one show flag: showNum true gives false for numText,
        // and showNum false gives true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.numDesc
                    modelNumDesc = model.getNumDesc();
                    // read model.showUnSelectStyle
                    modelGetShowUnSelectStyle = model.getShowUnSelectStyle();
                    // read model.showNum
                    modelShowNum = model.getShowNum();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.showSelectStyle
                    modelShowSelectStyle = model.getShowSelectStyle();
                    // read model.showUnableStyle
                    modelShowUnableStyle = model.getShowUnableStyle();
                }

            // read (model.showSelectStyle) ? (false) : (true)
            unselectedTextGetBooleanTRUEUnselectedTextGetBooleanFALSE = ((modelShowSelectStyle) ? (false) : (true));
            // read (model.showUnSelectStyle) ? (false) : (true)
            selectedTextGetBooleanTRUESelectedTextGetBooleanFALSE = ((modelGetShowUnSelectStyle) ? (false) : (true));
            // read (model.showUnableStyle) ? (false) : (true)
            unableTextGetBooleanTRUEUnableTextGetBooleanFALSE = ((modelShowUnableStyle) ? (false) : (true));
            // read (model.showNum) ? (false) : (true)
            numTextGetBooleanTRUENumTextGetBooleanFALSE = ((modelShowNum) ? (false) : (true));
        }
        // Only on a full refresh: the click listener, shadows and round corner depend on no
        // variable, so a model change has no need to set them again.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewListenerUtil.setOnClickListener(this.rootLayout, itemClickListener);
            // Dimensions and colors are read from this view's resources on each full refresh, so
            // they follow the current configuration.
            BindingAdaptersKt.setShadowStyle(this.unselectedText, this.unselectedText.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.unselectedText, R.color.color_FE1431), ViewDataBinding.getColorFromResource(this.unselectedText, R.color.color_FFF3F5), this.unselectedText.getResources().getDimension(R.dimen.pt_3));
            BindingAdaptersKt.setRoundCorner(this.selectedText, this.selectedText.getResources().getDimension(R.dimen.pt_3));
            BindingAdaptersKt.setShadowStyle(this.numText, this.numText.getResources().getDimension(R.dimen.pt_1), ViewDataBinding.getColorFromResource(this.numText, R.color.white), ViewDataBinding.getColorFromResource(this.numText, R.color.color_FE1431), this.numText.getResources().getDimension(R.dimen.pt_6));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs after the fixed styles on a first bind, because both blocks match the 0x4 bit;
            // with a null model every setGone call gets true and every text is set to null.
            BindingAdaptersKt.setGone(this.unselectedText, unselectedTextGetBooleanTRUEUnselectedTextGetBooleanFALSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unselectedText, modelDesc);
            BindingAdaptersKt.setGone(this.selectedText, selectedTextGetBooleanTRUESelectedTextGetBooleanFALSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedText, modelDesc);
            BindingAdaptersKt.setGone(this.unableText, unableTextGetBooleanTRUEUnableTextGetBooleanFALSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unableText, modelDesc);
            BindingAdaptersKt.setGone(this.numText, numTextGetBooleanTRUENumTextGetBooleanFALSE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, modelNumDesc);
            // unselectedText, selectedText, unableText and tvText all show model.desc; only
            // numText shows numDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, modelDesc);
        }
    }
}
