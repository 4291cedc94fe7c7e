/*
 * Base binding that keeps the banner ImageView handed in by the subclass constructor. It also
 * holds the model and listener fields the subclass writes in its setters and reads when binding
 * and on taps.
 */
package com.lorsato.category.binding;

import android.view.View;

public abstract class CategoryDiyBannerVhBinding extends androidx.databinding.ViewDataBinding {

    protected com.lorsato.category.model.CategoryDiyBannerVhModel model;
    protected com.lorsato.category.model.CategoryDiyBannerVhModel.OnItemEventListener listener;

    protected CategoryDiyBannerVhBinding(Object _bindingComponent,View _root,int _localFieldCount,android.widget.ImageView imageBanner){
        super(_bindingComponent,_root,_localFieldCount);
        this.imageBanner=imageBanner;
    }

    public final android.widget.ImageView imageBanner;

}
