/*
 * Concrete binding for one activity item card: cover image, title, tag and price, with the whole
 * card clickable. Setting the view model or listener marks a dirty bit and requests a rebind.
 * executeBindings reads five view model getters and applies them when the view model changed, and
 * sets the click listener plus fixed styling only on a full pass. The click path hands the current
 * view model to the listener, and no observable fields are watched.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;
import com.lorsato.usercenter.user.model.UserActivityItemVhModel;

public class UserActivityItemBindingImpl extends UserActivityItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every one of the five views has a binding, so slots 0 to 4 cover them all and the
        // id-only table is null.
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivCover;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvTag;
    @NonNull
    private final android.widget.TextView tvPrice;
    // listeners
    private final View.OnClickListener mCallback7;

    public UserActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No public view fields and no observed fields, so the superclass gets only the component,
        // the root and 0.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[3];
        this.tvTag.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // The listener carries id 1, which the single-path click handler does not use;
        // invalidateAll schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x5 and 0x4), so it alone forces every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((UserActivityItemVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((UserActivityItemVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserActivityItemVhModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 selects mask 0x5, so the next pass reapplies all five values and the tracking
            // data but not the listener or the styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable UserActivityItemVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask; the listener takes effect when a click reads mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observer, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        UserActivityItemVhModel viewModel = mViewModel;
        // listener
        UserActivityItemVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are snapshotted first. onActivityItemClick receives the view model current
        // at click time, possibly null, and a null listener drops the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onActivityItemClick(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the setters' lock, so a setter call during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsato.usercenter.user.model.UserActivityItemVhModel viewModel = mViewModel;
        java.lang.String activityItemVhModelTag = null;
        java.lang.String activityItemVhModelDesc = null;
        java.lang.String activityItemVhModelUrl = null;
        boolean activityItemVhModelShowTag = false;
        java.lang.String activityItemVhModelPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the strings stay null and showTag stays false, and all
                // six setters below still run with those defaults.
                if (viewModel != null) {
                    // read viewModel.tag
                    activityItemVhModelTag = viewModel.getTag();
                    // read viewModel.desc
                    activityItemVhModelDesc = viewModel.getDesc();
                    // read viewModel.showTag
                    activityItemVhModelShowTag = viewModel.getShowTag();
                    // read viewModel.url
                    activityItemVhModelUrl = viewModel.getUrl();
                    // read viewModel.price
                    activityItemVhModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutRoot, viewModel);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.ivCover, activityItemVhModelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, activityItemVhModelDesc);
            // setInvisible receives showTag as read; the tag text below is set whatever that value
            // is.
            com.lorsato.common.binding.BindingAdaptersKt.setInvisible(this.tvTag, activityItemVhModelShowTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, activityItemVhModelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, activityItemVhModelPrice);
        }
        // The fixed styling and the card listener depend on no variable. Example: after
        // setViewModel only 0x1 is set, so 0x5 matches and this block is skipped, leaving the
        // listener and styling from the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutRoot, (android.view.View.OnClickListener)mCallback7);
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.ivCover, this.ivCover.getResources().getDimension(R.dimen.pt_3));
            // All four shadow arguments are resolved from tvTag's resources on each full pass.
            com.lorsato.common.binding.BindingAdaptersKt.setShadowStyle(this.tvTag, this.tvTag.getResources().getDimension(R.dimen.pt_1), getColorFromResource(tvTag, R.color.color_80FE1431), getColorFromResource(tvTag, R.color.white), this.tvTag.getResources().getDimension(R.dimen.pt_2));
        }
    }

}
