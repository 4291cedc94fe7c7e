/*
 * Binds one brand exhibition card. The model supplies the image URL, name, count text, countdown
 * end time and end-day text, plus two flags that decide whether the countdown row and the end-day
 * label are hidden. Setters mark a dirty bit and request a rebind. executeBindings takes and
 * clears the bits, re-applies the model views when bit 0 or the initial bit is set, re-attaches
 * the countdown-end listener when bit 1 or the initial bit is set, and applies the white
 * background, rounded corners and border shadow only on the initial pass. A tap on the root card
 * passes the current model to the listener.
 */
package com.lorsato.home.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;
import com.lorsato.home.BR;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.model.BrandCategoryExhibitionVhModel;
import com.lorsato.widget.countdown.JlCountdownView;

public class BrandCategoryExhibitionVhBindingImpl extends BrandCategoryExhibitionVhBinding implements OnClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final View mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayoutCompat mboundView6;
    private final JlCountdownView mboundView7;
    private final TextView mboundView8;
    /**
     * Click callback with this object as handler and source id 1; it is attached to the root card
     * on the initial pass.
     */
    private final View.OnClickListener mCallback3;

    public BrandCategoryExhibitionVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped into bindings[0..8], root first; the constructor caches each one
        // and clears its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BrandCategoryExhibitionVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout2;
        relativeLayout2.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        View view = (View) bindings[3];
        this.mboundView3 = view;
        view.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        this.mboundView5 = textView2;
        textView2.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[6];
        this.mboundView6 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        JlCountdownView jlCountdownView = (JlCountdownView) bindings[7];
        this.mboundView7 = jlCountdownView;
        jlCountdownView.setTag(null);
        TextView textView3 = (TextView) bindings[8];
        this.mboundView8 = textView3;
        textView3.setTag(null);
        setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 alone is enough for a full pass, because both masks used in executeBindings,
            // 5 and 6, include bit 2.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((BrandCategoryExhibitionVhModel) variable);
        } else if (BR.listener != variableId) {
            return false;
        } else {
            setListener((BrandCategoryExhibitionVhModel.OnItemEventListener) variable);
        }
        return true;
    }

    public void setModel(BrandCategoryExhibitionVhModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0 marks the model and triggers a reload of every model-driven view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(BrandCategoryExhibitionVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 1 marks the listener; only the countdown-end binding depends on it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override // com.lorsato.home.generated.callback.OnClickListener.ClickHandler
    public final void handleClick(int sourceId, View callbackView) {
        BrandCategoryExhibitionVhModel Model = this.model;
        BrandCategoryExhibitionVhModel.OnItemEventListener Listener = this.listener;
        // The listener is read at tap time, so the click path needs no dirty bit; with no listener
        // the tap is ignored.
        if (Listener != null) {
            Listener.onBrandExhibitionClick(Model);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandCategoryExhibitionVhModel model = this.model;
        BrandCategoryExhibitionVhModel.OnItemEventListener listener = this.listener;
        String url = null;
        // bit 0: model, bit 1: listener, bit 2: initial binding
        long modelChanged = 5L & dirtyFlags;
        long endTime;
        String name;
        String countDesc;
        boolean hideEndDay;
        String endDayDesc;
        boolean hideEndTime;
        if (modelChanged != 0L) {
            boolean showEndTime;
            boolean showEndDay;
            // A null model binds empty text, end time 0 and both show flags false, so setGone
            // receives true for both the countdown row and the end-day label.
            if (model != null) {
                endTime = model.getEndTime();
                endDayDesc = model.getEndDayDesc();
                name = model.getName();
                showEndTime = model.getShowEndTime();
                url = model.getUrl();
                countDesc = model.getCountDesc();
                showEndDay = model.getShowEndDay();
            } else {
                endTime = 0L;
                endDayDesc = null;
                name = null;
                countDesc = null;
                showEndTime = false;
                showEndDay = false;
            }
            // The model exposes show flags while setGone takes a hide flag, hence the inversion;
            // for example, showEndDay true gives hideEndDay false and the label stays visible.
            hideEndDay = !showEndDay;
            hideEndTime = !showEndTime;
        } else {
            endTime = 0L;
            name = null;
            endDayDesc = null;
            countDesc = null;
            hideEndTime = false;
            hideEndDay = false;
        }
        // Mask 6 means listener or initial, so the countdown-end listener is attached on the first
        // pass even if setListener was never called, in which case it receives null.
        long listenerChanged = dirtyFlags & 6L;
        if (modelChanged != 0L) {
            TrackBindingAdapters.setTrackData(this.mboundView0, model);
            BindingAdaptersKt.loadOssImage(this.mboundView2, url);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, countDesc);
            BindingAdaptersKt.setGone(this.mboundView6, hideEndTime);
            // The countdown always receives endTime, 0 for a null model, even when its row is
            // hidden.
            BindingAdaptersKt.setCountdownTime(this.mboundView7, endTime);
            // mboundView8 gets both a visibility and a text from the model: it is hidden via
            // hideEndDay and filled with endDayDesc.
            BindingAdaptersKt.setGone(this.mboundView8, hideEndDay);
            TextViewBindingAdapter.setText(this.mboundView8, endDayDesc);
        }
        // Fixed styling that depends on no variable, applied once on the initial pass.
        if ((dirtyFlags & 4L) != 0L) {
            ViewListenerUtil.setOnClickListener(this.mboundView0, this.mCallback3);
            RelativeLayout rootLayout = this.mboundView0;
            int white = ViewDataBinding.getColorFromResource(rootLayout, R.color.white);
            Resources resources = this.mboundView0.getResources();
            // The same pt_6 radius is used for the white background, the image container's corners
            // and the border shadow, so the three outlines line up.
            int radiusRes = R.dimen.pt_6;
            BindingAdaptersKt.setBackgroundShape(rootLayout, white, resources.getDimension(radiusRes));
            RelativeLayout imageContainer = this.mboundView1;
            BindingAdaptersKt.setRoundCorner(imageContainer, imageContainer.getResources().getDimension(radiusRes));
            View border = this.mboundView3;
            // The border view's shadow gets the pt_1 dimension, the eeeeee and transparent colors,
            // and the shared pt_6 radius, in that order.
            BindingAdaptersKt.setShadowStyle(border, border.getResources().getDimension(R.dimen.pt_1),
                    ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_eeeeee),
                    ViewDataBinding.getColorFromResource(this.mboundView3, R.color.color_transparent),
                    this.mboundView3.getResources().getDimension(radiusRes));
        }
        if (listenerChanged != 0L) {
            // The listener object itself is handed to the countdown view, so a replacement
            // listener reaches it only through this rebind.
            BindingAdaptersKt.setOnCountdownEnd(this.mboundView7, listener);
        }
    }
}
