/*
 * Abstract base for the brand-exhibition binding: it holds the model and item listener that
 * subclasses bind, and exposes five views, three images, a RecyclerView list and a title, as
 * public final fields.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.model.BrandExhibitionVhModel;

public abstract class BrandExhibitionVhBaseBinding extends ViewDataBinding {
    protected BrandExhibitionVhModel model;
    protected BrandExhibitionVhModel.OnItemEventListener listener;

    /**
     * The subclass constructor passes in views it has already found in the layout; they are stored
     * after the ViewDataBinding constructor runs and are never reassigned.
     */
    protected BrandExhibitionVhBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.ImageView imageThird, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.list = list;
        this.titleView = titleView;}
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView titleView;
}
