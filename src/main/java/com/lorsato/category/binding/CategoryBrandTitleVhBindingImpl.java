/*
 * Puts a CategoryBrandTitleVhModel's name into one TextView. setModel, reached directly or through
 * setVariable, stores the model, sets dirty bit 1 and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and writes the name into textTitle. Bit 2 marks a
 * full refresh.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.category.BR;

public class CategoryBrandTitleVhBindingImpl extends CategoryBrandTitleVhBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=null;
    }


    /**
     * Every bit starts set. The constructor's invalidateAll then replaces them with the
     * full-refresh bit 2.
     */
    private long mDirtyFlags=-1L;

    public CategoryBrandTitleVhBindingImpl(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,1,sIncludes,sViewsWithIds));
    }
    private CategoryBrandTitleVhBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0
        ,(android.widget.TextView)bindings[0]
        );
        this.textTitle.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet = true;
        // BR.model is the only variable this layout accepts. Any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel(
                    (com.lorsato.category.model.CategoryBrandTitleVhModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // No observable field is bound, so a field change never marks this binding dirty.
        return false;
    }

    public void setModel(com.lorsato.category.model.CategoryBrandTitleVhModel model){
        this.model = model;
        synchronized(this){
            // OR-ing keeps a pending full refresh (bit 2) from being lost before executeBindings
            // runs.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setter that runs during the
            // bind stays dirty for the next pass instead of being wiped unread.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryBrandTitleVhModel model=this.model;
        // model != null
        boolean modelJavaLangObjectNull=false;
        // model.getName()
        String modelGetName=null;

        modelJavaLangObjectNull=(model) != (null);
        // Mask 0x3 covers the model bit and the full-refresh bit. With a null model, modelGetName
        // stays null and the title gets null text.
        if((dirtyFlags & 0x3L) != 0 && modelJavaLangObjectNull){
                    // read model.getName()
                    modelGetName=model.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textTitle,modelGetName);
        }
    }
}
