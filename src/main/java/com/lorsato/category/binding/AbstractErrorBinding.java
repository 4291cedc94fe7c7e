/*
 * Base for the error row binding: it exposes the retry button, icon, container and the title and
 * subtitle text views as public final fields, and keeps the model and retry listener in protected
 * fields that a subclass sets and reads.
 */
package com.lorsato.category.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.model.CategoryErrorVhModel;

public abstract class AbstractErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView retryButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected CategoryErrorVhModel model;
    protected CategoryErrorVhModel.OnItemEventListener listener;

    /**
     * Takes each view as its own argument, so the caller decides which mapped view fills which
     * slot; the title and subtitle arguments must be given in this subtitle-then-title order.
     */
    protected AbstractErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView retryButton,
                                   ImageView iconView, LinearLayout container, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
