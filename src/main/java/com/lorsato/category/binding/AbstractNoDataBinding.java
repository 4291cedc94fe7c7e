/*
 * Base for the empty-state row binding: it exposes an image, a container and a text view and,
 * unlike the other row bindings here, holds no model or listener.
 */
package com.lorsato.category.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView emptyTextView;

    protected AbstractNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                                    LinearLayout container, TextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.emptyTextView = emptyTextView;
    }
}
