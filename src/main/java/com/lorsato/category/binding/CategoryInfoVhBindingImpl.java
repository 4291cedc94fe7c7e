/*
 * Shows one CategoryInfoVhModel as a tappable text cell. setModel and setListener store their
 * value, set dirty bit 1 or 2 and request a rebind, and invalidateAll sets bit 4 for a full
 * refresh. On bit 1 or 4, executeBindings copies the model's tracking data, show flag, name and
 * both colors onto textInfo. The click listener is attached only on bit 4. A tap hands the current
 * model to onCategoryClick.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.category.BR;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;

public class CategoryInfoVhBindingImpl extends CategoryInfoVhBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=null;
    }


    /**
     * This is the single click source, with id 1, so onSourceClick does not check the id.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows them to bit 4.
     */
    private long mDirtyFlags=-1L;

    public CategoryInfoVhBindingImpl(DataBindingComponent bindingComponent,View root){
        // Only one view is mapped; it sits at index 0 and becomes textInfo.
        this(bindingComponent,root,mapBindings(bindingComponent,root,1,sIncludes,sViewsWithIds));
    }
    private CategoryInfoVhBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0
        ,(androidx.appcompat.widget.AppCompatTextView)bindings[0]
        );
        this.textInfo.setTag(null);
        setRootTag(root);
        this.clickListener=new com.lorsato.category.generated.callback.OnClickListener(this,1);
	        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 4 is included in both masks executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel(
                    (com.lorsato.category.model.CategoryInfoVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener(
                    (com.lorsato.category.model.CategoryInfoVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    public void setModel(com.lorsato.category.model.CategoryInfoVhModel model){
        this.model = model;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(com.lorsato.category.model.CategoryInfoVhModel.OnItemEventListener listener){
        this.listener = listener;
        synchronized (this){
            // No mask in executeBindings tests bit 2, so a new listener changes no view. It is
            // only used on the next tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId,View callbackArg_0){
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryInfoVhModel model=this.model;
        // listener != null
        boolean listenerJavaLangObjectNull=false;
        // listener
        com.lorsato.category.model.CategoryInfoVhModel.OnItemEventListener listener=this.listener;

        listenerJavaLangObjectNull=(listener) != (null);
        // Only the listener is checked. A tap with no model calls onCategoryClick with null.
        if(listenerJavaLangObjectNull){
            listener.onCategoryClick(model);
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryInfoVhModel model=this.model;
        // model != null
        boolean modelJavaLangObjectNull=false;
        // model.getBackColor()
        int modelGetBackColor=0;
        // model.getName()
        String modelGetName=null;
        // model.getTextColor()
        int modelGetTextColor=0;
        // model.getShow()
        boolean modelIsShow=false;

        modelJavaLangObjectNull=(model) != (null);
        // With a null model the name stays null, the show flag false and both colors 0.
        if((dirtyFlags & 0x5L) != 0 && modelJavaLangObjectNull){
                    // read model.getBackColor()
                    modelGetBackColor=model.getBackColor();
                    // read model.getName()
                    modelGetName=model.getName();
                    // read model.getShow()
                    modelIsShow=model.getShow();
                    // read model.getTextColor()
                    modelGetTextColor=model.getTextColor();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The whole model serves as the tracking data, so a null model passes null here.
            TrackBindingAdapters.setTrackData(this.textInfo,model);
            BindingAdaptersKt.setInvisible(this.textInfo,modelIsShow);
            TextViewBindingAdapter.setText(this.textInfo,modelGetName);
            // A color int of 0 is fully transparent ARGB. With a null model, both the text and the
            // background become transparent.
            this.textInfo.setTextColor(modelGetTextColor);
            this.textInfo.setBackgroundColor(modelGetBackColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener depends on no variable, so it is attached once per full refresh.
            ViewListenerUtil.setOnClickListener(this.textInfo,this.clickListener);
        }
    }
}
