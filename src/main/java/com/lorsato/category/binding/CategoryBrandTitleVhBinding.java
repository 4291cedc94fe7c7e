/*
 * Base binding that keeps one title TextView, handed in by the subclass constructor, and a
 * protected model field the subclass writes and reads when binding.
 */
package com.lorsato.category.binding;

import android.view.View;

public abstract class CategoryBrandTitleVhBinding extends androidx.databinding.ViewDataBinding {

    protected com.lorsato.category.model.CategoryBrandTitleVhModel model;

    protected CategoryBrandTitleVhBinding(Object _bindingComponent,View _root,int _localFieldCount,android.widget.TextView textTitle){
        super(_bindingComponent,_root,_localFieldCount);
        this.textTitle=textTitle;
    }

    public final android.widget.TextView textTitle;

}
