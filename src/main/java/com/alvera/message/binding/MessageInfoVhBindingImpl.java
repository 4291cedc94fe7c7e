/*
 * Binds one message row: a new model fills the icon, title, description, time and tag, toggles the
 * new-message dot and hides an empty tag. A full invalidation wires the row click and styles the
 * dot and tag from resources. Setters record bits in dirtyFlags and request a rebind, which
 * executeBindings then applies. Clicks reach onViewClick, which passes the current model to the
 * listener read at that moment, so a listener change needs no view update.
 */
package com.alvera.message.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvera.message.BR;
import com.alvera.message.R;
import com.alvera.message.generated.callback.OnClickListener;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.message.model.MessageInfoVhModel;

public class MessageInfoVhBindingImpl extends MessageInfoVhBinding implements OnClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    private final ImageView ivNew;

    private final TextView tvTag;

    private final TextView tvDesc;

    private final View.OnClickListener onClickListener;

    /**
     * Bit 0x1 marks a new model, 0x2 a new listener and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public MessageInfoVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the icon, 2 the new dot, 3 the title, 4 the tag, 5 the
        // description and 6 the time. The superclass receives slots 1, 6 and 3 as icon, time and
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageInfoVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[3]);
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.ivNew = (ImageView)bindings[2];
        this.ivNew.setTag(null);
        this.tvTag = (TextView)bindings[4];
        this.tvTag.setTag(null);
        this.tvDesc = (TextView)bindings[5];
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        if (BR.model == variableId) {
            setModel((MessageInfoVhModel)variable);
        } else if (BR.listener == variableId) {
            setListener((MessageInfoVhModel.OnItemEventListener)variable);
        } else {
            bool = false;
        }
        return bool;
    }

    public void setModel(MessageInfoVhModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(MessageInfoVhModel.OnItemEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MessageInfoVhModel model = this.model;
        MessageInfoVhModel.OnItemEventListener listener = this.listener;
        // Without a listener the click does nothing; the model passed on may be null if none was
        // set.
        if (listener != null)
            listener.onMessageClick(model);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageInfoVhModel model = this.model;
        // Mask 0x5 covers a new model or a full invalidation; a listener-only change skips
        // everything below.
        long modelChanged = dirtyFlags & 0x5L;
        boolean newMessageGone = false;
        String icon = null;
        Drawable iconTest;
        String desc;
        String time;
        boolean tagEmpty;
        String tag;
        String title;
        if (modelChanged != 0L) {
            boolean newMessage;
            if (model != null) {
                newMessage = model.getNewMessage();
                time = model.getTime();
                iconTest = model.getIconTest();
                title = model.getTitle();
                tag = model.getTag();
                desc = model.getDesc();
                icon = model.getIcon();
            } else {
                // With no model, every text is null, icon stays null and newMessage is false, so
                // the new-message dot is hidden.
                time = null;
                iconTest = null;
                title = null;
                tag = null;
                desc = null;
                newMessage = false;
            }
            newMessageGone = !newMessage;
            // Only a non-null empty tag hides the tag view. Example: a tag of length zero gives
            // tagEmpty true and the view is gone, while a null tag leaves tagEmpty false and the
            // view is shown with null text.
            if (tag != null) {
                tagEmpty = tag.isEmpty();
            } else {
                tagEmpty = false;
            }
        } else {
            tag = null;
            iconTest = null;
            time = null;
            title = null;
            desc = null;
            tagEmpty = false;
        }
        if (modelChanged != 0L) {
            // Both are applied on each pass: an image loaded from the icon string and a background
            // drawable, and either may be null.
            BindingAdaptersKt.loadImage(this.ivIcon, icon);
            ViewBindingAdapter.setBackground(this.ivIcon, iconTest);
            BindingAdaptersKt.setGone(this.ivNew, newMessageGone);
            BindingAdaptersKt.setGone(this.tvTag, tagEmpty);
            TextViewBindingAdapter.setText(this.tvTag, tag);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The styling and the click handler are static, so they run only on a full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewListenerUtil.setOnClickListener(this.rootLayout, this.onClickListener);
            ImageView newDot = this.ivNew;
            // The dot and the tag's shadow style share the color resource color_fe1431, with
            // dimensions read from the views' resources.
            BindingAdaptersKt.setBackgroundShape(newDot, getColorFromResource(newDot, R.color.color_fe1431), this.ivNew.getResources().getDimension(R.dimen.pt_4));
            TextView textView = this.tvTag;
            BindingAdaptersKt.setShadowStyle(textView, textView.getResources().getDimension(R.dimen.pt_1), getColorFromResource(this.tvTag, R.color.color_fe1431), getColorFromResource(this.tvTag, R.color.color_transparent), this.tvTag.getResources().getDimension(R.dimen.pt_3));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Unlike the bindings with an included layout, only this binding's own bits count
            // here.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-invalidation bit alone; 0x4 passes the 0x5 mask, so the
            // model is still rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
