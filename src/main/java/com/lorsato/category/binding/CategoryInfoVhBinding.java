/*
 * Base binding that keeps the info TextView passed in by the subclass constructor. It also holds
 * the model and listener fields that the subclass setters write and its binding and tap code read.
 */
package com.lorsato.category.binding;

import android.view.View;

public abstract class CategoryInfoVhBinding extends androidx.databinding.ViewDataBinding {

    protected com.lorsato.category.model.CategoryInfoVhModel model;
    protected com.lorsato.category.model.CategoryInfoVhModel.OnItemEventListener listener;

    protected CategoryInfoVhBinding(Object _bindingComponent,View _root,int _localFieldCount,androidx.appcompat.widget.AppCompatTextView textInfo){
        super(_bindingComponent,_root,_localFieldCount);
        this.textInfo=textInfo;
    }

    public final androidx.appcompat.widget.AppCompatTextView textInfo;

}
